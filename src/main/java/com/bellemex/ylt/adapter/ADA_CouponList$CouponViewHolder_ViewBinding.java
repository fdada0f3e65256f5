/*
 * Binds the six views of one coupon row into the fields of a CouponViewHolder, and clears them
 * again on unbind. The constructor looks up each id under the row view and stores the result on
 * the target. unbind nulls those same fields and drops the target, so each binding can be unbound
 * only once.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_CouponList$CouponViewHolder_ViewBinding<T extends ADA_CouponList.CouponViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails with an error naming the quoted field if the id is missing under source or
   * is not of the requested view class.
   */
  public ADA_CouponList$CouponViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemCouponsTvTitle = Utils.findRequiredViewAsType(source, R.id.item_coupons_tv_title, "field 'itemCouponsTvTitle'", TextView.class);
    target.itemCouponsTvDetails = Utils.findRequiredViewAsType(source, R.id.item_coupons_tv_details, "field 'itemCouponsTvDetails'", TextView.class);
    target.itemCouponsTvTime = Utils.findRequiredViewAsType(source, R.id.item_coupons_tv_time, "field 'itemCouponsTvTime'", TextView.class);
    target.itemCouponsTvPrice = Utils.findRequiredViewAsType(source, R.id.item_coupons_tv_price, "field 'itemCouponsTvPrice'", TextView.class);
    target.itemCouponsTvUse = Utils.findRequiredViewAsType(source, R.id.item_coupons_tv_use, "field 'itemCouponsTvUse'", TextView.class);
    target.itemCouponsLlParent = Utils.findRequiredViewAsType(source, R.id.item_coupons_ll_parent, "field 'itemCouponsLlParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCouponsTvTitle = null;
    target.itemCouponsTvDetails = null;
    target.itemCouponsTvTime = null;
    target.itemCouponsTvPrice = null;
    target.itemCouponsTvUse = null;
    target.itemCouponsLlParent = null;

    this.target = null;
  }
}
