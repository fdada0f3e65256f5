/*
 * Declares the callbacks for a shop detail screen. They receive the shop entity, the real-time air
 * and water status, a coupon list and the collection state. A separate failure hook covers the air
 * and water update.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.RealtimeDataEntity;
import com.bellemex.ylt.pojo.ShopDetailCouponEntity;
import com.bellemex.ylt.pojo.ShopDetailEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IShopDetailView extends BaseView {

    void getShopDetail(ShopDetailEntity shopDetailEntity);

    void hideSkeleton();

    void updateAirWaterStatus(RealtimeDataEntity realtimeDataEntity);

    void updateCouponList(ShopDetailCouponEntity shopDetailCouponEntity);

    void onCollectedChanged(boolean isCollected);

    void updateAfterCouponStatusChanged(int couponType);

    void delayInflateViews();

    void onUpdateAWFailed();
}
