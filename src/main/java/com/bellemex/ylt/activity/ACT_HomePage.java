/*
 * Hosts the main screen: a bottom tab bar whose taps swap fragments inside one frame layout,
 * hiding the old fragment and adding or showing the new one. The selected tab's icon and label are
 * tracked in ivCurrent and tvCurrent, the visible fragment in currentFragment. onClick,
 * onNewIntent and the logout event all follow the same steps: deselect the old pair, select a new
 * pair, then call switchContent. On setup it sets a push alias, adds the home fragment, shows the
 * agreement dialog until it is accepted, and requests location permission, storing the result in
 * Constants. A floating login tip appears only while Constants.TOKEN is empty.
 */
package com.bellemex.ylt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.fragment.FRA_Center;
import com.bellemex.ylt.fragment.FRA_Find;
import com.bellemex.ylt.fragment.FRA_Health;
import com.bellemex.ylt.fragment.FRA_Home;
import com.bellemex.ylt.fragment.FRA_Order;
import com.bellemex.ylt.fragment.FRA_Record;
import com.bellemex.ylt.widget.dialog.AgremenDialog;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.log.Elog;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.eventbus.EventCenter;

import java.util.List;

public class ACT_HomePage extends BaseActivity {

    /**
     * Compared against the "type" int extra in onNewIntent: 0 opens the order fragment and 1 the
     * home fragment.
     */
    public static int GO_TO_ORDER_FRAGMENT = 0;
    public static int GO_TO_HOME_FRAGMENT = 1;


    /**
     * 接收自定义消息
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.bellemex.ylt.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    LinearLayout homeConsult;
    LinearLayout homeHealth;
    LinearLayout homeOrder;
    LinearLayout homeCenter;
    LinearLayout tab;
    FrameLayout homeFrameLayout;
    RelativeLayout rlView;
    ImageView ivHealth;
    TextView tvHealth;
    ImageView ivOrder;
    TextView tvOrder;
    ImageView ivCenter;
    TextView tvCenter;
    ImageView ivAppointment;
    TextView tvAppointment;
    ImageView ivConsult;
    TextView tvConsult;
    TextView tvLoginImmediate;
    LinearLayout llFloatingTips;
    private int mType = -15;
    /**
     * Selected tab pair; null until initViewsAndEvents assigns it, and onClick, onNewIntent and
     * onEventComming dereference it without checks.
     */
    private ImageView ivCurrent;
    private TextView tvCurrent;
    /**
     * The fragment now shown; switchContent compares against it to skip a transaction when the
     * target is already visible.
     */
    private Fragment currentFragment;
    private FRA_Center fra_center;
    private FRA_Order fra_order;
    private FRA_Health fra_health;
    private FRA_Find mFraFind;
    private AppSharedPreferences mSp;
    private FRA_Home mFraHome;
    private FRA_Record fra_record;
    /**
     * Used only by exit(): it sets this flag, and the handler message sent 2000 ms later clears it
     * again. Because it starts true, the first call to exit() finishes at once.
     */
    private static boolean isExit = true;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_home_page;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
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
    protected View getLoadingTargetView() {
        // The base class shows its loading state over rlView.
        return rlView;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null checks cover a resume before initViewsAndEvents has assigned the selected pair.
        if (ivCurrent != null) ivCurrent.setSelected(true);
        if (tvCurrent != null) tvCurrent.setSelected(true);
    }

    @Override
    public boolean hasFragment() {
        return true;
    }

    /**
     * 动态申请定位信息权限
     */
    private void checkPermission() {
        // If already held, the flag is set without prompting. Otherwise the request callback sets
        // it: true on any grant, since isAll is not checked, and false on denial.
        boolean hasLocationPermission = XXPermissions.isHasPermission(mContext, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        if (hasLocationPermission) {
            Constants.hasLocationPermission = true;
        } else {
            XXPermissions.with(mContext)
                    .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            Constants.hasLocationPermission = true;
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            Constants.hasLocationPermission = false;
                        }
                    });
        }
    }


    @Override
    protected void initViewsAndEvents() {
        // The alias is set only when a user id is known.
        Elog.e("Jpush registration Id: ", JPushInterface.getRegistrationID(mContext));
        if (!StringUtil.isEmpty(Constants.USERID)) {
            JPushInterface.setAlias(getApplicationContext(), 0, Constants.USERID);
        }
        mSp = new AppSharedPreferences(mContext);
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        StatusBarUtil.StatusBarLightMode(this);

        // Resets the preference to true on each setup, so closing the tip with iv_close lasts only
        // until the next setup, new intent or logout event.
        mSp.putBoolean("is_show_floating_button", true);
        llFloatingTips.setVisibility(TextUtils.isEmpty(Constants.TOKEN) ? View.VISIBLE : View.GONE);

        fra_center = new FRA_Center();
        fra_order = new FRA_Order();
        fra_health = new FRA_Health();
        mFraFind = new FRA_Find();
        mFraHome = new FRA_Home();
        fra_record = new FRA_Record();

        // The home tab starts selected, and the pair is stored so the first tap can deselect it.
        ivConsult.setSelected(true);
        ivCurrent = ivConsult;
        tvConsult.setSelected(true);
        tvCurrent = tvConsult;

        // The isAdded check keeps the home fragment from being added twice to the frame layout.
        if (!mFraHome.isAdded()) {
            currentFragment = mFraHome;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.home_frame_layout, mFraHome);
            ft.commitAllowingStateLoss();
        }
        //隐私条款
        showAgrementDialog();

        //检测定位权限
        checkPermission();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            // After logout, returns to the home tab by the same select-then-switch steps as a tab
            // tap, then shows the tip again if there is no token.
            case Constants.EXIT_LOGIN_GO_HOME:
                ivCurrent.setSelected(false);
                tvCurrent.setSelected(false);
                ivConsult.setSelected(true);
                ivCurrent = ivConsult;
                tvConsult.setSelected(true);
                tvCurrent = tvConsult;
                switchContent(currentFragment, mFraHome);

                mSp.putBoolean("is_show_floating_button", true);
                llFloatingTips.setVisibility(TextUtils.isEmpty(Constants.TOKEN) ? View.VISIBLE : View.GONE);
                break;
        }
    }

    public void onClick(View view) {
        // The previous pair is cleared first, so exactly one tab is highlighted after a tab case
        // runs.
        ivCurrent.setSelected(false);
        tvCurrent.setSelected(false);
        switch (view.getId()) {

            case R.id.home_consult:
                ivConsult.setSelected(true);
                ivCurrent = ivConsult;
                tvConsult.setSelected(true);
                tvCurrent = tvConsult;
                switchContent(currentFragment, mFraHome);
                break;

            case R.id.home_health:
                ivHealth.setSelected(true);
                ivCurrent = ivHealth;
                tvHealth.setSelected(true);
                tvCurrent = tvHealth;
                switchContent(currentFragment, mFraFind);
                break;
            // The order tab shows FRA_Health and the health tab shows FRA_Find; fra_order is
            // reached only through onNewIntent with type 0.
            case R.id.home_order:
                ivOrder.setSelected(true);
                ivCurrent = ivOrder;
                tvOrder.setSelected(true);
                tvCurrent = tvOrder;
                MobclickAgent.onEvent(mContext.getApplicationContext(), "Health_Open_Count");//友盟统计
                switchContent(currentFragment, fra_health);
                break;
            case R.id.home_center:
                ivCenter.setSelected(true);
                ivCurrent = ivCenter;
                tvCenter.setSelected(true);
                tvCurrent = tvCenter;
                switchContent(currentFragment, fra_center);
                break;
            // Hiding the tip is recorded in the preference, so switchContent keeps it hidden on
            // later returns to the home tab.
            case R.id.iv_close:
                llFloatingTips.setVisibility(View.GONE);
                mSp.putBoolean("is_show_floating_button", false);
                break;
            case R.id.tv_login_immediate:
                MobclickAgent.onEvent(getApplicationContext(), "User_Login_Open_Count");//友盟统计
                readyGo(ACT_UserLogin.class);
                break;
        }
    }

    /**
     * Does nothing when the target is already current. The old fragment is hidden, not removed, so
     * each fragment keeps its state; a target's first visit adds it, later visits show it. Callers
     * always pass currentFragment as from.
     */
    public void switchContent(Fragment from, Fragment to) {
        if (currentFragment != to) {
            currentFragment = to;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                ft.hide(from).add(R.id.home_frame_layout, to).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                ft.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
            // 就医咨询页面显示悬浮
            if (to instanceof FRA_Home && TextUtils.isEmpty(Constants.TOKEN) && mSp.getBoolean("is_show_floating_button")) {
                llFloatingTips.setVisibility(View.VISIBLE);
            } else {
                llFloatingTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the two-argument persistable variant is overridden, with an empty body that does not
     * call super.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }


    /**
     * State for the double-press exit in onKeyDown; isBack is never reset to false once set.
     */
    private boolean isBack = false;
    private long downTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Example: a first press at down time 1000 shows the toast. A second press at 2500
                // differs by 1500, which is at most 2000, so the app exits. A press at 3500
                // instead differs by 2500, so the toast shows again and downTime becomes 3500.
                if (!isBack) {
                    ToastUtil.makeText(this, "再按一次退出程序", false);
                    downTime = event.getDownTime();
                    isBack = true;
                    return true;
                } else {
                    if ((event.getDownTime() - downTime) <= 2000) {
                        finish();
                        // The process is killed right after finish, so nothing after this runs.
                        System.exit(0);
                    } else {
                        ToastUtil.makeText(this, "再按一次退出程序", false);
                        downTime = event.getDownTime();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        // Keys other than back go straight to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtil.makeText(mContext, "再按一次退出程序", false);
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A missing extra gives -1, which matches neither constant, so the tab pair is deselected
        // and no switch follows.
        mType = intent.getIntExtra("type", -1);
        ivCurrent.setSelected(false);
        tvCurrent.setSelected(false);
        if (mType == GO_TO_ORDER_FRAGMENT) {
            ivOrder.setSelected(true);
            ivCurrent = ivOrder;
            tvOrder.setSelected(true);
            tvCurrent = tvOrder;
            switchContent(currentFragment, fra_order);
        }
        if (mType == GO_TO_HOME_FRAGMENT) {
            ivConsult.setSelected(true);
            ivCurrent = ivConsult;
            tvConsult.setSelected(true);
            tvCurrent = tvConsult;
            switchContent(currentFragment, mFraHome);
        }
        // Each new intent restores the tip preference, just as setup and logout do.
        mSp.putBoolean("is_show_floating_button", true);
        llFloatingTips.setVisibility(TextUtils.isEmpty(Constants.TOKEN) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }


    private void initOutSideIntent() {
        try {
            // Reads the data of a VIEW intent without using it; any exception is caught and
            // printed.
            Intent intent = getIntent();
            String action = intent.getAction();
            if (Intent.ACTION_VIEW.equals(action)) {
                intent.getData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户协议dialog
     */
    private void showAgrementDialog() {
        // isFirst is written true only by confirm(), so the dialog appears on every launch until
        // accepted.
        boolean isFirst = mSp.getBoolean("isFirst");
        if (isFirst) return;
        AgremenDialog agremenDialog = new AgremenDialog(this);
        agremenDialog.setOnClickListener(new AgremenDialog.OnClickListener() {
            @Override
            public void onCancel() {
                // Declining the agreement closes the screen and kills the process, so the app
                // cannot be used without accepting.
                agremenDialog.dismiss();
                ACT_HomePage.this.finish();
                System.exit(0);
            }

            @Override
            public void confirm() {
                mSp.putBoolean("isFirst", true);
                agremenDialog.dismiss();
            }
        });
        agremenDialog.show();
    }

}
