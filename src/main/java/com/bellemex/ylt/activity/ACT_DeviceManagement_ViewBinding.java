/*
 * Fills ACT_DeviceManagement's seven view fields and routes clicks on back, select, delete and
 * cancel to its onViewClicked method. Each clickable view is also kept in its own field, so unbind
 * can remove the listeners after clearing the target's fields. unbind may run only once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_DeviceManagement_ViewBinding<T extends ACT_DeviceManagement> implements Unbinder {
  protected T target;

  /**
   * Holds the back arrow; the next three fields hold the select, delete and cancel views, all for
   * listener removal in unbind.
   */
  private View view2131296916;

  private View view2131296922;

  private View view2131296920;

  private View view2131296919;

  public ACT_DeviceManagement_ViewBinding(final T target, View source) {
    this.target = target;

    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click wiring, so the error text names both the
    // field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onViewClicked'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    view2131296916 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap on delete cannot
    // send two delete requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_tv_select, "field 'includeTvSelect' and method 'onViewClicked'");
    target.includeTvSelect = Utils.castView(view, R.id.include_tv_select, "field 'includeTvSelect'", TextView.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_tv_delete, "field 'includeTvDelete' and method 'onViewClicked'");
    target.includeTvDelete = Utils.castView(view, R.id.include_tv_delete, "field 'includeTvDelete'", TextView.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_tv_cancel, "field 'includeTvCancel' and method 'onViewClicked'");
    target.includeTvCancel = Utils.castView(view, R.id.include_tv_cancel, "field 'includeTvCancel'", TextView.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and loading container are found without click handlers. The loading container is
    // what getLoadingTargetView returns.
    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_recycler_view, "field 'deviceRecyclerView'", RecyclerView.class);
    target.llLoadingView = Utils.findRequiredViewAsType(source, R.id.ll_loading_view, "field 'llLoadingView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayoutTop = null;
    target.includeIvBack = null;
    target.includeTvSelect = null;
    target.includeTvDelete = null;
    target.includeTvCancel = null;
    target.deviceRecyclerView = null;
    target.llLoadingView = null;

    // Listeners are detached from the kept views because the target's own fields have already been
    // set to null above.
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;

    this.target = null;
  }
}
