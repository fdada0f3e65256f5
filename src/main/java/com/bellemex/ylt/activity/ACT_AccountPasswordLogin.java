/*
 * Signs a user in with a phone number and password. The user must first tick the agreement box,
 * either with the icon or the first phrase of the agreement text. goLogin then checks the phone
 * format and the minimum password length. It passes the phone, the MD5 hash of the password and
 * the company id to the presenter. onLoginSucceed stores the returned session in shared
 * preferences and in the static Constants fields, sets the push alias and posts events, then
 * either finishes or opens the home page depending on enterType.
 */
package com.bellemex.ylt.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.ResUtil;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.events.LoginSuccessEvent;
import com.bellemex.ylt.pojo.LoginEntity;
import com.bellemex.ylt.presenter.impl.AccountPwdPresenterImpl;
import com.bellemex.ylt.view.IAccountPassView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.MD5Util;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.eventbus.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 密码登陆页面
 */
public class ACT_AccountPasswordLogin extends BaseActivity<AccountPwdPresenterImpl> implements IAccountPassView {

    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;
    @BindView(R.id.iv_agree)
    ImageView ivAgree;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.iv_delete_login)
    ImageView ivDeleteLogin;
    @BindView(R.id.edit_phone_login)
    EditText editPhoneLogin;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.edit_pwd_login)
    EditText editPwdLogin;
    @BindView(R.id.iv_password_show)
    ImageView ivPasswordShow;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.btn_next_login)
    TextView btnNextLogin;
    @BindView(R.id.login_iv_wx)
    ImageView loginIvWx;
    @BindView(R.id.login_iv_qq)
    ImageView loginIvQq;
    @BindView(R.id.pass_error)
    TextView passError;
    /**
     * Created in initViewsAndEvents; onLoginSucceed writes through it, so it depends on that setup
     * having run.
     */
    private AppSharedPreferences mSp;
    /**
     * Each tap on the eye icon flips this flag and swaps both the transformation method and the
     * icon.
     */
    private boolean mPasswordType = true; //密码是否可见
    private String companyId = "1";
    /**
     * Agreement consent; goLogin refuses to log in while it is false.
     */
    boolean isShow = false;//判断是否点击同意


    /**
     * Read from the launching bundle. It decides where onLoginSucceed goes and is forwarded by the
     * user-agreement link.
     */
    private int enterType;


    @Override
    protected boolean isBindEventBusHere() {
        // Returning true opts this screen into event-bus delivery, which the loginSuccess
        // subscriber relies on.
        return true;
    }


    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // Closes this screen whenever a LoginSuccessEvent arrives on the main thread, including
        // the one that onLoginSucceed posts itself.
        finish();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Defaults to 0 when the launcher did not put Constants.ENTER_TYPE in the extras.
        enterType = extras.getInt(Constants.ENTER_TYPE, 0x00000000);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_account_password_login;
    }

    @Override
    protected void initViewsAndEvents() {
        mSp = new AppSharedPreferences(mContext);
        StatusBarUtil.setStatusBarColor(ACT_AccountPasswordLogin.this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(ACT_AccountPasswordLogin.this);
        CustomUtils.setImmersiveStatusBar(mContext, mRootLayout);
        initAgrement();
    }


    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @OnClick({R.id.iv_delete_login, R.id.iv_password_show, R.id.tv_code_login, R.id.tv_forget_pwd, R.id.btn_next_login, R.id.iv_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_login:
                // Both the delete icon and tv_code_login simply finish this screen.
                finish();
                break;
            case R.id.tv_code_login:
                finish();
                break;
            case R.id.iv_password_show:
                // Example: with mPasswordType true, a tap masks the text, shows the hide icon and
                // sets the flag to false; the next tap reverses all three.
                if (mPasswordType) {
                    editPwdLogin.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivPasswordShow.setImageResource(R.mipmap.ic_login_pwd_hide);
                    mPasswordType = false;
                } else {
                    editPwdLogin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivPasswordShow.setImageResource(R.mipmap.ic_login_pwd_show);
                    mPasswordType = true;
                }
                //切换后光标移到末尾
                Editable text = editPwdLogin.getText();
                // Taking the length from the current text keeps the index in bounds, even when the
                // field is empty (length 0).
                int length = text.toString().length();
                editPwdLogin.setSelection(length);
                break;
            case R.id.tv_forget_pwd:
                readyGo(ACT_FindPassword.class);
                break;
            case R.id.btn_next_login:
                goLogin();
                break;
            case R.id.iv_agree:
                selectAgreem();
                break;
        }
    }

    private void initAgrement() {
        // The span offsets count characters of this string. The 11-character consent phrase spans
        // 0 to 11, and the first bracketed title (9 characters with its brackets) spans 11 to 20.
        // The second title spans 20 to the end at 29, so any change to the wording requires new
        // offsets.
        String mAgrement = "勾选代表您已阅读并同意《婴联邦用户协议》《婴联邦隐私协议》";
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(mAgrement);
        // Tapping the consent phrase toggles the checkbox, the same as tapping the icon.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                selectAgreem();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#999999"));
                ds.setUnderlineText(false);
            }
        }, 0, 11, 0);
        // Forwards this screen's enterType to the protocol screen, while the second title always
        // passes 1.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt(ACT_UserProtocol.ENTER_TYPE, enterType);
                readyGo(ACT_UserProtocol.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6E94FF"));
                ds.setUnderlineText(false);
            }
        }, 11, 20, 0);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt(ACT_UserProtocol.ENTER_TYPE, 1);
                readyGo(ACT_UserProtocol.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6E94FF"));
                ds.setUnderlineText(false);
            }
        }, 20, mAgrement.length(), 0);
        // LinkMovementMethod lets the spans receive clicks, and the transparent highlight hides
        // the default background shown on tap.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgree.setText(style, TextView.BufferType.SPANNABLE);
        tvAgree.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
    }

    private void selectAgreem() {
        // Flips consent and swaps the icon between the chosen and unchosen images.
        if (isShow) {
            ivAgree.setImageDrawable(ResUtil.getDrawable(R.mipmap.icon_unchoosen));
            isShow = false;
        } else {
            ivAgree.setImageDrawable(ResUtil.getDrawable(R.mipmap.icon_choosen));
            isShow = true;
        }
    }

    private void goLogin() {
        if (!isShow) {
            ToastUtil.makeText(mContext, "请阅读并勾选《婴联邦用户协议》《婴联邦隐私协议》", false);
            return;
        }
        // Both inputs are trimmed, so surrounding spaces are neither counted nor sent.
        String phone = editPhoneLogin.getText().toString().trim();
        String password = editPwdLogin.getText().toString().trim();
        if (!StringUtil.isPhone(phone)) {
            ToastUtil.makeText(mContext, "手机号不正确", false);
            return;
        }
        // Rejects any password shorter than six characters after trimming, so an empty field also
        // fails here.
        if (password.length() < 6 || StringUtil.isEmpty(password)) {
            ToastUtil.makeText(mContext, "请输入密码为6-12位", false);
            return;
        }
        // Only the MD5 hash of the password leaves this screen. The company id comes from the
        // static Constants field.
        mPresenter.goToLogin(phone, MD5Util.string2MD5(password), Constants.COMPANYID);
    }

    @Override
    public void onLoginSucceed(LoginEntity entity) {
        // A null entity or an empty id makes the whole callback do nothing, leaving the user on
        // this screen.
        if (entity != null && !StringUtil.isEmpty(entity.getId())) {
            // Registers the user id as the JPush alias; 0 is the sequence number passed with the
            // request.
            JPushInterface.setAlias(mContext, 0, entity.getId());
            mSp.putString("user_token", entity.getToken());
            mSp.putString("user_id", entity.getId());
            mSp.putString("total_amount", entity.getTotalAmount());
            mSp.putString("companyId", entity.getCompanyId());
            mSp.putString("user_phone", entity.getPhone());
            mSp.putString("user_name", entity.getName());
            mSp.putString("head_image", entity.getHeadImage());
            mSp.putString("user_flow", entity.getFlow());
            // Mirrors the same values into the static Constants fields, which are read elsewhere,
            // for example by the account cancellation screen.
            Constants.TOKEN = entity.getToken();
            Constants.COMPANYID = entity.getCompanyId();
            Constants.USERID = entity.getId();
            Constants.USERPHONE = entity.getPhone();
            EventBus.getDefault().post(new EventCenter<>(Constants.REQUEST_HOMEPAGE_COUPON));
            EventBus.getDefault().post(new LoginSuccessEvent(true));

            // Example: enterType 0x00001001 just finishes, returning to whatever opened this
            // screen. Any other value, including the default 0, opens ACT_HomePage and kills this
            // screen.
            if (enterType == 0x00001001) {
                finish();
            } else {
                readyGoThenKill(ACT_HomePage.class);
            }
        }
    }

    @Override
    public void setErrorData(String msg) {
        // Shows the message in the inline error label instead of a toast. Nothing here hides the
        // label again, so it stays visible on later attempts.
        passError.setVisibility(View.VISIBLE);
        passError.setText(msg);
    }
}
