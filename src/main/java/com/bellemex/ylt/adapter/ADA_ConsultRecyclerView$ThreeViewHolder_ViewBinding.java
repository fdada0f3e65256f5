/*
 * Connects ThreeViewHolder's five fields to views found by id in source, casting each to its
 * field's type. It keeps the holder so that unbind can null every field and then target.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_ConsultRecyclerView$ThreeViewHolder_ViewBinding<T extends ADA_ConsultRecyclerView.ThreeViewHolder> implements Unbinder {
  protected T target;

  public ADA_ConsultRecyclerView$ThreeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemThreeTvDescription = Utils.findRequiredViewAsType(source, R.id.item_three_tv_description, "field 'itemThreeTvDescription'", TextView.class);
    // This row has no image; the adapter puts the item's content text in this details view
    // instead.
    target.itemThreeTvDetails = Utils.findRequiredViewAsType(source, R.id.item_three_tv_details, "field 'itemThreeTvDetails'", TextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemThreeTvDescription = null;
    target.itemThreeTvDetails = null;
    target.tvReadCount = null;
    target.tvTag = null;
    target.ivEye = null;

    this.target = null;
  }
}
