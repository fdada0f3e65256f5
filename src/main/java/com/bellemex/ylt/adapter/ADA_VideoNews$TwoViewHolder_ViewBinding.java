/*
 * Finds a TwoViewHolder's description TextView and its nested RecyclerView in the row view by id,
 * and nulls both fields on unbind. The nested list must really be a RecyclerView, or the
 * constructor fails.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_VideoNews$TwoViewHolder_ViewBinding<T extends ADA_VideoNews.TwoViewHolder> implements Unbinder {
  protected T target;

  public ADA_VideoNews$TwoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemTwoDescription = Utils.findRequiredViewAsType(source, R.id.item_two_description, "field 'itemTwoDescription'", TextView.class);
    target.itemTwoRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_two_recycler_view, "field 'itemTwoRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once cleared, the binding cannot be cleared again; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTwoDescription = null;
    target.itemTwoRecyclerView = null;

    this.target = null;
  }
}
