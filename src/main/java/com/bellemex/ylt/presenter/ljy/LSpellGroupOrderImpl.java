/*
 * Loads the user's group-buy orders, either as one page of the list or as one order's detail, each
 * through an asynchronous GET framed by the loading dialog. The list call takes its token and
 * paging values from the caller, while the detail call uses the global token. Results go to the
 * view. Transport failures go to showError and server errors go to showBusinessError.
 */
package com.bellemex.ylt.presenter.ljy;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.spellgroup.OrderGroupDetailDto;
import com.bellemex.ylt.pojo.spellgroup.SpellGroupOrderListDto;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

//我的拼团订单的P层
public class LSpellGroupOrderImpl extends BasePresenter<LSpellGroupOrderView> {

    /**
     * 我的拼团订单列表
     * @param status 团状态，空为全部
     */
    public void getOrderList(String token, String pageSize, String pageNum, String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        // The paging values arrive as strings and are sent unchanged, so callers must format them,
        // for example pageNum "1".
        map.put("status", status);
        mView.showDialogLoading("数据加载中...");
        RequestManager.getInstance().requestGetByAsyn(API.GET_GROUP_ORDER_LIST, map, new ReqCallBack<SpellGroupOrderListDto>() {
            @Override
            public void onReqSuccess(SpellGroupOrderListDto result) {
                mView.dismissDialogLoading();
                // Only the inner list reaches the view; any other fields of the page object are
                // dropped here.
                mView.setOrderList(result.getList());
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                mView.showError(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                mView.showBusinessError(errorBean);
            }
        });
    }

    //按订单号查看拼团订单详情
    public void getGroupDetail(String orderCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constants.TOKEN);
        map.put("orderCode", orderCode);
        mView.showDialogLoading("数据加载中...");
        // This is the same endpoint that LSpellGroupPayImpl uses, keyed by order code.
        RequestManager.getInstance().requestGetByAsyn(API.GET_GROUP_ORDER_DETAIL, map, new ReqCallBack<OrderGroupDetailDto>() {
            @Override
            public void onReqSuccess(OrderGroupDetailDto result) {
                mView.dismissDialogLoading();
                mView.setOrderDetailResult(result);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                mView.showError(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                mView.showBusinessError(errorBean);
            }
        });
    }
}
