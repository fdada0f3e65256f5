/*
 * Binds six views of ACT_WaterBathDivision: the container, back icon, image, name line, remark and
 * root layout. No listener is attached here, not even to ivBack. unbind nulls the six fields and
 * clears target.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_WaterBathDivision_ViewBinding<T extends ACT_WaterBathDivision> implements Unbinder {
  protected T target;

  public ACT_WaterBathDivision_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing or its view is of another class, and the message
    // names the field.
    target.includeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'includeRlView'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivTeacherImg = Utils.findRequiredViewAsType(source, R.id.iv_teacher_img, "field 'ivTeacherImg'", ImageView.class);
    target.tvNameExperience = Utils.findRequiredViewAsType(source, R.id.tv_name_experience, "field 'tvNameExperience'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeRlView = null;
    target.ivBack = null;
    target.ivTeacherImg = null;
    target.tvNameExperience = null;
    target.tvRemark = null;
    target.llRoot = null;

    this.target = null;
  }
}
