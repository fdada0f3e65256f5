/*
 * Attaches FRA_SearchShop's list and empty-layout views, found by id in the given root view, and
 * detaches them on unbind.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FRA_SearchShop_ViewBinding<T extends FRA_SearchShop> implements Unbinder {
  protected T target;

  public FRA_SearchShop_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong type, and the quoted field name goes into
    // that error message.
    target.rvSearchShop = Utils.findRequiredViewAsType(source, R.id.rv_search_shop, "field 'rvSearchShop'", XRecyclerView.class);
    target.llEmtpyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_layout, "field 'llEmtpyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSearchShop = null;
    target.llEmtpyLayout = null;

    this.target = null;
  }
}
