/*
 * Builds the coupon picker list adapter by registering three row delegates, each claiming items by
 * their type: 1 for selectable coupons, 2 for unavailable coupons and 0 for section headers. The
 * one presenter is shared by both coupon delegates.
 */
package com.bellemex.ylt.adapter.coupons;

import android.content.Context;

import com.bellemex.ylt.pojo.coupons.MultitypeCouponEntity;
import com.bellemex.ylt.presenter.impl.ChooseCouponPresenter;
import com.yonyou.framework.library.adapter.rv.MultiItemTypeAdapter;

/**
 * @function 内容---选择优惠券的adapter
 */

public class ADA_ChooseCoupon extends MultiItemTypeAdapter<MultitypeCouponEntity> {

    public ADA_ChooseCoupon(Context context, ChooseCouponPresenter presenter) {
        super(context);
        addItemViewDelegate(new AvailableCouponViewType(presenter));
        addItemViewDelegate(new UnavailableCouponViewType(presenter));
        addItemViewDelegate(new CouponListSectionHeaderViewType());
    }
}
