/*
 * Binds the settings activity's eight view fields and sends taps from five views to its onClick.
 * The back arrow and the phone and password rows are stored on fields and also get listeners. The
 * exit button and the account-cancellation row only get listeners and have no field on the
 * activity. Private references to all five clickable views let unbind remove their listeners after
 * it clears the fields.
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

public class ACT_UserSetting_ViewBinding<T extends ACT_UserSetting> implements Unbinder {
  /**
   * Null after unbind; this serves as the marker that the bindings are already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View includeIvBackView;

  private View llSetPhoneView;

  private View llSetPasswordView;

  private View btnSetExitView;

  private View llAccountCancellationView;

  public ACT_UserSetting_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets one lookup serve both the field and the listener.
    // A missing id or a wrong view type throws here.
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onClick'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    includeIvBackView = view;
    // The debounced listener drops quick repeat taps, which limits duplicate dialogs or code
    // requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.includeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'includeRlView'", RelativeLayout.class);
    target.tvSetPhone = Utils.findRequiredViewAsType(source, R.id.tv_set_phone, "field 'tvSetPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_phone, "field 'llSetPhone' and method 'onClick'");
    target.llSetPhone = Utils.castView(view, R.id.ll_set_phone, "field 'llSetPhone'", LinearLayout.class);
    llSetPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSetPassword = Utils.findRequiredViewAsType(source, R.id.tv_set_password, "field 'tvSetPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_password, "field 'llSetPassword' and method 'onClick'");
    target.llSetPassword = Utils.castView(view, R.id.ll_set_password, "field 'llSetPassword'", LinearLayout.class);
    llSetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSetCode = Utils.findRequiredViewAsType(source, R.id.tv_set_code, "field 'tvSetCode'", TextView.class);
    // Listener-only binding: this button is needed just for its tap, so no field on the activity
    // is assigned.
    view = Utils.findRequiredView(source, R.id.btn_set_exit, "method 'onClick'");
    btnSetExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_cancellation, "method 'onClick'");
    llAccountCancellationView = view;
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
    // A second unbind throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.includeRlView = null;
    target.tvSetPhone = null;
    target.llSetPhone = null;
    target.tvSetPassword = null;
    target.llSetPassword = null;
    target.tvSetCode = null;

    // Listeners are removed so the views stop holding the activity through the anonymous listener
    // classes.
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;
    llSetPhoneView.setOnClickListener(null);
    llSetPhoneView = null;
    llSetPasswordView.setOnClickListener(null);
    llSetPasswordView = null;
    btnSetExitView.setOnClickListener(null);
    btnSetExitView = null;
    llAccountCancellationView.setOnClickListener(null);
    llAccountCancellationView = null;

    this.target = null;
  }
}
