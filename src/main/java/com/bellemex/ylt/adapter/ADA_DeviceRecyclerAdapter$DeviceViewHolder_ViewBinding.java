/*
 * Binds the selection icon and three text views of one device row into a DeviceViewHolder, and
 * nulls them again on unbind. Each lookup fails with an error naming the quoted field when the id
 * is missing or belongs to another view class.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_DeviceRecyclerAdapter$DeviceViewHolder_ViewBinding<T extends ADA_DeviceRecyclerAdapter.DeviceViewHolder> implements Unbinder {
  protected T target;

  public ADA_DeviceRecyclerAdapter$DeviceViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivItemDeviceSelect = Utils.findRequiredViewAsType(source, R.id.iv_item_device_select, "field 'ivItemDeviceSelect'", ImageView.class);
    target.tvItemDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_device_number, "field 'tvItemDeviceNumber'", TextView.class);
    target.tvItemDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_item_device_name, "field 'tvItemDeviceName'", TextView.class);
    target.tvItemDeviceDate = Utils.findRequiredViewAsType(source, R.id.tv_item_device_date, "field 'tvItemDeviceDate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivItemDeviceSelect = null;
    target.tvItemDeviceNumber = null;
    target.tvItemDeviceName = null;
    target.tvItemDeviceDate = null;

    // Dropping the target ends this binding's hold on the holder.
    this.target = null;
  }
}
