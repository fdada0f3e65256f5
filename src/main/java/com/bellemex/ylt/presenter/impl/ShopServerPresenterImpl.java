/*
 * Loads a service's detail page, lists other services page by page and adds or removes a
 * favourite. Each method builds string parameters, issues an asynchronous request through the
 * RequestManager singleton and forwards the parsed result or the error text to the view in mView.
 * The detail and favourite calls show a loading dialog that each of their callbacks dismisses. The
 * paged list shows no dialog and reports through showOtherServices, showNoMoreService and
 * showError instead.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.ServiceDetailEntity;
import com.bellemex.ylt.pojo.ServiceListEntity;
import com.bellemex.ylt.presenter.IShopServerPresenter;
import com.bellemex.ylt.view.IShopServerView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class ShopServerPresenterImpl extends BasePresenter<IShopServerView> implements IShopServerPresenter {
    @Override
    public void getService(String token, String id,String shopId) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("token", token);
        mParams.put("serviceId", id);
        mParams.put("shopId", shopId);
        // Exactly 0.0 for both coordinates means no known position and sends empty strings; any
        // other pair, even one with a single zero, is sent as numbers.
        if (Constants.UserCurrentLatitude == 0.0 && Constants.UserCurrentLongitude == 0.0){
            mParams.put("latitude", "");
            mParams.put("longitude", "");
        }else {
            mParams.put("latitude", Double.toString(Constants.UserCurrentLatitude));
            mParams.put("longitude", Double.toString(Constants.UserCurrentLongitude));
        }
        // The detail endpoint is read with GET, while the favourite and list endpoints below use
        // POST.
        RequestManager.getInstance().requestGetByAsyn(API.GET_SHOP_SERVICE_DETAIL_BY_ID, mParams, new ReqCallBack<ServiceDetailEntity>() {
            @Override
            public void onReqSuccess(ServiceDetailEntity serviceDetailEntity) {
                // The dialog is dismissed first on every path, so it closes even if the view's
                // handling of the result fails.
                mView.dismissDialogLoading();
                mView.getServiceData(serviceDetailEntity);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
            }
        });
    }

    /*
    * 取消收藏
    * */
    @Override
    public void setCancelMessage(String token, String shopId) {
        mView.showDialogLoading("数据加载中");

        HashMap<String,String> mParams = new HashMap<>();
        mParams.put("token",token);
        // messageId carries whatever id the caller passes as shopId.
        mParams.put("messageId",shopId);

        RequestManager.getInstance().requestPostByAsyn(API.POST_CANCEL_MESSAGE, mParams, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                // cancelCollect is reached only on success; a failure only toasts.
                mView.cancelCollect();
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,result,false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,errorBean.getMsg(),false);
            }
        });
    }

    //收藏消息
    @Override
    public void setCollectMessage(String token, String shopId, String companyId) {
        mView.showDialogLoading("数据加载中");

        HashMap<String,String> mParams = new HashMap<>();
        mParams.put("token",token);
        mParams.put("messageId",shopId);
        mParams.put("companyId",companyId);
        // collectType is always the fixed string "1".
        mParams.put("collectType","1");

        RequestManager.getInstance().requestPostByAsyn(API.POST_COLLECT_MESSAGE, mParams, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                // doCollect is reached only on success, after the dialog is dismissed.
                mView.doCollect();
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,result,false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,errorBean.getMsg(),false);
            }
        });
    }
    /**
     * 分页获取其他服务列表数据
     * */
    public void getOtherServices(String services, String id, final int pageNumber) {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("shopId", id);
        mParams.put("serviceId", services);
        // Pages hold 3 services each, and pageNumber is sent as given, with the first page being
        // 1.
        mParams.put("pageSize", "3");
        mParams.put("pageNum", String.valueOf(pageNumber));
        mParams.put("companyId", Constants.COMPANYID);
        RequestManager.getInstance().requestPostByAsyn(API.GET_SERVICE_LIST, mParams, new ReqCallBack<ServiceListEntity>() {
            @Override
            public void onReqSuccess(ServiceListEntity result) {
                // A total page count of 0 ends paging before the list itself is looked at.
                if (result.getTotalPage() == 0){
                    mView.showNoMoreService();
                    return;
                }
                // A missing or empty list on any page, for example page 3 when only two pages
                // exist, also ends paging and skips the view update.
                if (result.getServiceList() == null || result.getServiceList().size()==0){
                    mView.showNoMoreService();
                    return;
                }
                // The flag is true only for page 1; for page 2 or later it is false.
                mView.showOtherServices(result.getServiceList(), pageNumber==1);
                if (pageNumber != 1) {
                    if (ListUtil.isListEmpty(result.getServiceList())){
                        mView.showNoMoreService();
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                // Failures go to the view's error display rather than a toast, and
                // showNoMoreService is not called.
                mView.showError(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.showError(errorBean.getMsg());
            }
        });
    }
}
