/*
 * View contract that receives a MyCouponListEntity, takes toast messages, and has an
 * onCouponNoMore callback with no arguments.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.coupons.MyCouponListEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ICouponListView  extends BaseView{

    //获取优惠券列表
    void onCouponListReceived(MyCouponListEntity myCouponListEntity);

    void showToast(String message);

    void onCouponNoMore();
}
