/*
 * Fills the five view fields of an ACT_TransactionDetail from a layout by id and expected type. It
 * sets no listeners, and unbind only clears those fields and then the target.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_TransactionDetail_ViewBinding<T extends ACT_TransactionDetail> implements Unbinder {
  protected T target;

  public ACT_TransactionDetail_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so a layout change fails at bind time and not later.
    target.includeIvBack = Utils.findRequiredViewAsType(source, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.includeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'includeRlView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rlTargetView = Utils.findRequiredViewAsType(source, R.id.rl_target_view, "field 'rlTargetView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.includeRlView = null;
    target.recyclerView = null;
    target.rlTargetView = null;

    // Clearing the target makes any second unbind call throw instead of running again.
    this.target = null;
  }
}
