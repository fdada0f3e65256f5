/*
 * View contract with one callback delivering a CouponEntity.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.CouponEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ICouponsView extends BaseView {
    void getCouponList(CouponEntity couponEntity);
}
