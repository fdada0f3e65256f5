/*
 * Looks up a teacher row's image, name and experience views by id and assigns them to the holder's
 * fields. unbind nulls the fields and the target so the views are no longer referenced.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_TeacherList$TeacherViewHolder_ViewBinding<T extends ADA_TeacherList.TeacherViewHolder> implements Unbinder {
  protected T target;

  public ADA_TeacherList$TeacherViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has a
    // different type.
    target.itemShopWaterIvImg = Utils.findRequiredViewAsType(source, R.id.item_shop_water_iv_img, "field 'itemShopWaterIvImg'", ImageView.class);
    target.itemShopWaterTvName = Utils.findRequiredViewAsType(source, R.id.item_shop_water_tv_name, "field 'itemShopWaterTvName'", TextView.class);
    target.itemShopWaterTvAge = Utils.findRequiredViewAsType(source, R.id.item_shop_water_tv_age, "field 'itemShopWaterTvAge'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemShopWaterIvImg = null;
    target.itemShopWaterTvName = null;
    target.itemShopWaterTvAge = null;

    this.target = null;
  }
}
