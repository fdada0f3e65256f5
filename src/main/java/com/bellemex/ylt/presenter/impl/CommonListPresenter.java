/*
 * Loads paged lists of shops, services and times cards, each with a page size of 20, and sends the
 * view noMore whenever no further page should be requested. Each method sends one asynchronous
 * request. Only the shop list shows a loading dialog and reports errors as toasts through
 * mContext; the other two report through the view's showToast. The page number comes from the
 * caller, so the view tracks which page to ask for next.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.ServiceListEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.pojo.homepage.HomePageShopListEntity;
import com.bellemex.ylt.view.ICommonListView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class CommonListPresenter extends BasePresenter<ICommonListView> {

    public void getShopList(final String shopType, int pageNum) {
        mView.showDialogLoading("正在加载中...");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", Constants.TOKEN);
        // This page size must match the 20 used in the success check below; if they differed,
        // noMore would fire at the wrong time.
        hashMap.put("pageSize", "20");
        hashMap.put("pageNum", pageNum + "");
        hashMap.put("companyId", Constants.COMPANYID);
        hashMap.put("shopType", shopType);
        // A position of exactly 0,0 is treated as unknown and sent as empty strings. Any other
        // value is sent in its Double.toString form, for example 31.2 becomes "31.2".
        if (Constants.UserCurrentLatitude == 0 && Constants.UserCurrentLongitude == 0) {
            hashMap.put("latitude", "");
            hashMap.put("longitude", "");
        } else {
            hashMap.put("latitude", Double.toString(Constants.UserCurrentLatitude));
            hashMap.put("longitude", Double.toString(Constants.UserCurrentLongitude));
        }
        RequestManager.getInstance().requestGetByAsyn(API.SHOP_LIST_WITH_TYPE, hashMap, new ReqCallBack<HomePageShopListEntity>() {
            @Override
            public void onReqSuccess(HomePageShopListEntity result) {
                mView.dismissDialogLoading();
                if (result != null) {
                    // totalPage is compared as the string "0". A zero total, a missing shop list
                    // or a null result each end paging without delivering any data.
                    if ("0".equals(result.getTotalPage())) {
                        mView.noMore();
                    } else if (result.getShopList() == null) {
                        mView.noMore();
                    } else {
                        // Example: a page with 13 shops is delivered and then noMore is sent. A
                        // full page of 20 leaves paging open, so a last page that is exactly full
                        // needs one more, empty request before paging stops.
                        mView.onShopDataReceived(result.getShopList());
                        //如果数据小于 20 则说明下一页没有数据
                        if (result.getShopList().size() < 20) {
                            mView.noMore();
                        }
                    }
                } else {
                    mView.noMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, msg, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, errorMsg.getMsg(), false);
            }
        });
    }

    /**
     * Unlike the shop list, this sends no token and shows no dialog, and totalPage is numeric
     * here.
     */
    public void getServiceList(int pageNum, String shopId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("shopId", shopId);
        hashMap.put("pageSize", "20");
        hashMap.put("pageNum", pageNum + "");
        hashMap.put("companyId", Constants.COMPANYID);
        RequestManager.getInstance().requestPostByAsyn(API.GET_SERVICE_LIST, hashMap, new ReqCallBack<ServiceListEntity>() {
            @Override
            public void onReqSuccess(ServiceListEntity result) {
                // A total of 0 ends paging, and so does a nonzero total with an empty or null
                // service list.
                if (result.getTotalPage() != 0) {
                    if (result.getServiceList() == null || result.getServiceList().size() == 0) {
                        mView.noMore();
                    } else {
                        mView.onServiceDataReceived(result.getServiceList());
                        // Integer.parseInt("20") yields the same page size of 20 that was sent in
                        // the request.
                        if (result.getServiceList().size() < Integer.parseInt("20")) {
                            mView.noMore();
                        }
                    }
                } else {
                    mView.noMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mView.showToast(errorMsg.getMsg());
            }
        });
    }

    /**
     * Sends only the shop, page number and page size, with no token or company.
     */
    public void getTimesCardList(int pageNum, String shopId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        RequestManager.getInstance().requestPostByAsyn(API.TIME_CARD_LIST, params, new ReqCallBack<TimesCardListEntity>() {
            @Override
            public void onReqSuccess(TimesCardListEntity result) {
                // The whole entity is delivered before the check, so the view receives it even
                // when its list is null. A null list or fewer than 20 cards then also triggers
                // noMore.
                mView.onTimesCardDataReceived(result);
                if (result.getTimesCardList() == null || result.getTimesCardList().size() < Integer.parseInt("20")) {
                    mView.noMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mView.showToast(errorMsg.getMsg());
            }
        });
    }
}
