/*
 * Wires the five views of a time card row into the fields of
 * ADA_TimeCardRecycler.TimeCardViewHolder and clears them again in unbind. ButterKnife.bind,
 * called from the holder's constructor, finds this class by the holder's binary name with
 * "_ViewBinding" appended and runs its constructor on the row view. unbind may then be called
 * once.
 */
package com.bellemex.ylt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ADA_TimeCardRecycler$TimeCardViewHolder_ViewBinding<T extends ADA_TimeCardRecycler.TimeCardViewHolder> implements Unbinder {
  protected T target;

  public ADA_TimeCardRecycler$TimeCardViewHolder_ViewBinding(T target, View source) {
    // Kept so unbind can reach the same holder. Its being null also marks that the bindings are
    // already cleared.
    this.target = target;
    
    // Each lookup throws if the id is absent from the inflated row or the view is not of the given
    // class, so a layout change fails when the row is created. The quoted field name is only used
    // in that error message.
    target.cardTvGoodsName = Utils.findRequiredViewAsType(source, R.id.card_tv_goodsName, "field 'cardTvGoodsName'", TextView.class);
    target.cardTvEndDate = Utils.findRequiredViewAsType(source, R.id.card_tv_endDate, "field 'cardTvEndDate'", TextView.class);
    target.cardTvTimes = Utils.findRequiredViewAsType(source, R.id.card_tv_times, "field 'cardTvTimes'", TextView.class);
    target.cardTvDetail = Utils.findRequiredViewAsType(source, R.id.card_tv_detail, "field 'cardTvDetail'", TextView.class);
    target.cardBg = Utils.findRequiredViewAsType(source, R.id.card_bg, "field 'cardBg'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardTvGoodsName = null;
    target.cardTvEndDate = null;
    target.cardTvTimes = null;
    target.cardTvDetail = null;
    target.cardBg = null;

    this.target = null;
  }
}
