/*
 * View contract that delivers a CouponDetailsEntity through one callback and passes message
 * strings to showToast.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.coupons.CouponDetailsEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ICouponDetailView extends BaseView {
   //获取优惠券详情回调
   void onCouponDetailReceived(CouponDetailsEntity couponDetailsEntity);


    void showToast(String message);
}
