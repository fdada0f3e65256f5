/*
 * ButterKnife binding for FRA_GrowthDiary. The constructor finds the RecyclerView and the loading
 * LinearLayout by id and stores them in the fragment. unbind nulls both and clears target, so only
 * the first unbind succeeds and a second throws IllegalStateException.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class FRA_GrowthDiary_ViewBinding<T extends FRA_GrowthDiary> implements Unbinder {
  protected T target;

  public FRA_GrowthDiary_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llGrowthLoadingView = Utils.findRequiredViewAsType(source, R.id.ll_growth_loading_view, "field 'llGrowthLoadingView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.llGrowthLoadingView = null;

    this.target = null;
  }
}
