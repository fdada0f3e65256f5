/*
 * Binds the views of a password-login layout to fields of the login activity and sends clicks on
 * six of them to the activity's onClick(View). The constructor finds each required view by id and
 * casts it to its field's type. For each clickable view it also keeps the view in a private field
 * and attaches a debouncing listener. unbind undoes all of this: it nulls the activity's fields,
 * detaches each stored listener and drops the target. unbind is meant to run once per binding; a
 * second call throws IllegalStateException.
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

public class ACT_AccountPasswordLogin_ViewBinding<T extends ACT_AccountPasswordLogin> implements Unbinder {
  /**
   * Held until unbind; after unbind it is null, and that null is the "already cleared" marker
   * checked there.
   */
  protected T target;

  /**
   * Each of these view fields keeps one view that was given a click listener, so unbind can detach
   * that exact listener. Views that are only looked up are not kept.
   */
  private View view2131297034;

  private View view2131297067;

  private View view2131296510;

  private View view2131297947;

  private View view2131297988;

  private View view2131297016;

  public ACT_AccountPasswordLogin_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The find/cast helpers fail when the id is missing or the view has another type, and the
    // quoted string names the field in that failure message.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_login, "field 'ivDeleteLogin' and method 'onClick'");
    target.ivDeleteLogin = Utils.castView(view, R.id.iv_delete_login, "field 'ivDeleteLogin'", ImageView.class);
    view2131297034 = view;
    // A debouncing listener lets one click through and drops clicks that arrive in quick
    // succession, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here shares target.onClick; the activity tells them apart by the
        // View passed in.
        target.onClick(p0);
      }
    });
    target.editPhoneLogin = Utils.findRequiredViewAsType(source, R.id.edit_phone_login, "field 'editPhoneLogin'", EditText.class);
    target.editPwdLogin = Utils.findRequiredViewAsType(source, R.id.edit_pwd_login, "field 'editPwdLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_show, "field 'ivPasswordShow' and method 'onClick'");
    target.ivPasswordShow = Utils.castView(view, R.id.iv_password_show, "field 'ivPasswordShow'", ImageView.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_login, "field 'btnNextLogin' and method 'onClick'");
    target.btnNextLogin = Utils.castView(view, R.id.btn_next_login, "field 'btnNextLogin'", TextView.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'onClick'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    view2131297947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onClick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    view2131297988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // loginIvWx and loginIvQq are only assigned; this binding attaches no listener to them.
    target.loginIvWx = Utils.findRequiredViewAsType(source, R.id.login_iv_wx, "field 'loginIvWx'", ImageView.class);
    target.loginIvQq = Utils.findRequiredViewAsType(source, R.id.login_iv_qq, "field 'loginIvQq'", ImageView.class);
    target.passError = Utils.findRequiredViewAsType(source, R.id.tv_passwd_error, "field 'passError'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onClick'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    view2131297016 = view;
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
    // Fails fast on a repeated unbind instead of dereferencing null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRootLayout = null;
    target.ivDeleteLogin = null;
    target.editPhoneLogin = null;
    target.editPwdLogin = null;
    target.ivPasswordShow = null;
    target.btnNextLogin = null;
    target.tvCodeLogin = null;
    target.tvForgetPwd = null;
    target.loginIvWx = null;
    target.loginIvQq = null;
    target.passError = null;
    target.tvAgree = null;
    target.ivAgree = null;

    // Detaching each listener matters because every anonymous listener captures target. Otherwise
    // the views would still reach the activity.
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131297947.setOnClickListener(null);
    view2131297947 = null;
    view2131297988.setOnClickListener(null);
    view2131297988 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;

    this.target = null;
  }
}
