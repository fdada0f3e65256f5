/*
 * Two void calls share the same parameter list; the amount is passed as a string, not a number.
 */
package com.bellemex.ylt.presenter;

public interface IRechargePresenter {
    /**
     * 获取微信订单
     */
    void getWxOrderInfo(String userId, String token, String amount);

    /**
     * 获取支付宝订单
     */
    void getZfbOrderInfo(String userId, String token, String amount);
}
