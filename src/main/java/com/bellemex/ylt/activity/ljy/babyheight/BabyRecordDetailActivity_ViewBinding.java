/*
 * Wires BabyRecordDetailActivity's view fields to the views in its layout and clears them again.
 * The constructor looks up each id under source with Butter Knife's findRequiredViewAsType, which
 * fails with a message naming the field if a view is missing or has the wrong type. unbind sets
 * every field and the held target to null, so it can succeed only once per binding.
 */
package com.bellemex.ylt.activity.ljy.babyheight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class BabyRecordDetailActivity_ViewBinding<T extends BabyRecordDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  public BabyRecordDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup casts to the widget type the activity declares for that field, so the layout
    // must use a matching view class for every id.
    target.mRlayout = Utils.findRequiredViewAsType(source, R.id.rl_include_title, "field 'mRlayout'", RelativeLayout.class);
    target.llNCStand = Utils.findRequiredViewAsType(source, R.id.ll_NCStand, "field 'llNCStand'", LinearLayout.class);
    target.llWHOStand = Utils.findRequiredViewAsType(source, R.id.ll_WHOStand, "field 'llWHOStand'", LinearLayout.class);
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.mLoadingTargetView = Utils.findRequiredViewAsType(source, R.id.loading_target_view, "field 'mLoadingTargetView'", LinearLayout.class);
    target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_ageMonth = Utils.findRequiredViewAsType(source, R.id.tv_ageMonth, "field 'tv_ageMonth'", TextView.class);
    target.tv_baby_name = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tv_baby_name'", TextView.class);
    target.item_record_hw_headiv = Utils.findRequiredViewAsType(source, R.id.item_record_hw_headiv, "field 'item_record_hw_headiv'", ImageView.class);
    target.item_record_height_tv = Utils.findRequiredViewAsType(source, R.id.item_record_height_tv, "field 'item_record_height_tv'", TextView.class);
    target.item_record_weight_tv = Utils.findRequiredViewAsType(source, R.id.item_record_weight_tv, "field 'item_record_weight_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlayout = null;
    target.llNCStand = null;
    target.llWHOStand = null;
    target.includeTvTitle = null;
    target.mLoadingTargetView = null;
    target.tv_evaluate = null;
    target.tv_age = null;
    target.tv_ageMonth = null;
    target.tv_baby_name = null;
    target.item_record_hw_headiv = null;
    target.item_record_height_tv = null;
    target.item_record_weight_tv = null;

    // The reference is dropped last so that the null check above detects a repeated call.
    this.target = null;
  }
}
