/*
 * ButterKnife binding for FRA_GrowUpRecord. It assigns four view fields by id and routes clicks on
 * tv_add through a debouncing listener to onViewClicked. unbind nulls the fields, removes that
 * click listener and clears target, and a second call throws IllegalStateException.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FRA_GrowUpRecord_ViewBinding<T extends FRA_GrowUpRecord> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener, because the fragment has no field for tv_add.
   */
  private View tvAddView;

  public FRA_GrowUpRecord_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
    target.llRecordEmpty = Utils.findRequiredViewAsType(source, R.id.ll_record_empty, "field 'llRecordEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap reaches onViewClicked once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRecord = null;
    target.refreshLayout = null;
    target.flRoot = null;
    target.llRecordEmpty = null;

    // Removing the listener drops its captured reference to target, so the view no longer holds
    // the fragment.
    tvAddView.setOnClickListener(null);
    tvAddView = null;

    this.target = null;
  }
}
