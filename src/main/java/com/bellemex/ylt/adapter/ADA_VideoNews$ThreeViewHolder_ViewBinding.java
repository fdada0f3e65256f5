/*
 * Gives a ThreeViewHolder its two TextViews, description and details, found in the row view by id,
 * and sets both back to null on unbind. The constructor fails if either view is absent or not a
 * TextView.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_VideoNews$ThreeViewHolder_ViewBinding<T extends ADA_VideoNews.ThreeViewHolder> implements Unbinder {
  protected T target;

  public ADA_VideoNews$ThreeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemThreeTvDescription = Utils.findRequiredViewAsType(source, R.id.item_three_tv_description, "field 'itemThreeTvDescription'", TextView.class);
    target.itemThreeTvDetails = Utils.findRequiredViewAsType(source, R.id.item_three_tv_details, "field 'itemThreeTvDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemThreeTvDescription = null;
    target.itemThreeTvDetails = null;

    this.target = null;
  }
}
