/*
 * Binds the view fields of an ACT_SwitchBaby to views in a layout and sends clicks on the back
 * icon, the right icon and the baby list to the target's onViewClicked. The constructor finds each
 * required view by id, casts it and stores it on the target. It also keeps the three clickable
 * views in private fields, so unbind can detach their listeners after the target fields are
 * cleared. unbind clears the target, so a second call throws instead of running again.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ACT_SwitchBaby_ViewBinding<T extends ACT_SwitchBaby> implements Unbinder {
  protected T target;

  /**
   * Holds the raw back-icon view so unbind can remove its listener after target.includeIvBack has
   * been set to null.
   */
  private View includeIvBackView;

  private View includeIvRightView;

  private View rvBabyView;

  public ACT_SwitchBaby_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing id reports every
    // binding that depends on that view.
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onViewClicked'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    includeIvBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_iv_right, "field 'includeIvRight' and method 'onViewClicked'");
    target.includeIvRight = Utils.castView(view, R.id.include_iv_right, "field 'includeIvRight'", ImageView.class);
    includeIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlIncludeTitle = Utils.findRequiredViewAsType(source, R.id.rl_include_title, "field 'rlIncludeTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_baby, "field 'rvBaby' and method 'onViewClicked'");
    target.rvBaby = Utils.castView(view, R.id.rv_baby, "field 'rvBaby'", XRecyclerView.class);
    rvBabyView = view;
    // The listener is set on the list view as a whole, so p0 is the XRecyclerView itself and never
    // a single row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of unbind, so a second call fails here before anything
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.includeIvRight = null;
    target.rlIncludeTitle = null;
    target.rvBaby = null;

    // The listeners are removed so the views no longer hold anonymous classes that reference the
    // activity.
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;
    includeIvRightView.setOnClickListener(null);
    includeIvRightView = null;
    rvBabyView.setOnClickListener(null);
    rvBabyView = null;

    this.target = null;
  }
}
