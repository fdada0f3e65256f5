/*
 * Wires ServeViewHolder's view fields to their ids in the row view and clears them again on
 * unbind. The constructor must run before unbind is called, and unbind may be called only once.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_SelectServiceList$ServeViewHolder_ViewBinding<T extends ADA_SelectServiceList.ServeViewHolder> implements Unbinder {
  protected T target;

  public ADA_SelectServiceList$ServeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type.
    target.itemIvImg = Utils.findRequiredViewAsType(source, R.id.item_iv_img, "field 'itemIvImg'", ImageView.class);
    target.itemSelectServeTvName = Utils.findRequiredViewAsType(source, R.id.item_select_serve_tv_name, "field 'itemSelectServeTvName'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvNewPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_new_price, "field 'itemTvNewPrice'", TextView.class);
    target.itemSelectServeTvXie = Utils.findRequiredViewAsType(source, R.id.item_select_serve_tv_xie, "field 'itemSelectServeTvXie'", TextView.class);
    target.itemTvOldPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_old_price, "field 'itemTvOldPrice'", TextView.class);
    target.itemIvSelector = Utils.findRequiredViewAsType(source, R.id.item_iv_selector, "field 'itemIvSelector'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvImg = null;
    target.itemSelectServeTvName = null;
    target.itemTvTime = null;
    target.itemTvNewPrice = null;
    target.itemSelectServeTvXie = null;
    target.itemTvOldPrice = null;
    target.itemIvSelector = null;

    // Dropping the target releases the holder so the binding keeps no views alive.
    this.target = null;
  }
}
