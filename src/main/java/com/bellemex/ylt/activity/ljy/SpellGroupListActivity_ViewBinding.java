/*
 * Connects SpellGroupListActivity's view fields to views in its layout. The constructor looks up
 * each id under source and stores the view on target. unbind sets each of those fields back to
 * null and then drops target.
 */
package com.bellemex.ylt.activity.ljy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpellGroupListActivity_ViewBinding<T extends SpellGroupListActivity> implements Unbinder {
  protected T target;

  public SpellGroupListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent or the view is not of the requested class, it
    // throws with the quoted field name in the message, so the layout must contain all seven ids.
    target.includeIvBack = Utils.findRequiredViewAsType(source, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", LinearLayout.class);
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_null = Utils.findRequiredView(source, R.id.layout_null, "field 'layout_null'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.mIncludeRlView = null;
    target.includeTvTitle = null;
    target.refreshLayout = null;
    target.loadingView = null;
    target.recyclerView = null;
    target.layout_null = null;

    this.target = null;
  }
}
