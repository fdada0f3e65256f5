/*
 * Binds six views of ACT_UpdateShop by id onto its fields and routes back-button clicks to
 * target.onClick through a debouncing listener. unbind nulls every field, detaches that listener
 * and clears target. Calling unbind a second time throws.
 */
package com.bellemex.ylt.activity.health;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_UpdateShop_ViewBinding<T extends ACT_UpdateShop> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View includeIvBackView;

  public ACT_UpdateShop_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so the field and the click listener share one
    // instance. The message names both uses in case the id is missing.
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onClick'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    includeIvBackView = view;
    // ButterKnife's debouncing listener drops taps that follow one another too quickly, so a
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.loadListView = Utils.findRequiredViewAsType(source, R.id.load_list_view, "field 'loadListView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.mIncludeRlView = null;
    target.loadingView = null;
    target.loadListView = null;
    target.swipeRefresh = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // activity.
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;

    this.target = null;
  }
}
