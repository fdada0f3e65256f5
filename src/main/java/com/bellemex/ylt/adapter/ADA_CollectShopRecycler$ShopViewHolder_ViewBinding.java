/*
 * Wires the four views of a collected-shop row into ShopViewHolder's fields and clears them again.
 * The constructor looks up each id inside the row view passed as source, casts it to the field's
 * type and keeps the holder in target. unbind then nulls every field and target, so each binding
 * can be released once.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_CollectShopRecycler$ShopViewHolder_ViewBinding<T extends ADA_CollectShopRecycler.ShopViewHolder> implements Unbinder {
  protected T target;

  public ADA_CollectShopRecycler$ShopViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemIvImgAppintment = Utils.findRequiredViewAsType(source, R.id.item_iv_img_appintment, "field 'itemIvImgAppintment'", ImageView.class);
    target.itemTvNameAppintment = Utils.findRequiredViewAsType(source, R.id.item_tv_name_appintment, "field 'itemTvNameAppintment'", TextView.class);
    target.itemTvDetails = Utils.findRequiredViewAsType(source, R.id.item_tv_details, "field 'itemTvDetails'", TextView.class);
    target.itemTvDistance = Utils.findRequiredViewAsType(source, R.id.item_tv_distance, "field 'itemTvDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvImgAppintment = null;
    target.itemTvNameAppintment = null;
    target.itemTvDetails = null;
    target.itemTvDistance = null;

    this.target = null;
  }
}
