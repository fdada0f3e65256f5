/*
 * Looks up a OneViewHolder's title TextView and image ImageView in the row view by id, and empties
 * those fields again on unbind. A missing or wrongly typed view makes the constructor fail.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_VideoNews$OneViewHolder_ViewBinding<T extends ADA_VideoNews.OneViewHolder> implements Unbinder {
  protected T target;

  public ADA_VideoNews$OneViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemOneTvDescription = Utils.findRequiredViewAsType(source, R.id.item_one_tv_description, "field 'itemOneTvDescription'", TextView.class);
    target.itemOneIvImg = Utils.findRequiredViewAsType(source, R.id.item_one_iv_img, "field 'itemOneIvImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing twice is rejected: after the first unbind, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemOneTvDescription = null;
    target.itemOneIvImg = null;

    this.target = null;
  }
}
