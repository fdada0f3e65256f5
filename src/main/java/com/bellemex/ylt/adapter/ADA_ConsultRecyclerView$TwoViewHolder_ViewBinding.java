/*
 * Connects TwoViewHolder's six fields to views found by id in source, among them the nested
 * RecyclerView that shows an item's image grid. It keeps the holder so that unbind can null every
 * field and then target.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_ConsultRecyclerView$TwoViewHolder_ViewBinding<T extends ADA_ConsultRecyclerView.TwoViewHolder> implements Unbinder {
  protected T target;

  public ADA_ConsultRecyclerView$TwoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_presenter, "field 'relativeLayout'", RelativeLayout.class);
    target.itemTwoDescription = Utils.findRequiredViewAsType(source, R.id.item_two_description, "field 'itemTwoDescription'", TextView.class);
    // Typed as RecyclerView so the adapter can give it a GridLayoutManager and a nested image
    // adapter on each bind.
    target.itemTwoRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_two_recycler_view, "field 'itemTwoRecyclerView'", RecyclerView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relativeLayout = null;
    target.itemTwoDescription = null;
    target.itemTwoRecyclerView = null;
    target.tvReadCount = null;
    target.tvTag = null;
    target.ivEye = null;

    this.target = null;
  }
}
