/*
 * Phone-number login screen. The user must tick the agreement checkbox and enter a phone number
 * that passes StringUtil.isPhone before a verification code is requested. The presenter then calls
 * onGetSms, which opens ACT_ImportCode with the phone number, a type flag and the entry type. The
 * agreement line is one spannable text with three click ranges: the opening phrase toggles the
 * checkbox, and the two titles open ACT_UserProtocol. A LoginSuccessEvent posted through EventBus
 * closes the screen, and MobclickAgent counts leaving by both the back key and the close icon.
 */
package com.bellemex.ylt.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.ResUtil;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.events.LoginSuccessEvent;
import com.bellemex.ylt.presenter.impl.UserLoginPresenter;
import com.bellemex.ylt.view.IUserLogin;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面（手机号验证码登录）
 */
public class ACT_UserLogin extends BaseActivity<UserLoginPresenter> implements IUserLogin {

    LinearLayout mRootLayout;
    ImageView ivDeleteLogin;
    EditText editPhoneLogin;
    TextView btnNextLogin;

    TextView tvPwdLogin;

    ImageView ivAgree;
    TextView tvAgree;
    ImageView loginIvWx;
    ImageView loginIvQq;

    private static boolean isExit = false;

    /**
     * Read from the launch extras with a default of 0. It is passed on to the password-login
     * screen, the code-entry screen and the first agreement link.
     */
    private int enterType;


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    private AppSharedPreferences mSp;
    /**
     * Tracks whether the agreement checkbox is ticked. It starts false, so requesting a code is
     * blocked until the user ticks it.
     */
    boolean isShow = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        finish();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // extras is used without a null check. getInt gives 0 when the key is absent.
        enterType = extras.getInt(Constants.ENTER_TYPE, 0);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_uset_login;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mRootLayout);


        mSp = new AppSharedPreferences(mContext);
        initAgrement();
    }

    @Override
    public String getCurrentScreenName() {
        return "UserLoginActivity";
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {

        return true;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.BOTTOM;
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
            case R.id.iv_delete_login:
                // This uses the same event name as the back key in onKeyDown, so both ways of
                // leaving are counted together.
                MobclickAgent.onEvent(getApplicationContext(), "User_Login_Back_Count");

                finish();
                break;
            case R.id.btn_next_login:
                // The agreement is checked before the phone number. For example, with the box
                // ticked and "123" entered, the user sees the phone-format toast and no code is
                // requested.
                if (!isShow) {
                    ToastUtil.makeText(mContext, "请阅读并勾选《婴联邦用户协议》《婴联邦隐私协议》", false);
                } else {
                    // The phone number is not trimmed. onGetSms reads the field again instead of
                    // reusing this value, so whatever the field holds when the reply arrives is
                    // what gets forwarded.
                    String phone = editPhoneLogin.getText().toString();
                    if (!StringUtil.isPhone(phone)) {
                        ToastUtil.makeText(mContext, "手机号不正确", false);
                    } else {
                        MobclickAgent.onEvent(getApplicationContext(), "User_Login_Next_Click");
                        mPresenter.getCode(phone);
                    }
                }


                break;

            case R.id.tv_pwd_login:
                Bundle bundle = new Bundle();
                // The entry type is forwarded, so the password-login screen gets the same value
                // this screen was opened with.
                bundle.putInt(Constants.ENTER_TYPE, enterType);
                readyGo(ACT_AccountPasswordLogin.class, bundle);
                break;
            case R.id.iv_agree:
                selectAgreem();
                break;
        }
    }

    /**
     * 初始化用户协议
     */
    private void initAgrement() {

        // The offsets used by the spans below count characters of this exact text, so they must be
        // updated whenever the wording changes.
        String string = "勾选代表您已阅读并同意《婴联邦用户协议》《婴联邦隐私协议》";

        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(string);

        //设置文字样式
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                selectAgreem();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The opening phrase is drawn grey with no underline, so it looks like plain text
                // but still toggles the checkbox when tapped.
                ds.setColor(Color.parseColor("#999999")); // 前面文字颜色
                ds.setUnderlineText(false); // 去除超链接的下划线
            }
        };
        // The opening phrase "勾选代表您已阅读并同意" is 11 characters, so it covers 0 to 11. The first
        // 9-character title covers 11 to 20, and the second covers 20 to string.length(), which is
        // 29.
        style.setSpan(clickableSpan1, 0, 11, 0);


        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                // The user-agreement link passes this screen's enterType to ACT_UserProtocol.
                bundle.putInt(ACT_UserProtocol.ENTER_TYPE, enterType);
                readyGo(ACT_UserProtocol.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6E94FF"));
                ds.setUnderlineText(false);
            }
        };
        style.setSpan(clickableSpan2, 11, 20, 0);


        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                // The privacy link always passes 1 to ACT_UserProtocol, whatever enterType is.
                bundle.putInt(ACT_UserProtocol.ENTER_TYPE, 1);
                readyGo(ACT_UserProtocol.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#6E94FF"));
                ds.setUnderlineText(false);
            }
        };
        style.setSpan(clickableSpan3, 20, string.length(), 0);


        // Without LinkMovementMethod the ClickableSpans get no touch events. The transparent
        // highlight stops a tapped span from keeping a coloured background.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgree.setText(style, TextView.BufferType.SPANNABLE);
        tvAgree.setHighlightColor(ContextCompat.getColor(ACT_UserLogin.this, R.color.transparent));
    }

    private void selectAgreem() {
        // The icon and isShow are switched together, so the image always matches the flag that
        // onClick checks.
        if (isShow) {
            ivAgree.setImageDrawable(ResUtil.getDrawable(R.mipmap.icon_unchoosen));
            isShow = false;
        } else {
            ivAgree.setImageDrawable(ResUtil.getDrawable(R.mipmap.icon_choosen));
            isShow = true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back press is only counted here. Calling super afterwards keeps the normal back
        // behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 统计返回按钮点击次数
            MobclickAgent.onEvent(getApplicationContext(), "User_Login_Back_Count");
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onGetSms() {

        Bundle mBundle = new Bundle();
        String phone = editPhoneLogin.getText().toString();
        mBundle.putString("phone", phone);
        // The bundle carries the phone number under "phone", Constants.PHONE_LOGIN_TO_CODE under
        // "type" and the entry type under Constants.ENTER_TYPE.
        mBundle.putInt("type", Constants.PHONE_LOGIN_TO_CODE);
        mBundle.putInt(Constants.ENTER_TYPE, enterType);
        readyGo(ACT_ImportCode.class, mBundle);
    }
}
