/*
 * Binds the login activity's views to its fields and sends taps on four of them to its onClick
 * method, using Butter Knife helpers. The constructor looks up each view in the source hierarchy,
 * casts it, and stores it on the target. It also keeps private references to the views that can be
 * clicked. unbind later clears the target's fields and removes those listeners, so it must follow
 * construction and may run only once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_UserLogin_ViewBinding<T extends ACT_UserLogin> implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * The clickable views are held here only so unbind can still remove their listeners after the
   * target's fields are nulled.
   */
  private View ivDeleteLoginView;

  private View btnNextLoginView;

  private View tvPwdLoginView;

  private View ivAgreeView;

  public ACT_UserLogin_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view has another
    // type, so a layout change fails at bind time rather than as a later null.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_delete_login, "field 'ivDeleteLogin' and method 'onClick'");
    target.ivDeleteLogin = Utils.castView(view, R.id.iv_delete_login, "field 'ivDeleteLogin'", ImageView.class);
    ivDeleteLoginView = view;
    // The debouncing listener suppresses quick repeat taps. All four clickable views share the
    // activity's single onClick, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editPhoneLogin = Utils.findRequiredViewAsType(source, R.id.edit_phone_login, "field 'editPhoneLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next_login, "field 'btnNextLogin' and method 'onClick'");
    target.btnNextLogin = Utils.castView(view, R.id.btn_next_login, "field 'btnNextLogin'", TextView.class);
    btnNextLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'tvPwdLogin' and method 'onClick'");
    target.tvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
    tvPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginIvWx = Utils.findRequiredViewAsType(source, R.id.login_iv_wx, "field 'loginIvWx'", ImageView.class);
    target.loginIvQq = Utils.findRequiredViewAsType(source, R.id.login_iv_qq, "field 'loginIvQq'", ImageView.class);
    // tvAgree, loginIvWx and loginIvQq are bound as fields only, with no listener attached here.
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onClick'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    ivAgreeView = view;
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
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRootLayout = null;
    target.ivDeleteLogin = null;
    target.editPhoneLogin = null;
    target.btnNextLogin = null;
    target.tvPwdLogin = null;
    target.loginIvWx = null;
    target.loginIvQq = null;
    target.tvAgree = null;
    target.ivAgree = null;

    // Listeners are removed so the views no longer point back to the activity through the
    // anonymous listener classes.
    ivDeleteLoginView.setOnClickListener(null);
    ivDeleteLoginView = null;
    btnNextLoginView.setOnClickListener(null);
    btnNextLoginView = null;
    tvPwdLoginView.setOnClickListener(null);
    tvPwdLoginView = null;
    ivAgreeView.setOnClickListener(null);
    ivAgreeView = null;

    this.target = null;
  }
}
