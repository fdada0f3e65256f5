// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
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

public class ACT_Wallet_ViewBinding implements Unbinder {
  private ACT_Wallet target;

  private View view7f0a0144;

  private View view7f0a015e;

  private View view7f0a02d4;

  @UiThread
  public ACT_Wallet_ViewBinding(ACT_Wallet target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACT_Wallet_ViewBinding(final ACT_Wallet target, View source) {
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
    view = Utils.findRequiredView(source, R.id.include_tv_right, "field 'includeTvRight' and method 'onClick'");
    target.includeTvRight = Utils.castView(view, R.id.include_tv_right, "field 'includeTvRight'", TextView.class);
    view7f0a015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'includeRlView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "field 'btnGoPay' and method 'onClick'");
    target.btnGoPay = Utils.castView(view, R.id.btn_go_pay, "field 'btnGoPay'", TextView.class);
    view7f0a02d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACT_Wallet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.includeTvRight = null;
    target.includeRlView = null;
    target.btnGoPay = null;
    target.tvBalance = null;

    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
    view7f0a015e.setOnClickListener(null);
    view7f0a015e = null;
    view7f0a02d4.setOnClickListener(null);
    view7f0a02d4 = null;
  }
}
