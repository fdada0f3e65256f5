/*
 * ButterKnife binding for FRA_OrderItem. It assigns the SwipeRefreshLayout and RecyclerView fields
 * by id and throws if either is missing or has another type. unbind nulls both fields and clears
 * target, so a repeat call throws IllegalStateException.
 */
package com.bellemex.ylt.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class FRA_OrderItem_ViewBinding<T extends FRA_OrderItem> implements Unbinder {
  protected T target;

  public FRA_OrderItem_ViewBinding(T target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mOrderRlv = Utils.findRequiredViewAsType(source, R.id.order_rlv, "field 'mOrderRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.mOrderRlv = null;

    this.target = null;
  }
}
