/*
 * Fetches a group order's detail by order code with the global token and passes it to the view.
 * The loading dialog covers the asynchronous GET and is dismissed first in each callback.
 * Transport failures reach showError and server errors reach showBusinessError.
 */
package com.bellemex.ylt.presenter.ljy;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.spellgroup.OrderGroupDetailDto;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

//拼团支付结果的P层
public class LSpellGroupPayImpl extends BasePresenter<LSpellGroupPayView> {

    //按订单号查看开团结果
    public void getGroupOrderPayResultCall(String orderCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constants.TOKEN);
        map.put("orderCode", orderCode);
        mView.showDialogLoading("数据加载中...");
        // Sends the same GET_GROUP_ORDER_DETAIL request as getGroupDetail in LSpellGroupOrderImpl,
        // so both screens read the same data.
        RequestManager.getInstance().requestGetByAsyn(API.GET_GROUP_ORDER_DETAIL, map, new ReqCallBack<OrderGroupDetailDto>() {
            @Override
            public void onReqSuccess(OrderGroupDetailDto result) {
                mView.dismissDialogLoading();
                mView.getOrderResult(result);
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
