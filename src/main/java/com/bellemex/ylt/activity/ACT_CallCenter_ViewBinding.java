// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ACT_CallCenter_ViewBinding implements Unbinder {
  private ACT_CallCenter target;

  private View view7f0a0144;

  private View view7f0a016e;

  @UiThread
  public ACT_CallCenter_ViewBinding(ACT_CallCenter target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACT_CallCenter_ViewBinding(final ACT_CallCenter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onClick'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    view7f0a0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onClick'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", TextView.class);
    view7f0a016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerCall = Utils.findRequiredViewAsType(source, R.id.recycler_call, "field 'recyclerCall'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACT_CallCenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.mIncludeRlView = null;
    target.btnCall = null;
    target.recyclerCall = null;

    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
    view7f0a016e.setOnClickListener(null);
    view7f0a016e = null;
  }
}
