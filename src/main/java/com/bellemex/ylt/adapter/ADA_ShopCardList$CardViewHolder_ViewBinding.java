/*
 * Binds the five text fields of an ADA_ShopCardList.CardViewHolder to the views of one card row,
 * and clears them on unbind, which may run only once.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_ShopCardList$CardViewHolder_ViewBinding<T extends ADA_ShopCardList.CardViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup requires its id to exist in source as a TextView, otherwise binding fails with a
   * message naming the field.
   */
  public ADA_ShopCardList$CardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemCardTvName = Utils.findRequiredViewAsType(source, R.id.item_card_tv_name, "field 'itemCardTvName'", TextView.class);
    target.itemCardTvTime = Utils.findRequiredViewAsType(source, R.id.item_card_tv_time, "field 'itemCardTvTime'", TextView.class);
    target.itemCardTvNext = Utils.findRequiredViewAsType(source, R.id.item_card_tv_next, "field 'itemCardTvNext'", TextView.class);
    target.itemCardTvOpen = Utils.findRequiredViewAsType(source, R.id.item_card_tv_open, "field 'itemCardTvOpen'", TextView.class);
    target.itemCardTvType = Utils.findRequiredViewAsType(source, R.id.item_card_tv_type, "field 'itemCardTvType'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCardTvName = null;
    target.itemCardTvTime = null;
    target.itemCardTvNext = null;
    target.itemCardTvOpen = null;
    target.itemCardTvType = null;

    // Clearing the target last makes a second unbind fail at the guard above instead of nulling
    // the fields twice.
    this.target = null;
  }
}
