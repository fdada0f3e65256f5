/*
 * Looks up the store row's name, address and phone views by id and assigns them to the holder's
 * fields, so they are usable as soon as the holder is built. unbind clears those fields again.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_StoreListAdapter$StoreListViewHolder_ViewBinding<T extends ADA_StoreListAdapter.StoreListViewHolder> implements Unbinder {
  protected T target;

  public ADA_StoreListAdapter$StoreListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the id is missing or the view
    // has another type.
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    target.mStoreAddressTv = Utils.findRequiredViewAsType(source, R.id.store_address_tv, "field 'mStoreAddressTv'", TextView.class);
    target.mStorePhoneIv = Utils.findRequiredViewAsType(source, R.id.store_phone_iv, "field 'mStorePhoneIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStoreNameTv = null;
    target.mStoreAddressTv = null;
    target.mStorePhoneIv = null;

    this.target = null;
  }
}
