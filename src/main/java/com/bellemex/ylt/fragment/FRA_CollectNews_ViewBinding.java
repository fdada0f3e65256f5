/*
 * ButterKnife view binding for FRA_CollectNews. The constructor looks up the recycler, the refresh
 * layout and the loading view by id and assigns them to the fragment's fields. unbind nulls those
 * fields so the fragment no longer references the views, and it can run only once.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class FRA_CollectNews_ViewBinding<T extends FRA_CollectNews> implements Unbinder {
  protected T target;

  public FRA_CollectNews_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.collectRecyclerNews = Utils.findRequiredViewAsType(source, R.id.collect_recycler_news, "field 'collectRecyclerNews'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlLoadingView = Utils.findRequiredViewAsType(source, R.id.rl_loading_view, "field 'rlLoadingView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.collectRecyclerNews = null;
    target.swipeRefreshLayout = null;
    target.rlLoadingView = null;

    this.target = null;
  }
}
