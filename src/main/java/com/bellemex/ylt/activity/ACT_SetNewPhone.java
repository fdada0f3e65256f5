/*
 * Lets the user switch the account to a new phone number confirmed by a verification code. Tapping
 * tv_code validates the number and asks the presenter to check it, and the presenter's
 * getPhoneCode callback then requests the code and starts a countdown on tvCode. Tapping
 * btn_new_next validates the number and code and submits them with the company id and token, after
 * which saveNewPhone stores the number. mPhone is shared across these steps and holds the number
 * typed at the last click.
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
import com.bellemex.ylt.presenter.impl.NewPhonePresenterImpl;
import com.bellemex.ylt.view.INewPhoneView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ToastUtil;

/**
 * @Description 设置新手机号
 */
public class ACT_SetNewPhone extends BaseActivity<NewPhonePresenterImpl> implements INewPhoneView {

    ImageView includeIvBack;
    TextView includeTvTitle;
    EditText editNewPhone;
    EditText editUpdateCode;
    TextView tvCode;
    TextView btnNewNext;
    LinearLayout llTargetView;
    RelativeLayout mIncludeRlView;

    private AppSharedPreferences mSp;

    private String mPhone;

    /**
     * Created in initViewsAndEvents with 60 000 ms in total and 1 000 ms steps, so it runs for one
     * minute on tvCode.
     */
    private TimeCountUtil mTime;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_set_new_phone;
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
        mTime = new TimeCountUtil(60 * 1000L, 1000L, mContext, tvCode);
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
            case R.id.btn_new_next:
                // Stored before validation, so mPhone changes even when the check fails, but the
                // presenter is reached only with a number StringUtil.isPhone accepts.
                mPhone = editNewPhone.getText().toString().trim();
                if (!StringUtil.isPhone(mPhone)) {
                    ToastUtil.makeText(mContext, "请检查手机号", false);
                    return;
                }
                String verificationCode = editUpdateCode.getText().toString().trim();
                // Any trimmed code shorter than six characters, such as "12345", is rejected;
                // "123456" goes on to the presenter.
                if (verificationCode.length() < 6 || StringUtil.isEmpty(verificationCode)) {
                    ToastUtil.makeText(mContext, "请检查验证码是否正确", false);
                    return;
                }
                mPresenter.savePhone(mPhone, Constants.COMPANYID, Constants.TOKEN, verificationCode);
                break;
            case R.id.tv_code:
                mPhone = editNewPhone.getText().toString().trim();
                if (!StringUtil.isPhone(mPhone)) {
                    ToastUtil.makeText(mContext, "请检查手机号", false);
                    return;
                }
                // Only checks the number; the code itself is requested later in getPhoneCode, once
                // the presenter calls back.
                mPresenter.checkedPhone(mPhone, Constants.COMPANYID, "0");
                break;
        }
    }

    /**
     * mPhone here comes from the last btn_new_next click, which passed the phone check before
     * savePhone was called.
     */
    @Override
    public void saveNewPhone() {
        //缓存新的手机号
        mSp.putString("user_phone", mPhone);
        // The in-memory Constants.USERPHONE is updated along with the cached preference, so
        // readers of either see the new number.
        Constants.USERPHONE = mPhone;
        ToastUtil.makeText(mContext, "修改手机号成功", false);
        // Opens ACT_UserSetting without finishing this screen.
        readyGo(ACT_UserSetting.class);
    }

    @Override
    public void getPhoneCode() {
        // mPhone is the number that passed validation on the tv_code click leading to this
        // callback; the countdown starts right after the request is issued.
        mPresenter.getCode(mPhone);
        mTime.start();
    }

    @Override
    public void showError(String msg) {
        // Runs the base handling first, then also shows the message as a toast.
        super.showError(msg);
        ToastUtil.makeText(mContext, msg,false);
    }
}
