/*
 * Fills a FourViewHolder's description TextView and image ImageView from the row view by resource
 * id, and releases them on unbind. The lookup fails when a view is missing or has another type.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_VideoNews$FourViewHolder_ViewBinding<T extends ADA_VideoNews.FourViewHolder> implements Unbinder {
  protected T target;

  public ADA_VideoNews$FourViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemFourTvDescription = Utils.findRequiredViewAsType(source, R.id.item_four_tv_description, "field 'itemFourTvDescription'", TextView.class);
    target.itemFourIvImg = Utils.findRequiredViewAsType(source, R.id.item_four_iv_img, "field 'itemFourIvImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemFourTvDescription = null;
    target.itemFourIvImg = null;

    this.target = null;
  }
}
