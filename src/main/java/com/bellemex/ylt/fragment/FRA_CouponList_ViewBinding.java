/*
 * ButterKnife binding that sets the fragment's coupon XRecyclerView field from the layout and
 * clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.bellemex.ylt.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FRA_CouponList_ViewBinding<T extends FRA_CouponList> implements Unbinder {
  protected T target;

  public FRA_CouponList_ViewBinding(T target, View source) {
    this.target = target;

    target.couponlistRecyclerview = Utils.findRequiredViewAsType(source, R.id.couponlist_recyclerview, "field 'couponlistRecyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.couponlistRecyclerview = null;

    // Clearing target is what makes a later unbind hit the guard.
    this.target = null;
  }
}
