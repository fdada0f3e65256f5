// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class FRA_CollectNews_ViewBinding implements Unbinder {
  private FRA_CollectNews target;

  @UiThread
  public FRA_CollectNews_ViewBinding(FRA_CollectNews target, View source) {
    this.target = target;

    target.collectRecyclerNews = Utils.findRequiredViewAsType(source, R.id.collect_recycler_news, "field 'collectRecyclerNews'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlLoadingView = Utils.findRequiredViewAsType(source, R.id.rl_loading_view, "field 'rlLoadingView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRA_CollectNews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectRecyclerNews = null;
    target.swipeRefreshLayout = null;
    target.rlLoadingView = null;
  }
}
