/*
 * Binds the time-card screen's views to the activity. The constructor looks up five required views
 * in the given root and stores each in a field of the target, and unbind() nulls those fields
 * again. The binding holds the activity until unbind() runs, and unbind() may be called only once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_UserTimeCard_ViewBinding<T extends ACT_UserTimeCard> implements Unbinder {
  protected T target;

  public ACT_UserTimeCard_ViewBinding(T target, View source) {
    this.target = target;

    target.includeIvBack = Utils.findRequiredViewAsType(source, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.includeRlView = Utils.findRequiredViewAsType(source, R.id.rl_include_title, "field 'includeRlView'", RelativeLayout.class);
    target.recyclerCard = Utils.findRequiredViewAsType(source, R.id.recycler_card, "field 'recyclerCard'", RecyclerView.class);
    target.llTargetView = Utils.findRequiredViewAsType(source, R.id.target_view_ll, "field 'llTargetView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks a binding that has already been unbound, so a second unbind() fails
    // here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.includeRlView = null;
    target.recyclerCard = null;
    target.llTargetView = null;

    this.target = null;
  }
}
