/*
 * Places an order for a card through one of two payment endpoints and passes the returned payment
 * string to the view. It can also release a coupon held by an unpaid order. getWXOrderInfo and
 * getAlipayOrderInfo take the same thirteen values and flatten them with params. They differ only
 * in the URL and the wx flag given to pay, which shows the loading dialog, POSTs the map and
 * closes the dialog on every outcome. clearCouponStatus is fire-and-forget, because its callbacks
 * do nothing.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.view.ICardPayView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

/**
 * 下单购买次卡（0 次卡，1 秒杀，2 限时购，3 拼团），返回微信或支付宝的支付参数
 */
public class CardPayPresenterImpl extends BasePresenter<ICardPayView> {

    public void getWXOrderInfo(int from, String orderCode, String token, String companyId, String payType, String cardId, String cardName,
                               String price, String id, String ticketId, String ticketAmount, String times, String shopId) {
        // The thirteen arguments go through params in one fixed order. Swapping two String
        // arguments at a call site still compiles but puts values under the wrong keys.
        pay(API.GET_BUY_TIMES__WECHAT, true, params(from, orderCode, token, companyId, payType, cardId, cardName, price, id, ticketId, ticketAmount, times, shopId));
    }

    public void getAlipayOrderInfo(int from, String orderCode, String token, String companyId, String payType, String cardId, String cardName,
                                   String price, String id, String ticketId, String ticketAmount, String times, String shopId) {
        // The same request shape as getWXOrderInfo, but the false flag sends the result to
        // resolveAlipayOrder.
        pay(API.GET_BUY_TIMES_CARD, false, params(from, orderCode, token, companyId, payType, cardId, cardName, price, id, ticketId, ticketAmount, times, shopId));
    }

    /** 释放未支付订单占用的优惠券 */
    public void clearCouponStatus(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constants.TOKEN);
        map.put("id", id);
        // All three callbacks are empty, so the caller gets no signal whether the coupon was
        // released and no message appears on failure.
        RequestManager.getInstance().requestPostByAsyn(API.CLEAR_COUPON_STATUS, map, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onReqFailed(ErrorBean error) {
            }
        });
    }

    private HashMap<String, String> params(int from, String orderCode, String token, String companyId, String payType, String cardId, String cardName,
                                           String price, String id, String ticketId, String ticketAmount, String times, String shopId) {
        HashMap<String, String> map = new HashMap<>();
        // from is converted with String.valueOf, so 3 becomes "3", because the map holds only
        // strings. The other values are put exactly as given.
        map.put("from", String.valueOf(from));
        map.put("orderCode", orderCode);
        map.put("token", token);
        map.put("companyId", companyId);
        map.put("payType", payType);
        map.put("cardId", cardId);
        map.put("cardName", cardName);
        map.put("price", price);
        map.put("id", id);
        map.put("ticketId", ticketId);
        map.put("ticketAmount", ticketAmount);
        map.put("times", times);
        map.put("shopId", shopId);
        return map;
    }

    /**
     * Opens the dialog itself, unlike clearCouponStatus, and every callback closes it before doing
     * anything else. wx only chooses which view method receives the raw result string.
     */
    private void pay(String url, final boolean wx, HashMap<String, String> map) {
        mView.showDialogLoading("数据加载中");
        RequestManager.getInstance().requestPostByAsyn(url, map, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                if (wx) {
                    mView.resolveWxOrder(result);
                } else {
                    mView.resolveAlipayOrder(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, msg, false);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, error.getMsg(), false);
            }
        });
    }
}
