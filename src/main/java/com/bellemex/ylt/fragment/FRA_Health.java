/*
 * Runs a two-tab health screen that swaps child fragments inside the fragment_health container and
 * handles the header's diary and scan buttons. initViewsAndEvents creates both children, fills the
 * tab bar and adds the record child first. Later tab taps go through onTabSelect into
 * switchContent. currentFragment is the shared marker of which child is showing. A scan goes
 * through a camera permission check and then the capture activity. onActivityResult sorts the
 * returned text and sends it to the presenter, whose bind callback comes back through
 * onBindSuccessed to update the swim child.
 */
package com.bellemex.ylt.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.activity.ACT_SelectBaby;
import com.bellemex.ylt.activity.ACT_SwitchBaby;
import com.bellemex.ylt.activity.ACT_UserLogin;
import com.bellemex.ylt.activity.live.ACT_Live;
import com.bellemex.ylt.pojo.TabEntity;
import com.bellemex.ylt.presenter.impl.FraHealthImpl;
import com.bellemex.ylt.view.IHealthView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.ScreenUtil;
import com.yonyou.framework.library.eventbus.EventCenter;
import com.yonyou.framework.library.widgets.tablayout.CommonTabLayout;
import com.yonyou.framework.library.widgets.tablayout.CustomTabEntity;
import com.yonyou.framework.library.widgets.tablayout.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FRA_Health extends BaseFragment<FraHealthImpl> implements OnTabSelectListener,IHealthView {
    @BindView(R.id.fragment_health)
    FrameLayout fragmentHealth;
    @BindView(R.id.health_NAV)
    CommonTabLayout health_nav;
    @BindView(R.id.ll_top)
    ConstraintLayout ll_top;
    @BindView(R.id.iv_diary_health)
    ImageView ivDiaryHealth;
    @BindView(R.id.iv_scan_health)
    ImageView ivScanHealth;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields above are usable
     * only between those two calls.
     */
    Unbinder unbinder;

    /**
     * Both children are created once in initViewsAndEvents and reused on every tab switch, so each
     * keeps its own views and state while hidden.
     */
    private FRA_Record mRecord;
    private FRA_Swim mSwim;
    /**
     * The child now on screen. switchContent compares it by reference, and onHiddenChanged and
     * onBindSuccessed read it, so it must be set before any of them runs.
     */
    private Fragment currentFragment;
    /**
     * Index 0 maps to mRecord and index 1 to mSwim in onTabSelect, so reordering the titles means
     * reordering those cases too.
     */
    private String[] mTitles={"记录", "游泳"};
    private ArrayList<CustomTabEntity> mTabEntities=new ArrayList<>();
    /**
     * Passed to the scanner launch and matched in onActivityResult.
     */
    public static final int SCAN_REQUEST = 999;
    /**
     * Request code for the baby-switching screen; onActivityResult here only has a case for
     * SCAN_REQUEST.
     */
    private static final int GO_SWITCH_BABY=4;

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected View getLoadingTargetView() {
        return fragmentHealth;
    }

    @Override
    public String getCurrentScreenName() {
        return "HealthPage";
    }

    @Override
    protected void initViewsAndEvents() {
        // Adds the status bar height to the tab bar's top padding so the tabs sit below it. For
        // example, a top padding of 10 px and a 72 px status bar give 82 px. Left and right
        // padding become 0.
        int statusBarHeight= ScreenUtil.getStatusBarHeight(mContext);
        health_nav.setPadding(0,health_nav.getPaddingTop()+statusBarHeight,0,health_nav.getPaddingBottom());
        mRecord=new FRA_Record();
        mSwim=new FRA_Swim();
        initTablyout();
        // mRecord is added directly rather than through switchContent because there is no earlier
        // child to hide yet. commitAllowingStateLoss still commits after the host state has been
        // saved.
        if (!mRecord.isAdded()){
            currentFragment=mRecord;
            FragmentTransaction mTransaction=getChildFragmentManager().beginTransaction();
            mTransaction.add(R.id.fragment_health,mRecord).commitAllowingStateLoss();
        }
    }
    /**
     * Adds one TabEntity per title in mTitles order, registers this fragment for tab callbacks and
     * highlights tab 0 to match mRecord being the first child shown.
     */
    private void initTablyout(){
        for (int i=0;i<mTitles.length;i++){
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        health_nav.setTabData(mTabEntities);
        health_nav.setOnTabSelectListener(this);
        health_nav.setCurrentTab(0);
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_health_rebuild;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        // Opts out of the base class's event-bus hook; this fragment only posts events, in
        // onHiddenChanged.
        return false;
    }

    /**
     * Does nothing when the chosen child is already current. A child's first visit adds it to the
     * container and later visits only show it, and `from` is hidden in both cases. Example: on
     * record, tapping swim hides record and adds swim; tapping record again hides swim and shows
     * the already-added record.
     */
    public void switchContent(Fragment from, Fragment to) {
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                transaction.hide(from).add(R.id.fragment_health, to).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
        }
    }
    /**
     * Launches CaptureActivity at once when the camera permission is held. Otherwise it requests
     * the permission and launches only if isAll is true. The cast requires mContext to be an
     * Activity.
     */
    private void startScanForResult(final int requestcode) {
        boolean hasCameraPermission = XXPermissions.isHasPermission(mContext, Manifest.permission.CAMERA);
        if (!hasCameraPermission) {
            XXPermissions.with(((Activity) mContext)).permission(Manifest.permission.CAMERA).request(new OnPermission() {

                @Override
                public void hasPermission(List<String> granted, boolean isAll) {
                    if (isAll)
                        readyGoForResult(CaptureActivity.class, requestcode);
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {
                    // On denial the scanner is not opened; a toast asks the user to enable the
                    // camera permission and retry.
                    CommonUtils.makeEventToast(mContext, "请开启相机权限后重试", false);
                }
            });
        } else {
            readyGoForResult(CaptureActivity.class, requestcode);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry extras are examined; a cancelled scan falls through
        // with no message.
        if (resultCode == Activity.RESULT_OK&&data!=null&&data.getExtras() != null) {
            switch (requestCode){
                case SCAN_REQUEST:
                    String result =data.getStringExtra("result_string");
                    Log.e("onActivityResult: ",result );
                    // The text must contain both "qrcode" and "regulation". The first keyword
                    // found, checked in the order swimmingcircle, touching, video, picks the
                    // action. For example, text with qrcode, regulation and touching goes to
                    // getTouchBind, while text with qrcode and video but no regulation gets the
                    // error toast. The keyword passed on returns later as scanType in
                    // onBindSuccessed.
                    if (result.contains("qrcode")&&result.contains("regulation")){
                        //扫描游泳圈二维码
                        if (result.contains("swimmingcircle")){
                            mPresenter.getSwimRingBind(result,"swimmingcircle");
                        }else if (result.contains("touching")){
                            mPresenter.getTouchBind(result,"touching");
                        } else if (result.contains("video")){
                            // The scanned text reaches the live screen under the "scanCode" key.
                            Intent videoIntent = new Intent(mContext,ACT_Live.class);;
                            Bundle bundle = new Bundle();
                            bundle.putString("scanCode",result);
                            videoIntent.putExtras(bundle);
                            readyGo(ACT_Live.class,videoIntent);
                        }else {
                            CommonUtils.makeEventToast(getActivity(), "请扫描正确的二维码", false);
                        }
                    }else {
                        CommonUtils.makeEventToast(getActivity(), "请扫描正确的二维码", false);
                    }

                    break;
            }


        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Children are not called back on their own when only this parent is hidden or shown, so
        // the change is forwarded to the visible child.
        currentFragment.onHiddenChanged(hidden);
        // Tells listeners to clear the swim part on hide and to set it up again on show, whichever
        // child is current.
        EventBus.getDefault().post(
                new EventCenter(hidden ? Constants.CLEAR_SWIM_FRAGMENT : Constants.INIT_SWIM_FRAGMENT));

    }

    @Override
    public void onTabSelect(int position) {
        switch (position){
            case 0:
                switchContent(currentFragment,mRecord);
                break;
            case 1:
                switchContent(currentFragment,mSwim);
                break;
            default:break;
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields onto the view the base class inflated and keeps the Unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }


    @OnClick({R.id.iv_diary_health, R.id.iv_scan_health})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_diary_health:
                // Both buttons share this gate. With no token, an analytics event is logged and
                // login opens. With a token but an empty BABYID, a toast asks to add a baby and
                // baby selection opens with code 2 for the diary and 3 for the scanner. Otherwise
                // the action goes ahead.
                if (Constants.TOKEN == null || "".equals(Constants.TOKEN)) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    if ("".equals(Constants.BABYID)) {
                        CommonUtils.makeEventToast(getActivity(), "请先添加宝宝", false);
                        ACT_SelectBaby.startActResource(mContext,2);
                    } else {
                        Intent intent=new Intent(mContext, ACT_SwitchBaby.class);
                        // Started for a result with GO_SWITCH_BABY.
                        startActivityForResult(intent,GO_SWITCH_BABY);
                    }
                }
                break;
            case R.id.iv_scan_health:
                if (Constants.TOKEN == null || "".equals(Constants.TOKEN)) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    if ("".equals(Constants.BABYID)) {
                        CommonUtils.makeEventToast(getActivity(), "请先添加宝宝", false);
                        ACT_SelectBaby.startActResource(mContext,3);
                    } else {
                        startScanForResult(SCAN_REQUEST);
                    }
                }
                break;
        }
    }

    @Override
    public void showToast(String str) {
        CommonUtils.makeEventToast(mContext, str, false);
    }

    @Override
    public void onBindSuccessed(String scanType) {
        // Presenter callback after a bind started from onActivityResult. It acts only while the
        // swim child is current; if the record tab is showing, a successful bind updates nothing
        // here.
        if ("touching".equals(scanType)){
            if (currentFragment instanceof FRA_Swim){
                ((FRA_Swim) currentFragment).showSteelyardConnectSucess();
            }
        }else if ("swimmingcircle".equals(scanType)){
            if (currentFragment instanceof FRA_Swim){
                ((FRA_Swim) currentFragment).checkHardwareConnection();
            }
        }


    }
}
