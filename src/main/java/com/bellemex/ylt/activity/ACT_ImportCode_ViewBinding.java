/*
 * Connects the code-entry layout to ACT_ImportCode. The constructor looks up each view by id in
 * the given root and assigns it to the activity's matching non-private field. It routes clicks on
 * the resend link, next button, back icon and agreement text into the activity's single onClick
 * switch. It keeps its own references to those four clickable views so unbind can detach their
 * listeners. unbind clears everything the constructor set, and a second call throws.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.VerificationCodeInput;

public class ACT_ImportCode_ViewBinding<T extends ACT_ImportCode> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; that null state is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener attached to this view.
   */
  private View sendCodeView;
  private View nextCodeView;
  private View includeIvBackView;
  private View agreeView;

  public ACT_ImportCode_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing from the layout or the view is not of the stated
    // class; the quoted text names the field in that error.
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    target.ivDeleteTop = Utils.findRequiredViewAsType(source, R.id.iv_delete_top, "field 'ivDeleteTop'", ImageView.class);
    target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tvSendPhone'", TextView.class);
    target.verificationCodeInput = Utils.findRequiredViewAsType(source, R.id.verificationCodeInput, "field 'verificationCodeInput'", VerificationCodeInput.class);
    target.tvCodeError = Utils.findRequiredViewAsType(source, R.id.tv_code_error, "field 'tvCodeError'", TextView.class);
    View view;
    // Views that are both a field and a click source are found once, cast into the field and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    // The debouncing listener drops rapid repeat clicks. It calls the activity's onClick with the
    // clicked view, so the activity's switch can dispatch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_code, "field 'btnNextCode' and method 'onClick'");
    target.btnNextCode = Utils.castView(view, R.id.btn_next_code, "field 'btnNextCode'", TextView.class);
    nextCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTargetView = Utils.findRequiredViewAsType(source, R.id.target_view_ll, "field 'llTargetView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onClick'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    includeIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    // tv_agree has no field in the activity and is wired only for clicks; onClick answers it by
    // opening the user protocol screen.
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    agreeView = view;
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
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIncludeRlView = null;
    target.ivDeleteTop = null;
    target.tvSendPhone = null;
    target.verificationCodeInput = null;
    target.tvCodeError = null;
    target.tvSendCode = null;
    target.btnNextCode = null;
    target.llTargetView = null;
    target.includeIvBack = null;
    target.includeTvTitle = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which capture the
    // activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    nextCodeView.setOnClickListener(null);
    nextCodeView = null;
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;

    this.target = null;
  }
}
