/*
 * Looks up the five views of a technician row by id and assigns them to the holder's fields:
 * avatar, status, name, description and check mark. The holder here is a plain object rather than
 * a View, so this binding is its only source of views. unbind nulls all five fields and then drops
 * the target.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_TechnicianAdapter$TechnicianViewHolder_ViewBinding<T extends ADA_TechnicianAdapter.TechnicianViewHolder> implements Unbinder {
  protected T target;

  public ADA_TechnicianAdapter$TechnicianViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears in the exception thrown when a view is missing or has the
    // wrong type.
    target.mTechnicianHeadImgIv = Utils.findRequiredViewAsType(source, R.id.technician_head_img_iv, "field 'mTechnicianHeadImgIv'", ImageView.class);
    target.mTechnicianStatusTv = Utils.findRequiredViewAsType(source, R.id.technician_status_tv, "field 'mTechnicianStatusTv'", TextView.class);
    target.mTechnicianNameTv = Utils.findRequiredViewAsType(source, R.id.technician_name_tv, "field 'mTechnicianNameTv'", TextView.class);
    target.mTechnicianDescriptionTv = Utils.findRequiredViewAsType(source, R.id.technician_description_tv, "field 'mTechnicianDescriptionTv'", TextView.class);
    target.mCheckedIv = Utils.findRequiredViewAsType(source, R.id.checked_iv, "field 'mCheckedIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTechnicianHeadImgIv = null;
    target.mTechnicianStatusTv = null;
    target.mTechnicianNameTv = null;
    target.mTechnicianDescriptionTv = null;
    target.mCheckedIv = null;

    // Clearing target last makes any later unbind fail at the check above.
    this.target = null;
  }
}
