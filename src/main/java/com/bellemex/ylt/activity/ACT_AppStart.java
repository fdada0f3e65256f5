/*
 * Launch screen that waits for the first-run protocol to be accepted, checks for an app update
 * once the network is up, and then either opens the home page or offers the update. Acceptance is
 * stored as "isFirst" in shared preferences. After that, a connectivity receiver is registered,
 * and its first online report asks the presenter for the version check. The answer comes back
 * through checkType, which turns it into a code for getCheckVersion: 1000 starts a one-second
 * timer to ACT_HomePage, while 1001 and 1002 show the update dialog. Permission and activity
 * results carry the download-and-install path onward.
 */
package com.bellemex.ylt.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;

import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.dialog.ProtocolDialog;
import com.bellemex.ylt.pojo.CheckAppVersionEntity;
import com.bellemex.ylt.presenter.impl.CheckAppVersionPresenterImpl;
import com.bellemex.ylt.receiver.NetStatusReceiver;
import com.bellemex.ylt.updateAppUtils.UpdateAppVersionUtil;
import com.bellemex.ylt.view.ICheckAppVersionView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ToastUtil;

public class ACT_AppStart extends BaseActivity<CheckAppVersionPresenterImpl> implements ICheckAppVersionView {

    /**
     * Returned by getLoadingTargetView as this screen's loading target.
     */
    LinearLayout llLoadingView;

    /**
     * Holds the one-second startup timer created by timeToHome.
     */
    private TimeCount mTime;
    /**
     * Copied into Constants.hasLocationPermission when the timer finishes.
     */
    boolean flag;
    /**
     * Created in initViewsAndEvents and read again in onDestroy to decide whether the network
     * receiver was registered.
     */
    private AppSharedPreferences mSp;

    //保存appVersionCode
    private String appVersionCode;
    //code:1002需要升级的code 强制升级1001
    private String code;
    //内容
    private String desc;
    //升级连接
    private String updateUrl = "https://files.example/app-release.apk";
    //网络监听相关
    private NetStatusReceiver netReceiver;
    /**
     * Stays 0 until the first online report; setNetListener then sets it to 1, so later
     * reconnections show a prompt instead of checking the version again.
     */
    private int updateType = 0;
    /**
     * Latest connectivity state from the receiver; the update dialog's confirm button starts a
     * download only while this is true.
     */
    private boolean mNet = false;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_app_start;
    }

    @Override
    protected View getLoadingTargetView() {
        return llLoadingView;
    }

    @Override
    protected void initViewsAndEvents() {
        mSp = new AppSharedPreferences(mContext);
        // The key defaults to false when absent, so a fresh install shows ProtocolDialog before
        // anything else runs.
        boolean isFirst = mSp.getBoolean("isFirst", false);
        //不是第一次安装，可能直接跳过
        if (isFirst) {
            continueInitViewsAndEvents();
        } else {

            ProtocolDialog protocolDialog = new ProtocolDialog(this, new ProtocolDialog.ClickCallBack() {
                @Override
                public void onClick() {
                    // Consent is stored first so the next launch and onDestroy see isFirst as
                    // true; MyApplication then finishes its SDK setup before the version-check
                    // flow starts.
                    mSp.putBoolean("isFirst", true);
                    MyApplication application = (MyApplication) getApplication();
                    application.continueInitSdk();
                    continueInitViewsAndEvents();
                }
            });
            protocolDialog.showPopupWindow();
        }
    }

    /**
     * 隐私政策同意之后，继续初始化事件
     */
    private void continueInitViewsAndEvents() {
        // This version name is what both checkAppVersion calls send as the current version.
        appVersionCode = StringUtil.getAppVersionName(mContext);
        // Replays an update decision only if code already holds one from checkType; otherwise the
        // network listener triggers the check later.
        if (StringUtil.isNotEmpty(code, false)) {
            getCheckVersion(code);
        }
        // The listener is attached right after registration; the first online report it passes on
        // starts the version check.
        netReceiver = new NetStatusReceiver();
        setRegisterReceiver(netReceiver);
        setNetListener();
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


    @Override
    public void checkType(CheckAppVersionEntity entity) {

        // A null result leaves the screen as it is, with no timer and no dialog.
        if (entity == null) return;

        desc = entity.getUpdateInfo();
        // The force flag picks the dialog mode, and the returned URL replaces the default download
        // address.
        code = entity.isForce() ? "1001" : "1002";
        updateUrl = entity.getVersionUrl();

        // needUpdate false overrides the force flag: for example, force true with needUpdate false
        // still yields 1000 and goes straight home.
        if (!entity.isNeedUpdate()) {

            code = "1000";
        }

        getCheckVersion(code);
    }

    public void timeToHome() {

        // Total time and interval are both 1000 ms, so the timer serves only as a one-second delay
        // before onFinish.
        mTime = new TimeCount(1000, 1000);
        mTime.start();//开始倒计时

    }

    /**
     * Any code other than 1000, 1001 or 1002 matches no case, and nothing happens.
     */
    public void getCheckVersion(String code) {
        //先获取版本信息，根据不同类型的版本信息，进入不同app界面
        switch (code) {

            case "1000":

                //不更新 继续！

                timeToHome();


                break;

            case "1001":

                showNormalDialog(code, desc, "版本更新");
                break;

            case "1002":

                showNormalDialog(code, desc, "版本更新");
                break;
        }
    }

    /**
     * 应用更新对话框
     */
    private void showNormalDialog(final String code, String desc, String title) {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(mContext);
        normalDialog.setTitle(title);
        normalDialog.setMessage(desc);

        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Downloads only while mNet is true; the dialog is cancelled before the
                        // download starts.
                        if (mNet) {
                            dialog.cancel();
                            UpdateAppVersionUtil.downLoadApk(mContext, ACT_AppStart.this, updateUrl);
                        } else {
                            ToastUtil.makeText(mContext, "网络异常，请检查网络", false);
                        }
                    }
                });


        // Only optional updates (1002) and the network-change prompt (1003) can be dismissed. A
        // forced update (1001) falls to the else branch and has no cancel button and no back or
        // outside-touch dismissal.
        if ("1002".equals(code) || "1003".equals(code)) {
            normalDialog.setCancelable(true);
            normalDialog.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Declining the network-change prompt closes the launch screen, while
                            // declining an optional update opens the home page instead.
                            if ("1003".equals(code)) {
                                dialog.cancel();
                                finish();
                            } else {
                                dialog.cancel();
                                //不更新 继续！
                                readyGo(ACT_HomePage.class);
                            }
                        }
                    });
        } else {
            normalDialog.setCancelable(false);
        }

        normalDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A denial does not block startup: the version check is skipped and the timer still leads
        // home.
        if (requestCode == 0) {
            //已获取到读写权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.checkAppVersion(appVersionCode, "android");

            } else {
                timeToHome();
            }
        } else if (requestCode == 1) {
            // Request 1 covers install permission. When it is denied, the unknown-sources settings
            // page opens with request 2, whose result is handled in onActivityResult.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                UpdateAppVersionUtil.installApk(mContext);
                finish();
            } else {
                //跳转到允许安装未知应用的设置页
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                startActivityForResult(intent, 2);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so returning from request 1 or 2 always attempts the install,
        // and request 0 always ends with the refusal toast and finish.
        switch (requestCode) {
            case 0:
                ToastUtil.makeText(mContext, "您拒绝了安装权限，安装失败", false);
                finish();
                break;
            case 1:
            case 2:
                UpdateAppVersionUtil.installApk(mContext);
                break;
        }


    }


    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Publishes flag before leaving; finish then destroys the launch screen.
            Constants.hasLocationPermission = flag;//能否开启定位
            readyGo(ACT_HomePage.class);
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示

        }
    }


    /**
     * 注册网络变化的广播
     */
    public void setRegisterReceiver(NetStatusReceiver netReceiver) {

        // 注册网络变化广播
        IntentFilter mFilter = new IntentFilter();
        // Listens for the platform connectivity-change broadcast by its action string.
        mFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(netReceiver, mFilter);
    }


    /**
     * 设置网络监听
     */
    public void setNetListener() {

        // State 0 is treated as offline and any other value as online.
        netReceiver.setNetStateListener(new NetStatusReceiver.INetStatusListener() {
            @Override
            public void getNetState(int state) {

                if (state == 0) {
                    mNet = false;

                    ToastUtil.makeText(mContext, "网络异常", false);
                } else {
                    mNet = true;
                    if (updateType == 0) {
                        //第一次获取到网络，直接判断版本更新即可
                        updateType = 1;
                        mPresenter.checkAppVersion(appVersionCode, "android");
                    } else {
                        //二次到网络，提示用户网络变化
                        showNormalDialog("1003", "您的网络发生变化，是否继续更新", "版本更新");
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is registered only after consent, which also sets isFirst, so the same flag
        // tells whether there is a receiver to unregister.
        if (mSp.getBoolean("isFirst", false)) {
            unregisterReceiver(netReceiver);
        }
    }
}
