/*
 * Fills ACT_Coupons's view fields from the inflated layout and sends back-arrow clicks to its
 * onClick method. unbind undoes both, and it may be called only once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_Coupons_ViewBinding<T extends ACT_Coupons> implements Unbinder {
  protected T target;

  /**
   * Keeps the back arrow view so unbind can remove its click listener.
   */
  private View view2131296916;

  public ACT_Coupons_ViewBinding(final T target, View source) {
    this.target = target;

    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    // includeRlView is looked up by the rl_include_title id. The customer service screen uses
    // include_rl_view for its title bar instead.
    target.includeRlView = Utils.findRequiredViewAsType(source, R.id.rl_include_title, "field 'includeRlView'", RelativeLayout.class);
    target.mCouponRlv = Utils.findRequiredViewAsType(source, R.id.coupon_rlv, "field 'mCouponRlv'", RecyclerView.class);
    target.llTargetView = Utils.findRequiredViewAsType(source, R.id.target_view_ll, "field 'llTargetView'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.include_iv_back, "method 'onClick'");
    view2131296916 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeTvTitle = null;
    target.includeRlView = null;
    target.mCouponRlv = null;
    target.llTargetView = null;

    view2131296916.setOnClickListener(null);
    view2131296916 = null;

    this.target = null;
  }
}
