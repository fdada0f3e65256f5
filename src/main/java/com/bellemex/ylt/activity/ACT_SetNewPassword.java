/*
 * Lets the user choose a new password for the phone number passed in the extras.
 * ACT_SetNewPassword_ViewBinding fills the view fields and routes every click to onClick, which
 * checks the entry and hands the phone, an MD5 digest of the password and Constants.COMPANYID to
 * the presenter. When the presenter reports success through saveNewPassword, the type extra picks
 * where the user goes next.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.presenter.impl.NewPasswordPresenterImpl;
import com.bellemex.ylt.view.INewPasswordView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.MD5Util;
import com.yonyou.framework.library.common.utils.ToastUtil;

/**
 * @Description 设置新密码
 */
public class ACT_SetNewPassword extends BaseActivity<NewPasswordPresenterImpl> implements INewPasswordView {


    /**
     * Package-private so the binding class in the same package can assign them; they are null
     * before binding and after unbind.
     */
    ImageView includeIvBack;
    TextView includeTvTitle;
    RelativeLayout includeRlView;
    TextView tvPhoneNew;
    EditText editPwdNew;
    ImageView tvPasswordShow;
    TextView btnNextNew;
    LinearLayout llTargetView;

    public static int USER_SETTING_TO_NEW_PASSWORD = 0;
    public static int ACCOUNT_PASSWORD_TO_NEW_PASSWORD = 1;
    private String mPhone;
    /**
     * True while the password is shown as plain text; the field starts masked.
     */
    private boolean mPasswordType = false;
    /**
     * Replaced in getBundleExtras, where Bundle.getInt returns 0 if the type key is absent.
     */
    private int type = -15;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // mPhone is shown masked through CustomUtils.setPhoneHide in initViewsAndEvents but is
        // sent to the presenter unmasked.
        mPhone = extras.getString("phone");
        type = extras.getInt("type");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_set_new_password;
    }

    @Override
    protected View getLoadingTargetView() {
        return llTargetView;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, includeRlView);
        includeTvTitle.setText("设置新密码");
        tvPhoneNew.setText("请为您的账号 " + CustomUtils.setPhoneHide(mPhone) + " 设置一个新密码");
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }


    @Override
    public void showBusinessError(ErrorBean error) {

    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.btn_next_new:
                // Trimmed before checking, so surrounding spaces never count toward the length: "
                // abc12 " becomes "abc12", length 5, and is rejected below, while "abc123" passes.
                String newPassword = editPwdNew.getText().toString().trim();
                if (StringUtil.isEmpty(newPassword)) {
                    ToastUtil.makeText(mContext, "新密码为空", false);
                    return;
                }
                if (newPassword.length() < 6) {
                    ToastUtil.makeText(mContext, "请设置密码长度在6-12位", false);
                    return;
                }
                // The raw password is hashed with MD5Util before it reaches the presenter; mPhone
                // is the value taken from the extras.
                mPresenter.savePassword(mPhone, MD5Util.string2MD5(newPassword), Constants.COMPANYID);
                break;
            case R.id.tv_agree:
                Bundle bundle = new Bundle();
                bundle.putInt(ACT_UserProtocol.ENTER_TYPE, 1);
                readyGo(ACT_UserProtocol.class, bundle);
                break;
            // HideReturnsTransformationMethod shows the text as typed and
            // PasswordTransformationMethod masks it; the eye icon and mPasswordType always change
            // together.
            case R.id.tv_password_show:
                if (mPasswordType) {
                    editPwdNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    tvPasswordShow.setImageResource(R.mipmap.ic_login_pwd_hide);
                    mPasswordType = false;
                } else {
                    editPwdNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    tvPasswordShow.setImageResource(R.mipmap.ic_login_pwd_show);
                    mPasswordType = true;
                }
                // Puts the cursor back at the end of the text after the transformation method
                // changes.
                editPwdNew.setSelection(editPwdNew.getText().toString().length());
                break;
        }
    }

    @Override
    public void saveNewPassword() {
        // FIND_PASSWORD_TO_CODE opens the login screen and finishes this one, UPDATE_PHONE_TO_CODE
        // opens the home page and leaves this screen on the stack, and any other type does
        // nothing.
        if (type == Constants.FIND_PASSWORD_TO_CODE) {
            readyGoThenKill(ACT_AccountPasswordLogin.class);
        } else if (type == Constants.UPDATE_PHONE_TO_CODE) {
            readyGo(ACT_HomePage.class);
        }

    }
}
