/*
 * Loads the coupons that can apply to an order and flattens them into one list for a multi-type
 * adapter: a header for usable coupons, those coupons, a header for unusable ones, then those. The
 * token comes from Constants rather than from an argument. The presenter also exposes its context
 * and forwards a chosen-ticket event straight to the view.
 */
package com.bellemex.ylt.presenter.impl;

import android.content.Context;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.coupons.ChooseCouponsEntity;
import com.bellemex.ylt.pojo.coupons.MultitypeCouponEntity;
import com.bellemex.ylt.view.IChooseCouponView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseCouponPresenter extends BasePresenter<IChooseCouponView> {
    public void getCouponList(String shopId, String totalAmount, String cardId) {
        mView.showLoading("正在加载中...");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", Constants.TOKEN);
        // applyType is always "2" here; shopId and totalAmount come from the caller, and cardId is
        // sent as goodsId.
        hashMap.put("applyType", "2");
        hashMap.put("shopId",shopId);
        hashMap.put("totalAmount", totalAmount);
        hashMap.put("goodsId", cardId);
        RequestManager.getInstance().requestPostByAsyn(API.ORDER_CHOOSE_COUPON_LIST, hashMap,
                new ReqCallBack<ChooseCouponsEntity>() {
                    @Override
                    public void onReqSuccess(ChooseCouponsEntity result) {
                        // Example: 2 available and 1 unavailable coupon give five entries (header,
                        // two coupons, header, one coupon). With no coupons at all the list still
                        // holds both headers, each showing a count of 0.
                        List<MultitypeCouponEntity> list = new ArrayList<>();
                        list.add(new MultitypeCouponEntity("可用优惠券（" + result.getAvailableCouponNum() + "）"));
                        // The reported count, not the list, decides whether the loop runs, so a
                        // zero count skips reading the coupon list entirely.
                        if (result.getAvailableCouponNum() != 0) {
                            for (ChooseCouponsEntity.AvailableCouponListBean temp : result.getAvailableCouponList()) {
                                list.add(new MultitypeCouponEntity(temp));
                            }
                        }
                        list.add(new MultitypeCouponEntity("不可用优惠券（" + result.getUnavailableCouponNum() + "）"));
                        if (result.getUnavailableCouponNum() != 0) {
                            for (ChooseCouponsEntity.UnavailableCouponListBean temp : result.getUnavailableCouponList()) {
                                list.add(new MultitypeCouponEntity(temp));
                            }
                        }
                        // Loading is hidden only after the list is fully built, and the list is
                        // then delivered in one call.
                        mView.hideLoading();
                        mView.onChooseCouponListReceived(list);
                    }

                    // Transport failures reach showError as text, while business errors go to
                    // showBusinessError with the whole ErrorBean.
                    @Override
                    public void onFailure(String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorMsg) {
                        mView.hideLoading();
                        mView.showBusinessError(errorMsg);
                    }
                });
    }

    /**
     * Exposes the inherited mContext to callers of this presenter.
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * Does no work of its own: the selection is passed unchanged to the view's choosenTicket.
     */
    public void choosenTicket(String selectedId, String id, String payPrice, int position) {
        mView.choosenTicket(selectedId, id, payPrice, position);
    }
}
