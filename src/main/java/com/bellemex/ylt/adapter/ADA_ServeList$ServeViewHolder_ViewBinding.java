/*
 * Binds the six view fields of an ADA_ServeList.ServeViewHolder to the child views of one service
 * row, and clears them again on unbind. The constructor fills the fields. unbind may run only
 * once, because it nulls the target and a later call then throws.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_ServeList$ServeViewHolder_ViewBinding<T extends ADA_ServeList.ServeViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup needs its id to be present in source as the named view type, otherwise binding
   * fails with a message naming the field. The row layout must therefore contain all six ids.
   */
  public ADA_ServeList$ServeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemServeIvImg = Utils.findRequiredViewAsType(source, R.id.item_serve_iv_img, "field 'itemServeIvImg'", ImageView.class);
    target.itemServeTvName = Utils.findRequiredViewAsType(source, R.id.item_serve_tv_name, "field 'itemServeTvName'", TextView.class);
    target.itemServeTvTime = Utils.findRequiredViewAsType(source, R.id.item_serve_tv_time, "field 'itemServeTvTime'", TextView.class);
    target.itemServeTvNewPrice = Utils.findRequiredViewAsType(source, R.id.item_serve_tv_new_price, "field 'itemServeTvNewPrice'", TextView.class);
    target.itemServeTvXie = Utils.findRequiredViewAsType(source, R.id.item_serve_tv_xie, "field 'itemServeTvXie'", TextView.class);
    target.itemServeTvOldPrice = Utils.findRequiredViewAsType(source, R.id.item_serve_tv_old_price, "field 'itemServeTvOldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemServeIvImg = null;
    target.itemServeTvName = null;
    target.itemServeTvTime = null;
    target.itemServeTvNewPrice = null;
    target.itemServeTvXie = null;
    target.itemServeTvOldPrice = null;

    // Nulling the target last is what makes any repeat unbind hit the guard above instead of
    // clearing the fields again.
    this.target = null;
  }
}
