/*
 * Drives the verification-code step that follows phone entry. The extras give the phone and a flow
 * type, and a 60-second countdown gates the resend link. The six characters typed into the code
 * input are kept until the next button sends them, with the phone, to the presenter's login call.
 * The presenter answers through onLoginSucceed or onPasswrdError. onLoginSucceed branches on the
 * flow type: it either stores the session and leaves for the home page, or passes the phone on to
 * the new-password screen.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.Utils.VerificationCodeInput;
import com.bellemex.ylt.events.LoginSuccessEvent;
import com.bellemex.ylt.pojo.LoginEntity;
import com.bellemex.ylt.presenter.impl.ImportCodePresenterImpl;
import com.bellemex.ylt.view.IImportCodeView;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.eventbus.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验证码
 */
public class ACT_ImportCode extends BaseActivity<ImportCodePresenterImpl> implements IImportCodeView {
    RelativeLayout mIncludeRlView;
    ImageView ivDeleteTop;
    TextView tvSendPhone;
    VerificationCodeInput verificationCodeInput;
    TextView tvCodeError;
    TextView tvSendCode;
    TextView btnNextCode;
    LinearLayout llTargetView;
    ImageView includeIvBack;
    TextView includeTvTitle;

    private AppSharedPreferences mSp;
    /**
     * The one countdown used both for the start in initViewsAndEvents and for each resend tap;
     * onDestroy cancels it.
     */
    private TimeCount mTime;
    /**
     * Last complete code reported by the input's listener. It is null until the input fires
     * onComplete, which is why the next button checks it for empty and for a length under 6.
     */
    private String mCode;
    private String mPhone;
    /**
     * Flow type from the extras. It is compared with the Constants flow values to decide whether a
     * code is requested on entry and where onLoginSucceed leads.
     */
    private int mType;
    /**
     * Defaults to 0 when the extra is absent. Only the value 4097 changes behaviour: a phone login
     * then closes this screen instead of opening the home page.
     */
    private int enterType;

    /**
     * Registered because isBindEventBusHere returns true. It runs on the main thread and closes
     * this screen on any LoginSuccessEvent, including the one onLoginSucceed posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent loginSucces) {
        finish();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getInt yields 0 when the "type" key is missing.
        mPhone = extras.getString("phone");
        mType = extras.getInt("type");
        enterType = extras.getInt(Constants.ENTER_TYPE, 0);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_import_code;

    }

    @Override
    protected View getLoadingTargetView() {
        return llTargetView;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mIncludeRlView);
        includeTvTitle.setText("验证码");
        tvSendPhone.setText("验证码已发送 + " + mPhone);

        // 60,000 ms in total with a tick every 1,000 ms, so the resend text counts down in whole
        // seconds until onFinish enables it again.
        mTime = new TimeCount(60000, 1000);

        mSp = new AppSharedPreferences(mContext);
        // Stores the code only when the input reports completion; nothing in this class clears
        // mCode afterwards.
        verificationCodeInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                mCode = content;
            }
        });

        // Only the find-password flow requests a code on entry. Other flows send no request here,
        // yet the countdown below starts for every flow.
        if (Constants.FIND_PASSWORD_TO_CODE == mType) {
            mPresenter.getCode(mPhone);
        }

        mTime.start();// 开始计时
    }

    @Override
    public void getCode() {

    }

    @Override
    public void onLoginSucceed(LoginEntity loginEntity) {
        if (loginEntity == null) {
            return;
        }
        // Tags this device for push delivery with the user id. It sits before the flow branch, so
        // it runs for every flow type.
        JPushInterface.setAlias(mContext, 0, loginEntity.getId());
        if (mType == Constants.PHONE_LOGIN_TO_CODE) {
            tvCodeError.setVisibility(View.GONE);

            // Persists the session fields under fixed preference keys so other screens can read
            // them; for example, ACT_Integral reads user_token.
            mSp.putString("user_token", loginEntity.getToken());
            mSp.putString("user_id", loginEntity.getId());
            mSp.putString("total_amount", loginEntity.getTotalAmount());
            mSp.putString("companyId", loginEntity.getCompanyId());
            mSp.putString("user_phone", loginEntity.getPhone());
            mSp.putString("user_name", loginEntity.getName());
            mSp.putString("head_image", loginEntity.getHeadImage());
            mSp.putString("user_flow", loginEntity.getFlow());
            // Also mirrors the key values into static Constants fields, which other screens pass
            // straight to their presenters; ACT_Integral and ACT_InputFacilityNumber use TOKEN and
            // COMPANYID.
            Constants.TOKEN = loginEntity.getToken();
            Constants.COMPANYID = loginEntity.getCompanyId();
            Constants.USERID=loginEntity.getId();
            Constants.USERPHONE = loginEntity.getPhone();
            MobclickAgent.onEvent(getApplicationContext(), "User_Login_Success_Count");
            EventBus.getDefault().post(new EventCenter<>(Constants.REQUEST_HOMEPAGE_COUPON));
            // This event reaches loginSuccess on this same activity as well as any other
            // subscribers.
            EventBus.getDefault().post(new LoginSuccessEvent(true));
            // With enterType 4097 the screen only closes; otherwise ACT_HomePage is opened through
            // readyGoThenKill.
            if (enterType == 4097) {
                finish();
            } else {
                readyGoThenKill(ACT_HomePage.class);
            }
        } else if (mType == Constants.FIND_PASSWORD_TO_CODE) {
            Bundle mBundle = new Bundle();
            mBundle.putString("phone", mPhone);
            mBundle.putInt("type", Constants.FIND_PASSWORD_TO_CODE);
            readyGo(ACT_SetNewPassword.class, mBundle);
        } else if (mType == Constants.UPDATE_PHONE_TO_CODE) {
            Bundle mBundle = new Bundle();
            mBundle.putString("phone", mPhone);
            mBundle.putInt("type", Constants.UPDATE_PHONE_TO_CODE);
            readyGo(ACT_SetNewPassword.class, mBundle);
        }
    }

    @Override
    public void onPasswrdError() {
        // Re-enables the input and shows the error line; a later phone-login success hides it
        // again.
        verificationCodeInput.setEnabled(true);
        tvCodeError.setVisibility(View.VISIBLE);

    }

    @Override
    public void showBusinessError(ErrorBean businessErrorEntity) {

    }


    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_next_code:
                // Rejects a missing code, or one shorter than 6 characters, before any request is
                // sent; a code of 12345, for example, only produces a toast.
                if (StringUtil.isEmpty(mCode) || mCode.length() < 6) {
                    ToastUtil.makeText(mContext, "验证码不正确", false);
                } else {
                    ifTypeToActivity(); // 判断要跳转的Activity
                }
                break;
            case R.id.tv_agree:

                bundle = new Bundle();
                bundle.putInt(ACT_UserProtocol.ENTER_TYPE, 1);
                readyGo(ACT_UserProtocol.class, bundle);
                break;
            case R.id.include_iv_back:
                MobclickAgent.onEvent(getApplicationContext(), "User_Login_VerificationCode_Back_Count");
                finish();
                break;
            case R.id.tv_send_code:
                // Resend requests a new code and restarts the countdown. It can only be tapped
                // after onFinish, because each onTick marks the link unclickable.
                mPresenter.getCode(mPhone);
                mTime.start();// 重新计时
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only logs the back press for analytics; returning super keeps the normal back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MobclickAgent.onEvent(getApplicationContext(), "User_Login_VerificationCode_Back_Count");
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 判断要跳转的Activity
     */
    private void ifTypeToActivity() {
        // Despite the name, this only sends the login request with the phone, the static company
        // id and the entered code. The screen to open is chosen later, in onLoginSucceed, from
        // mType.
        mPresenter.setLogin(mPhone, Constants.COMPANYID, mCode);
    }

    //TimeCount继承自CountDownTimer
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔. 
        }

        @Override
        public void onFinish() {  //计时完毕时触发
            tvSendCode.setText("重新发送验证码");
            tvSendCode.setClickable(true);
            // Makes the link tappable again and restores its highlight colour once the full minute
            // has passed.
            tvSendCode.setTextColor(getResources().getColor(R.color.color_008ADE));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tvSendCode.setClickable(false);
            // Integer division drops the remainder, so 42,700 ms left shows as (42).
            tvSendCode.setText("重新发送验证码(" + millisUntilFinished / 1000 + ")");
            tvSendCode.setTextColor(getResources().getColor(R.color.color_666666));
        }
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
    protected void onDestroy() {
        // Cancels the countdown so no pending tick or finish callback touches the views of a
        // destroyed screen.
        mTime.cancel();
        super.onDestroy();
    }
}
