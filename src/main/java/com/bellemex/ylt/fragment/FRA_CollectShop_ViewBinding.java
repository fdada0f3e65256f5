/*
 * Binds the two view fields of FRA_CollectShop by looking each one up by id in the given root
 * view, and releases them again. The constructor fills the fields; unbind clears them and the
 * target, and a second unbind throws IllegalStateException.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class FRA_CollectShop_ViewBinding<T extends FRA_CollectShop> implements Unbinder {
  protected T target;

  public FRA_CollectShop_ViewBinding(T target, View source) {
    this.target = target;

    target.shopRecycler = Utils.findRequiredViewAsType(source, R.id.shop_recycler, "field 'shopRecycler'", RecyclerView.class);
    target.rlLoadingView = Utils.findRequiredViewAsType(source, R.id.rl_loading_view, "field 'rlLoadingView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopRecycler = null;
    target.rlLoadingView = null;

    this.target = null;
  }
}
