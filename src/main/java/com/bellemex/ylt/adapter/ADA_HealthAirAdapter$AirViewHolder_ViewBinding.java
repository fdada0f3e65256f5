/*
 * Connects the five view fields of an AirViewHolder to the views inside its row, and disconnects
 * them again. The constructor looks up each id in the source view, checks its type and stores the
 * view on the target. unbind clears those fields and the target reference, so each binding can be
 * unbound only once.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_HealthAirAdapter$AirViewHolder_ViewBinding<T extends ADA_HealthAirAdapter.AirViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ADA_HealthAirAdapter$AirViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type. The
    // row layout must therefore contain all five ids with matching view classes.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_item_root, "field 'llRoot'", LinearLayout.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.ivItemImg = Utils.findRequiredViewAsType(source, R.id.iv_item_img, "field 'ivItemImg'", ImageView.class);
    target.tvItemGrade = Utils.findRequiredViewAsType(source, R.id.tv_item_grade, "field 'tvItemGrade'", TextView.class);
    target.tvItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_number, "field 'tvItemNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llRoot = null;
    target.tvItemName = null;
    target.ivItemImg = null;
    target.tvItemGrade = null;
    target.tvItemNumber = null;

    this.target = null;
  }
}
