/*
 * First step of changing the phone number. The screen shows the saved phone, sends a verification
 * code to it when the code button is tapped, and checks the entered code through the presenter's
 * setLogin call. A successful check arrives as onLoginSucceed, which opens ACT_SetNewPhone. A
 * TimeCountUtil tied to the code button counts down after each code request and is cancelled in
 * onDestroy. Clicks on the back icon, the code button and the next button all go through onClick
 * and are told apart by view id.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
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
import com.bellemex.ylt.Utils.TimeCountUtil;
import com.bellemex.ylt.pojo.LoginEntity;
import com.bellemex.ylt.presenter.impl.ImportCodePresenterImpl;
import com.bellemex.ylt.view.IImportCodeView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ToastUtil;

public class ACT_UpdatePhone extends BaseActivity<ImportCodePresenterImpl> implements IImportCodeView {


    LinearLayout llTargetView;
    RelativeLayout mIncludeRlView;
    ImageView includeIvBack;
    TextView includeTvTitle;
    TextView tvUpdatePhone;
    EditText editUpdateCode;
    TextView tvCode;
    TextView btnUpdateNext;


    private TimeCountUtil mTime;
    private String mPhone;
    private AppSharedPreferences mSp;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_update_phone;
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
        includeTvTitle.setText("更换手机号");


        mSp = new AppSharedPreferences(mContext);
        // The phone shown here is the same value sent to both getCode and setLogin, so the code is
        // sent to and checked against the saved number.
        mPhone = mSp.getString("user_phone");
        tvUpdatePhone.setText(mPhone);


        // 60000 ms in total at a 1000 ms interval gives 60 one-second ticks on tvCode. The timer
        // is only created here and is started in onClick.
        mTime = new TimeCountUtil(60000, 1000, mContext, tvCode);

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
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    public void getCode() {

    }

    @Override
    public void onLoginSucceed(LoginEntity entity) {
        readyGo(ACT_SetNewPhone.class);
    }

    @Override
    public void onPasswrdError() {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.tv_code:
                mPresenter.getCode(mPhone);
                // The countdown starts as soon as the request is sent, without waiting for the
                // server to reply.
                mTime.start();
                break;
            case R.id.btn_update_next:
                // trim drops spaces around the code before the length check, so " 123456 " passes.
                String code = editUpdateCode.getText().toString().trim();
                // The code is accepted when its trimmed length is at least 6. For example, "12345"
                // (5 chars) shows the toast, while "123456" or a longer code calls setLogin.
                if (!(code.length() < 6) && !StringUtil.isEmpty(code)) {
                    // The check uses the fixed Constants.COMPANYID, not a value read from
                    // preferences.
                    mPresenter.setLogin(mPhone, Constants.COMPANYID, code);
                } else {
                    ToastUtil.makeText(mContext, "请检查验证码是否正确", false);
                }
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTime is assigned only in initViewsAndEvents, so this cancel depends on that method
        // having run before the activity is destroyed.
        mTime.cancel();
    }
}
