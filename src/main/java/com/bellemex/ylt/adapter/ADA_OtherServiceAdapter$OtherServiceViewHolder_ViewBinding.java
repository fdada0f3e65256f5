/*
 * Binds the four child views of an ADA_OtherServiceAdapter row (logo, name, feature text and
 * reservation count) to the holder's fields by resource id, and sets them back to null in unbind.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_OtherServiceAdapter$OtherServiceViewHolder_ViewBinding<T extends ADA_OtherServiceAdapter.OtherServiceViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each id must exist in source with the stated view type, or the lookup fails and names the
   * field.
   */
  public ADA_OtherServiceAdapter$OtherServiceViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mServiceLogo = Utils.findRequiredViewAsType(source, R.id.iv_service_logo, "field 'mServiceLogo'", ImageView.class);
    target.mServiceNameTv = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'mServiceNameTv'", TextView.class);
    target.mServiceContentTv = Utils.findRequiredViewAsType(source, R.id.tv_service_feature, "field 'mServiceContentTv'", TextView.class);
    target.mReservedCountTv = Utils.findRequiredViewAsType(source, R.id.tv_service_appoint, "field 'mReservedCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mServiceLogo = null;
    target.mServiceNameTv = null;
    target.mServiceContentTv = null;
    target.mReservedCountTv = null;

    this.target = null;
  }
}
