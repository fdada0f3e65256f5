/*
 * Wires the four views FourViewHolder uses into its fields by looking up each id inside source and
 * casting it to the field's type. unbind nulls them all along with target.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_ConsultRecyclerView$FourViewHolder_ViewBinding<T extends ADA_ConsultRecyclerView.FourViewHolder> implements Unbinder {
  protected T target;

  public ADA_ConsultRecyclerView$FourViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemFourTvDescription = Utils.findRequiredViewAsType(source, R.id.item_four_tv_description, "field 'itemFourTvDescription'", TextView.class);
    target.itemFourIvImg = Utils.findRequiredViewAsType(source, R.id.item_four_iv_img, "field 'itemFourIvImg'", ImageView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: once target is cleared, further calls fail rather than touch
    // a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemFourTvDescription = null;
    target.itemFourIvImg = null;
    target.tvReadCount = null;
    target.tvTag = null;

    this.target = null;
  }
}
