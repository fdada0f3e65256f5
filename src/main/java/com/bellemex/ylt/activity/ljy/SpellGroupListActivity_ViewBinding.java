// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.activity.ljy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SpellGroupListActivity_ViewBinding implements Unbinder {
  private SpellGroupListActivity target;

  @UiThread
  public SpellGroupListActivity_ViewBinding(SpellGroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpellGroupListActivity_ViewBinding(SpellGroupListActivity target, View source) {
    this.target = target;

    target.includeIvBack = Utils.findRequiredViewAsType(source, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", LinearLayout.class);
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_null = Utils.findRequiredView(source, R.id.layout_null, "field 'layout_null'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellGroupListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeIvBack = null;
    target.mIncludeRlView = null;
    target.includeTvTitle = null;
    target.refreshLayout = null;
    target.loadingView = null;
    target.recyclerView = null;
    target.layout_null = null;
  }
}
