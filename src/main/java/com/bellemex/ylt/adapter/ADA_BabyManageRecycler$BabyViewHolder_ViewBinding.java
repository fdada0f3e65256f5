/*
 * Puts the nine views of a baby management row onto the holder's fields by id and clears them on
 * unbind. The holder in ADA_BabyManageRecycler triggers this through ButterKnife.bind in its
 * constructor.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_BabyManageRecycler$BabyViewHolder_ViewBinding<T extends ADA_BabyManageRecycler.BabyViewHolder> implements Unbinder {
  protected T target;

  /**
   * source is the inflated row. Each lookup throws, with the quoted field name in its message, if
   * an id is missing or the view is not of the requested class.
   */
  public ADA_BabyManageRecycler$BabyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemBabyIvPhoto = Utils.findRequiredViewAsType(source, R.id.item_baby_iv_photo, "field 'itemBabyIvPhoto'", ImageView.class);
    target.itemBabyIvSex = Utils.findRequiredViewAsType(source, R.id.item_baby_iv_sex, "field 'itemBabyIvSex'", ImageView.class);
    target.itemBabyIvName = Utils.findRequiredViewAsType(source, R.id.item_baby_iv_name, "field 'itemBabyIvName'", TextView.class);
    target.itemBabyTvBirthdayLeft = Utils.findRequiredViewAsType(source, R.id.item_baby_tv_birthday_left, "field 'itemBabyTvBirthdayLeft'", TextView.class);
    target.itemBabyTvBirthday = Utils.findRequiredViewAsType(source, R.id.item_baby_tv_birthday, "field 'itemBabyTvBirthday'", TextView.class);
    target.itemBabyTvDefault = Utils.findRequiredViewAsType(source, R.id.item_baby_tv_default, "field 'itemBabyTvDefault'", TextView.class);
    // Typed as ImageView so the adapter can hide the delete icon and attach its click handler.
    target.itemBabyIvDelete = Utils.findRequiredViewAsType(source, R.id.item_baby_iv_delete, "field 'itemBabyIvDelete'", ImageView.class);
    target.itemBabyTvHeight = Utils.findRequiredViewAsType(source, R.id.item_baby_tv_height, "field 'itemBabyTvHeight'", TextView.class);
    target.itemBabyTvWeight = Utils.findRequiredViewAsType(source, R.id.item_baby_tv_weight, "field 'itemBabyTvWeight'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemBabyIvPhoto = null;
    target.itemBabyIvSex = null;
    target.itemBabyIvName = null;
    target.itemBabyTvBirthdayLeft = null;
    target.itemBabyTvBirthday = null;
    target.itemBabyTvDefault = null;
    target.itemBabyIvDelete = null;
    target.itemBabyTvHeight = null;
    target.itemBabyTvWeight = null;

    // From here on the binding holds no holder, which is what the null check above relies on.
    this.target = null;
  }
}
