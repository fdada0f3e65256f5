/*
 * Settings screen that shows the stored phone number and the app version, and routes row taps to
 * phone change, password reset by SMS code, logout and account cancellation. Taps reach onClick
 * through the view binding. The password row asks the presenter for a code, and the onGetSms
 * callback then opens the code-entry screen. Logout runs either from the confirm dialog or from a
 * LoginOutEvent on the event bus, so the activity registers with EventBus in initViewsAndEvents
 * and unregisters in onDestroy.
 */
package com.bellemex.ylt.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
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
import com.bellemex.ylt.events.LoginOutEvent;
import com.bellemex.ylt.heartbeat.HeartbeatManageSingleton;
import com.bellemex.ylt.presenter.impl.UserLoginPresenter;
import com.bellemex.ylt.view.IUserLogin;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.eventbus.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ACT_UserSetting extends BaseActivity<UserLoginPresenter> implements IUserLogin {

    ImageView includeIvBack;
    TextView includeTvTitle;
    RelativeLayout includeRlView;
    TextView tvSetPhone;
    LinearLayout llSetPhone;
    TextView tvSetPassword;
    LinearLayout llSetPassword;
    TextView tvSetCode;

    private AppSharedPreferences mSp;
    /**
     * Phone number read from preferences. It is re-read on each resume and passed both to the code
     * request and to the code-entry screen.
     */
    private String mPhone;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_user_setting;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false because the activity registers with EventBus by itself in
        // initViewsAndEvents.
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        // Registration lets loginOut receive LoginOutEvent on the main thread; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarColor(this, R.color.color_f3f3f3);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, includeRlView);
        includeTvTitle.setText("设置");
        mSp = new AppSharedPreferences(mContext);
        mPhone = mSp.getString("user_phone");
        tvSetPhone.setText(CustomUtils.setPhoneHide(mPhone));
        String code = StringUtil.getAppVersionName(mContext);
        tvSetCode.setText(code);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on resume shows a number that was changed while another screen was on top.
        mPhone = mSp.getString("user_phone");
        tvSetPhone.setText(CustomUtils.setPhoneHide(mPhone));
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
    public void showBusinessError(ErrorBean errorBean) {

    }

    /**
     * Target of every click listener set by the binding; an id with no case here is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.ll_set_phone:
                readyGo(ACT_UpdatePhone.class);
                break;
            case R.id.ll_set_password:
                // Requests an SMS code for the current number; the screen changes only later, in
                // onGetSms.
                mPresenter.getCode(mPhone);
                break;
            case R.id.btn_set_exit:
                showNormalDialog();
                break;
            case R.id.ll_account_cancellation:
                readyGo(ACT_AccountCancellation.class);
                break;
        }
    }

    @Override
    public void onGetSms() {
        Bundle mBundle = new Bundle();
        mBundle.putString("phone", mPhone);
        //下一个界面插入的类型
        mBundle.putInt("type", Constants.UPDATE_PHONE_TO_CODE);
        readyGo(ACT_ImportCode.class,mBundle);
    }

    private void showNormalDialog() {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(mContext);
        normalDialog.setTitle("退出登录");
        // Not cancelable, so back presses and outside taps do nothing; only the two buttons close
        // the dialog.
        normalDialog.setCancelable(false);
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Calls the subscriber directly with null, which works because loginOut
                        // never reads its argument.
                        loginOut(null);
                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        // 显示
        normalDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutEvent loginOutEvent) {
        mSp.emptyDataWithoutAppId(Constants.APPLICATIONID);
        Constants.TOKEN = "";
        Constants.SHOPID = "";
        Constants.USERID = "";
        Constants.BABYID = "";
        Constants.RELATIONSHIP = "";
        Constants.SWIMRINGCODE = "";
        //退出登录
        EventBus.getDefault().post(new EventCenter<>(Constants.EXIT_LOGIN_GO_HOME));
        //注销心跳
        HeartbeatManageSingleton.getInstance.stopAllHeartbeat();
        //删除极光推送的别名
        JPushInterface.deleteAlias(mContext, 0);
        finish();
    }

}
