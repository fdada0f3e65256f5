/*
 * Fills the three view fields of an ACT_LookBigPicture from the inflated layout and clears them
 * again on unbind. Each lookup is required, so a missing id or a view of another type throws with
 * the quoted field name. unbind throws if called twice, since it nulls the target.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_LookBigPicture_ViewBinding<T extends ACT_LookBigPicture> implements Unbinder {
  protected T target;

  public ACT_LookBigPicture_ViewBinding(T target, View source) {
    this.target = target;

    target.bigRecycler = Utils.findRequiredViewAsType(source, R.id.big_recycler, "field 'bigRecycler'", RecyclerView.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel_check, "field 'rlCancel'", RelativeLayout.class);
    target.bigBack = Utils.findRequiredViewAsType(source, R.id.big_back, "field 'bigBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bigRecycler = null;
    target.rlCancel = null;
    target.bigBack = null;

    this.target = null;
  }
}
