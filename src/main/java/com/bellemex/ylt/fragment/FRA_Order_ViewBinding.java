/*
 * Wires the order screen's layout into FRA_Order. It fills the order container, the not-logged-in
 * container and the category tabs, and sends debounced taps on the login text to target.onClick.
 * unbind clears those fields and the listener, so the views and the fragment are no longer held.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.google.android.material.tabs.TabLayout;

public class FRA_Order_ViewBinding<T extends FRA_Order> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View toLoginTvView;

  public FRA_Order_ViewBinding(final T target, View source) {
    this.target = target;

    target.mOrderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'mOrderLl'", LinearLayout.class);
    target.mNoLoginLl = Utils.findRequiredViewAsType(source, R.id.no_login_ll, "field 'mNoLoginLl'", LinearLayout.class);
    target.mOrderCategoryTb = Utils.findRequiredViewAsType(source, R.id.order_category_tb, "field 'mOrderCategoryTb'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.to_login_tv, "method 'onClick'");
    toLoginTvView = view;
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
    // target is nulled at the end, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mOrderLl = null;
    target.mNoLoginLl = null;
    target.mOrderCategoryTb = null;

    toLoginTvView.setOnClickListener(null);
    toLoginTvView = null;

    this.target = null;
  }
}
