/*
 * Connects ACT_Recharge to its layout: the constructor finds each view by ID in source, stores it
 * in the matching field of target, and gives the back button, the recharge button and both payment
 * rows click listeners that forward to target.onClick. The four clickable views are also kept here
 * so that unbind can detach their listeners. unbind clears every field it set, removes the
 * listeners and drops target; a second call throws because target is already null.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_Recharge_ViewBinding<T extends ACT_Recharge> implements Unbinder {
  protected T target;

  private View includeIvBackView;

  private View btnRechargeView;

  private View llPayZfbView;

  private View llPayWxView;

  /**
   * Each lookup throws if the ID is missing from source or the view has another type, with the
   * quoted text naming the field in the error; the activity's view fields stay null until this
   * constructor runs.
   */
  public ACT_Recharge_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onClick'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    includeIvBackView = view;
    // DebouncingOnClickListener suppresses a click that arrives right after another, which limits
    // repeated onClick calls from a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.rechargeTvPrice = Utils.findRequiredViewAsType(source, R.id.recharge_tv_price, "field 'rechargeTvPrice'", TextView.class);
    target.rechargeTvIcon = Utils.findRequiredViewAsType(source, R.id.recharge_tv_icon, "field 'rechargeTvIcon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onClick'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", TextView.class);
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editPayPrice = Utils.findRequiredViewAsType(source, R.id.edit_pay_price, "field 'editPayPrice'", EditText.class);
    target.ivSelectedZfb = Utils.findRequiredViewAsType(source, R.id.iv_selected_zfb, "field 'ivSelectedZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_zfb, "field 'llPayZfb' and method 'onClick'");
    target.llPayZfb = Utils.castView(view, R.id.ll_pay_zfb, "field 'llPayZfb'", LinearLayout.class);
    llPayZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelectedWx = Utils.findRequiredViewAsType(source, R.id.iv_selected_wx, "field 'ivSelectedWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_wx, "field 'llPayWx' and method 'onClick'");
    target.llPayWx = Utils.castView(view, R.id.ll_pay_wx, "field 'llPayWx'", LinearLayout.class);
    llPayWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIncludeRlView = null;
    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.rechargeTvPrice = null;
    target.rechargeTvIcon = null;
    target.btnRecharge = null;
    target.editPayPrice = null;
    target.ivSelectedZfb = null;
    target.llPayZfb = null;
    target.ivSelectedWx = null;
    target.llPayWx = null;

    // Listeners are removed so the views no longer hold callbacks that reference target.
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    llPayZfbView.setOnClickListener(null);
    llPayZfbView = null;
    llPayWxView.setOnClickListener(null);
    llPayWxView = null;

    // Cleared last, so the null check at the top catches a repeated call.
    this.target = null;
  }
}
