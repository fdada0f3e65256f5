/*
 * First step of password recovery. The entered phone number is checked, and if valid it is sent to
 * ACT_ImportCode together with the type FIND_PASSWORD_TO_CODE. This screen registers with EventBus
 * and finishes itself when a LoginSuccessEvent arrives, so it closes once a later step in the flow
 * signs the user in.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.events.LoginSuccessEvent;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 找回密码：输入手机号，下一步到验证码页（验证码页发送短信），再设置新密码
 */
public class ACT_FindPassword extends BaseActivity implements View.OnClickListener {

    private EditText etPhone;

    /**
     * Runs on the main thread because it calls finish. It is only delivered because
     * isBindEventBusHere returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        finish();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_find_password;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, (RelativeLayout) findViewById(R.id.include_rl_view));
        ((TextView) findViewById(R.id.include_tv_title)).setText("找回密码");
        // Cached because every "next" click reads the number from it.
        etPhone = (EditText) findViewById(R.id.et_phone);
        findViewById(R.id.include_iv_back).setOnClickListener(this);
        findViewById(R.id.btn_next_code).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow and btn_next_code have this listener, so any click past this check
        // is the "next" button.
        if (view.getId() == R.id.include_iv_back) {
            finish();
            return;
        }
        String phone = etPhone.getText().toString().trim();
        // An invalid number shows a toast and stays on this screen without starting the code step.
        if (!StringUtil.isPhone(phone)) {
            ToastUtil.makeText(mContext, "手机号不正确", false);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        // Tells ACT_ImportCode that the code request belongs to the find-password flow.
        bundle.putInt("type", Constants.FIND_PASSWORD_TO_CODE);
        readyGo(ACT_ImportCode.class, bundle);
    }

    @Override
    public void showBusinessError(ErrorBean error) {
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
    protected boolean isBindEventBusHere() {
        // Must stay true, or loginSuccess is never registered and this screen stays open under
        // later steps.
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
}
