/*
 * Fills ACT_CustomerService's five view fields from the inflated layout and clears them again in
 * unbind. Unlike the coupon binding, it sets no click listeners.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_CustomerService_ViewBinding<T extends ACT_CustomerService> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is missing from the layout or has a different type, so a layout
   * change that drops one of these views fails here.
   */
  public ACT_CustomerService_ViewBinding(T target, View source) {
    this.target = target;

    target.includeIvBack = Utils.findRequiredViewAsType(source, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    // The title bar here comes from include_rl_view, not from the rl_include_title id used by the
    // coupon screen.
    target.includeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'includeRlView'", RelativeLayout.class);
    target.recyclerCustomer = Utils.findRequiredViewAsType(source, R.id.recycler_customer, "field 'recyclerCustomer'", RecyclerView.class);
    target.btnConnection = Utils.findRequiredViewAsType(source, R.id.btn_connection, "field 'btnConnection'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.includeRlView = null;
    target.recyclerCustomer = null;
    target.btnConnection = null;

    this.target = null;
  }
}
