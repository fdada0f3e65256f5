/*
 * Binds the photo, tick icon and white shade view of one diary photo cell into a GrowthViewHolder,
 * and nulls them again on unbind.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.ruffian.library.widget.RImageView;

public class ADA_GrowthDiaryRecycler$GrowthViewHolder_ViewBinding<T extends ADA_GrowthDiaryRecycler.GrowthViewHolder> implements Unbinder {
  protected T target;

  public ADA_GrowthDiaryRecycler$GrowthViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing under source.
    target.itemIvGrowthPhoto = Utils.findRequiredViewAsType(source, R.id.item_iv_growth_photo, "field 'itemIvGrowthPhoto'", RImageView.class);
    target.itemIvSelected = Utils.findRequiredViewAsType(source, R.id.item_iv_selected, "field 'itemIvSelected'", ImageView.class);
    // The shade is looked up as a plain View, so no class check is made.
    target.viewShade = Utils.findRequiredView(source, R.id.view_white_shade, "field 'viewShade'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIvGrowthPhoto = null;
    target.itemIvSelected = null;
    target.viewShade = null;

    this.target = null;
  }
}
