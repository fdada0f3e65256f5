/*
 * Binds ACT_SetNewPassword's view fields to its layout and wires its four clickable views to the
 * activity's onClick. Each lookup throws at bind time if the id is missing or the view has the
 * wrong class. The clickable views are also kept in private fields so unbind can remove their
 * listeners, and unbind may run only once per binding.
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

public class ACT_SetNewPassword_ViewBinding<T extends ACT_SetNewPassword> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view, held only for unbind; tv_agree has no activity field, so
   * tvAgreeView is its only reference.
   */
  private View includeIvBackView;

  private View tvPasswordShowView;

  private View btnNextNewView;

  private View tvAgreeView;

  public ACT_SetNewPassword_ViewBinding(final T target, View source) {
    this.target = target;

    // Fetched as a plain View and then cast, because the same view is both the includeIvBack field
    // and a click source.
    View view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onClick'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    includeIvBackView = view;
    // All four listeners call the same onClick, which switches on the view id; debouncing drops a
    // click that arrives while another is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.includeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'includeRlView'", RelativeLayout.class);
    target.tvPhoneNew = Utils.findRequiredViewAsType(source, R.id.tv_phone_new, "field 'tvPhoneNew'", TextView.class);
    target.editPwdNew = Utils.findRequiredViewAsType(source, R.id.edit_pwd_new, "field 'editPwdNew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_password_show, "field 'tvPasswordShow' and method 'onClick'");
    target.tvPasswordShow = Utils.castView(view, R.id.tv_password_show, "field 'tvPasswordShow'", ImageView.class);
    tvPasswordShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_new, "field 'btnNextNew' and method 'onClick'");
    target.btnNextNew = Utils.castView(view, R.id.btn_next_new, "field 'btnNextNew'", TextView.class);
    btnNextNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llTargetView is the view the activity returns from getLoadingTargetView.
    target.llTargetView = Utils.findRequiredViewAsType(source, R.id.target_view_ll, "field 'llTargetView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    tvAgreeView = view;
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.includeRlView = null;
    target.tvPhoneNew = null;
    target.editPwdNew = null;
    target.tvPasswordShow = null;
    target.btnNextNew = null;
    target.llTargetView = null;

    // Listeners capture target, so they are detached before the view references are dropped.
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;
    tvPasswordShowView.setOnClickListener(null);
    tvPasswordShowView = null;
    btnNextNewView.setOnClickListener(null);
    btnNextNewView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;

    this.target = null;
  }
}
