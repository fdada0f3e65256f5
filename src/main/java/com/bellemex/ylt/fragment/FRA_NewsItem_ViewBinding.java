/*
 * Binds the news fragment's list and its loading-target layout into fields, with no listeners.
 * unbind nulls both fields and drops the target, and throws if it is called a second time.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FRA_NewsItem_ViewBinding <T extends FRA_NewsItem> implements Unbinder {
  protected T target;

  public FRA_NewsItem_ViewBinding(T target, View source) {
    this.target = target;

    target.fraNewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fra_news_recycler_view, "field 'fraNewsRecyclerView'", XRecyclerView.class);
    target.llTargetView = Utils.findRequiredViewAsType(source, R.id.target_view_ll, "field 'llTargetView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.fraNewsRecyclerView = null;
    target.llTargetView = null;

    this.target = null;
  }
}
