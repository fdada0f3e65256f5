// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ACT_UpdatePhone_ViewBinding implements Unbinder {
  private ACT_UpdatePhone target;

  private View view7f0a0144;

  private View view7f0a027f;

  private View view7f0a02c5;

  @UiThread
  public ACT_UpdatePhone_ViewBinding(ACT_UpdatePhone target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACT_UpdatePhone_ViewBinding(final ACT_UpdatePhone target, View source) {
    this.target = target;

    View view;
    target.llTargetView = Utils.findRequiredViewAsType(source, R.id.ll_target_view, "field 'llTargetView'", LinearLayout.class);
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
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
    target.tvUpdatePhone = Utils.findRequiredViewAsType(source, R.id.tv_update_phone, "field 'tvUpdatePhone'", TextView.class);
    target.editUpdateCode = Utils.findRequiredViewAsType(source, R.id.edit_update_code, "field 'editUpdateCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view7f0a027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_next, "field 'btnUpdateNext' and method 'onClick'");
    target.btnUpdateNext = Utils.castView(view, R.id.btn_update_next, "field 'btnUpdateNext'", TextView.class);
    view7f0a02c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ACT_UpdatePhone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTargetView = null;
    target.mIncludeRlView = null;
    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.tvUpdatePhone = null;
    target.editUpdateCode = null;
    target.tvCode = null;
    target.btnUpdateNext = null;

    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
    view7f0a027f.setOnClickListener(null);
    view7f0a027f = null;
    view7f0a02c5.setOnClickListener(null);
    view7f0a02c5 = null;
  }
}
