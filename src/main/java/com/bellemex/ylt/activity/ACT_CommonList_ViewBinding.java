/*
 * Binds the navigation bar, title and XRecyclerView of the ACT_CommonList layout onto the target's
 * fields, and nulls them again in unbind. A view missing from the layout makes the constructor
 * throw. Calling unbind a second time throws because target is already null.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ACT_CommonList_ViewBinding<T extends ACT_CommonList> implements Unbinder {
  protected T target;

  public ACT_CommonList_ViewBinding(T target, View source) {
    this.target = target;

    target.llNavigation = Utils.findRequiredViewAsType(source, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The list is cast to XRecyclerView, so that layout id must hold that widget type for the cast
    // to succeed.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llNavigation = null;
    target.tvTitle = null;
    target.rvList = null;

    this.target = null;
  }
}
