/*
 * Binds the six child views of an ADA_OtherMealCardAdapter row to the holder's fields by resource
 * id. unbind clears those fields again and then drops its reference to the holder.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_OtherMealCardAdapter$OtherMealCarlViewHolder_ViewBinding<T extends ADA_OtherMealCardAdapter.OtherMealCarlViewHolder> implements Unbinder {
  protected T target;

  /**
   * source must be the inflated item_other_meal_card row; a missing or mistyped id fails with an
   * error naming the field.
   */
  public ADA_OtherMealCardAdapter$OtherMealCarlViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIv'", ImageView.class);
    target.mMealCardNameTv = Utils.findRequiredViewAsType(source, R.id.meal_card_name_tv, "field 'mMealCardNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mOldPriceTv = Utils.findRequiredViewAsType(source, R.id.old_price_tv, "field 'mOldPriceTv'", TextView.class);
    target.mSoldCountTv = Utils.findRequiredViewAsType(source, R.id.sold_count_tv, "field 'mSoldCountTv'", TextView.class);
    target.mOrderNowTv = Utils.findRequiredViewAsType(source, R.id.order_now_tv, "field 'mOrderNowTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageIv = null;
    target.mMealCardNameTv = null;
    target.mPriceTv = null;
    target.mOldPriceTv = null;
    target.mSoldCountTv = null;
    target.mOrderNowTv = null;

    this.target = null;
  }
}
