/*
 * Looks up a cancel-reason row's selector icon and text by id onto the holder, and clears both on
 * unbind.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_CancelList$CancelViewHolder_ViewBinding<T extends ADA_CancelList.CancelViewHolder> implements Unbinder {
  protected T target;

  public ADA_CancelList$CancelViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws with the quoted field name in the message if the row layout lacks the id.
    target.ivSelectorCancel = Utils.findRequiredViewAsType(source, R.id.iv_selector_cancel, "field 'ivSelectorCancel'", ImageView.class);
    target.tvContextCancel = Utils.findRequiredViewAsType(source, R.id.tv_context_cancel, "field 'tvContextCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the target is gone after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSelectorCancel = null;
    target.tvContextCancel = null;

    this.target = null;
  }
}
