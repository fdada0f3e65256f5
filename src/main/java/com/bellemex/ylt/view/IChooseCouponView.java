/*
 * View contract that receives a list of MultitypeCouponEntity, shows toasts, and takes a chosen
 * coupon as an id, a value, a type and an integer state.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.coupons.MultitypeCouponEntity;
import com.yonyou.framework.library.view.BaseView;

import java.util.List;

public interface IChooseCouponView extends BaseView {

    void showToast(String message);

    void onChooseCouponListReceived(List<MultitypeCouponEntity> list);

    void choosenTicket(String couponId, String ticketValue, String ticketType, int couponState);


}
