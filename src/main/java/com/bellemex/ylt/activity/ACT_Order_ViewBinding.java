/*
 * Binds ACT_Order's title bar, tab layout and two panels, and routes clicks on the login link and
 * the back button to ACT_Order.onClick through debounced listeners. Those two views are stored so
 * unbind can detach their listeners. unbind also nulls the target's fields and throws if it runs
 * twice.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.google.android.material.tabs.TabLayout;

public class ACT_Order_ViewBinding<T extends ACT_Order> implements Unbinder {
  protected T target;

  private View view2131297872;

  private View view2131296916;

  public ACT_Order_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // contain all four views.
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mOrderCategoryTb = Utils.findRequiredViewAsType(source, R.id.order_category_tb, "field 'mOrderCategoryTb'", TabLayout.class);
    target.mOrderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'mOrderLl'", LinearLayout.class);
    target.mNoLoginLl = Utils.findRequiredViewAsType(source, R.id.no_login_ll, "field 'mNoLoginLl'", LinearLayout.class);
    // Click-only views get no field in ACT_Order; their ids are matched in its onClick switch.
    View view = Utils.findRequiredView(source, R.id.to_login_tv, "method 'onClick'");
    view2131297872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_iv_back, "method 'onClick'");
    view2131296916 = view;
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
    // target also serves as the marker that bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleRl = null;
    target.mOrderCategoryTb = null;
    target.mOrderLl = null;
    target.mNoLoginLl = null;

    view2131297872.setOnClickListener(null);
    view2131297872 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;

    this.target = null;
  }
}
