/*
 * ButterKnife binding that looks up this screen's views in source, stores them on the target
 * activity and routes four views' clicks to target.toggleEvent. Every lookup is required and runs
 * in the constructor, so a missing or mistyped id fails at bind time, and the quoted description
 * appears in the error. unbind clears the target's fields, removes the listeners it set and drops
 * target; calling it again throws IllegalStateException.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_AppointmentSuccess_ViewBinding<T extends ACT_AppointmentSuccess> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the shop name view is both
   * a field and a click source.
   */
  private View shopNameTvView;

  private View backIvView;

  private View backToHomeTvView;

  private View seeOrderTvView;

  public ACT_AppointmentSuccess_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTargetViewLl = Utils.findRequiredViewAsType(source, R.id.target_view_ll, "field 'mTargetViewLl'", LinearLayout.class);
    View view;
    // Found once and used twice: cast into mShopNameTv and given the click listener.
    view = Utils.findRequiredView(source, R.id.shop_name_tv, "field 'mShopNameTv' and method 'toggleEvent'");
    target.mShopNameTv = Utils.castView(view, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    shopNameTvView = view;
    // The debounced listener forwards to toggleEvent, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
    target.mShopAddressTv = Utils.findRequiredViewAsType(source, R.id.shop_address_tv, "field 'mShopAddressTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mServiceNameTv = Utils.findRequiredViewAsType(source, R.id.service_name_tv, "field 'mServiceNameTv'", TextView.class);
    target.mTechnicianNameTv = Utils.findRequiredViewAsType(source, R.id.technician_tv, "field 'mTechnicianNameTv'", TextView.class);
    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'mRemarkTv'", TextView.class);
    // back_iv, back_to_home_tv and see_order_tv are bound for clicks only, with no field on the
    // target.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'toggleEvent'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_to_home_tv, "method 'toggleEvent'");
    backToHomeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_order_tv, "method 'toggleEvent'");
    seeOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTargetViewLl = null;
    target.mShopNameTv = null;
    target.mShopAddressTv = null;
    target.mTimeTv = null;
    target.mServiceNameTv = null;
    target.mTechnicianNameTv = null;
    target.mRemarkTv = null;

    shopNameTvView.setOnClickListener(null);
    shopNameTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    backToHomeTvView.setOnClickListener(null);
    backToHomeTvView = null;
    seeOrderTvView.setOnClickListener(null);
    seeOrderTvView = null;

    this.target = null;
  }
}
