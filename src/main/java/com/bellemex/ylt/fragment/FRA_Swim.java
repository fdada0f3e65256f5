/*
 * Drives a swim screen showing the current baby's profile and swim totals, plus three device
 * panels: a chosen shop with live air and water readings, a swim ring with live calories and time,
 * and a touch table with height and weight. initViewsAndEvents either shows logged-out
 * placeholders or hands off to mPresenter.onInit; the presenter then calls back through the
 * ISwimView methods to fill the screen. Clicks pass the checkUserInfo gate, then open the shop
 * list or the QR scanner with a request code, and onActivityResult routes each result to a handler
 * that calls the presenter. HeartbeatManageSingleton runs the periodic polling for each device.
 * The ring code is kept in both Constants.SWIMRINGCODE and the "swim_ring_code" preference, which
 * are always set or cleared together.
 */
package com.bellemex.ylt.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.BigDecimalUtils;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.DateUtils;
import com.bellemex.ylt.Utils.StringSpanUtils;
import com.bellemex.ylt.activity.ACT_EditBabyInfo;
import com.bellemex.ylt.activity.ACT_PhoneInvite;
import com.bellemex.ylt.activity.ACT_SelectBaby;
import com.bellemex.ylt.activity.ACT_SelectShopList;
import com.bellemex.ylt.activity.ACT_SwimHistory;
import com.bellemex.ylt.activity.ACT_UserLogin;
import com.bellemex.ylt.activity.ACT_WebView;
import com.bellemex.ylt.heartbeat.HeartbeatManageSingleton;
import com.bellemex.ylt.pojo.CaloriesEntity;
import com.bellemex.ylt.pojo.CurrentBabyInfoEntity;
import com.bellemex.ylt.pojo.MemberBabyEntity;
import com.bellemex.ylt.pojo.NatatoriumListPageEntity;
import com.bellemex.ylt.pojo.RealTimeHealthyDataEntity;
import com.bellemex.ylt.pojo.RealtimeDataEntity;
import com.bellemex.ylt.pojo.SwimHistoryEntity;
import com.bellemex.ylt.presenter.impl.SwimPresenterImpl;
import com.bellemex.ylt.view.ISwimView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.DisplayUtil;
import com.yonyou.framework.library.dialog.AlertDialog;
import com.yonyou.framework.library.eventbus.EventCenter;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Logged-in behaviour comes almost entirely from presenter callbacks, so most view updates here
 * happen on calls made from outside the fragment. Logged-out behaviour is set up locally in
 * initViewsAndEvents.
 */
public class FRA_Swim extends BaseFragment<SwimPresenterImpl> implements ISwimView {

    /*****************************************宝宝信息体***********************************/
    @BindView(R.id.record_invitehomie_tv)
    RTextView recordInvitehomieTv;
    @BindView(R.id.record_babyinfo_ll)
    LinearLayout recordBabyinfoLl;
    @BindView(R.id.record_modify_iv)
    ImageView recordModifyIv;
    @BindView(R.id.record_babyhead_riv)
    RImageView recordBabyheadRiv;
    @BindView(R.id.record_babyname_tv)
    TextView recordBabynameTv;
    @BindView(R.id.record_babybirth_tv)
    TextView recordBabybirthTv;
    @BindView(R.id.record_title_babylist_iv)
    ImageView recordTitleBabylistIv;
    @BindView(R.id.find_shop_button)
    RTextView findShopButton;
    @BindView(R.id.connect_ring_button)
    RTextView connectRingButton;
    @BindView(R.id.connect_steelyard_button)
    RTextView connectSteelyardButton;
    @BindView(R.id.record_parent)
    CoordinatorLayout recordParent;
    @BindView(R.id.app_bar)
    AppBarLayout appointmentAppbar;
    @BindView(R.id.swim_time_txt)
    TextView swimTimeTxt;
    @BindView(R.id.calorieTxt)
    TextView calorieTxt;
    @BindView(R.id.timeTxt)
    TextView timeTxt;
    @BindView(R.id.calorieLabel)
    TextView calorieLabel;
    @BindView(R.id.calorieImg)
    ImageView calorieImg;
    @BindView(R.id.iconFire)
    ImageView iconFire;
    @BindView(R.id.baby_swim_data_layout)
    RLinearLayout babySwimDataLayout;
    @BindView(R.id.select_shop_normal_layout)
    RLinearLayout selectShopNormalLayout;
    @BindView(R.id.select_shop_selected_layout)
    RLinearLayout selectShopSelectedLayout;
    @BindView(R.id.shop_icon_riv)
    RImageView shopIconRiv;
    @BindView(R.id.shop_name_txt)
    TextView shopNameTxt;
    @BindView(R.id.shop_selected_time_txt)
    TextView shopSelectedTimeTxt;
    @BindView(R.id.select_shop_button)
    RTextView selectShopButton;
    @BindView(R.id.pmDataTxt)
    TextView pmDataTxt;
    @BindView(R.id.pmImage)
    ImageView pmImage;
    @BindView(R.id.pmLabel)
    TextView pmLabel;
    @BindView(R.id.swim_ring_normal_layout)
    RLinearLayout swimRingNormalLayout;
    @BindView(R.id.connect_ring_success_layout)
    RLinearLayout swimRingConnectedLayout;
    @BindView(R.id.connect_steelyard_success_layout)
    RLinearLayout steelyardConnectSuccessLayout;
    @BindView(R.id.swim_calorie_txt)
    TextView swimCalorieTxt;
    @BindView(R.id.select_swim_ring_button)
    RTextView selectSwimRingButton;
    @BindView(R.id.detail_ring_button)
    RTextView detailRingButton;
    @BindView(R.id.iv_ringimg)
    ImageView swimRingImg;
    @BindView(R.id.iconRing)
    ImageView iconRing;
    @BindView(R.id.airTemperatureDataTxt)
    TextView airTemperatureDataTxt;
    @BindView(R.id.airTemperatureImage)
    ImageView airTemperatureImage;
    @BindView(R.id.airTemperatureLabel)
    TextView airTemperatureLabel;
    @BindView(R.id.formaldehydeDataTxt)
    TextView formaldehydeDataTxt;
    @BindView(R.id.formaldehydeImage)
    ImageView formaldehydeImage;
    @BindView(R.id.formaldehydeLabel)
    TextView formaldehydeLabel;
    @BindView(R.id.humidityDataTxt)
    TextView humidityDataTxt;
    @BindView(R.id.humidityImage)
    ImageView humidityImage;
    @BindView(R.id.humidityLabel)
    TextView humidityLabel;
    @BindView(R.id.phDataTxt)
    TextView phDataTxt;
    @BindView(R.id.phImage)
    ImageView phImage;
    @BindView(R.id.phLabel)
    TextView phLabel;
    @BindView(R.id.turbidityDataTxt)
    TextView turbidityDataTxt;
    @BindView(R.id.turbidityImage)
    ImageView turbidityImage;
    @BindView(R.id.turbidityLabel)
    TextView turbidityLabel;
    @BindView(R.id.waterTemperatureDataTxt)
    TextView waterTemperatureDataTxt;
    @BindView(R.id.waterTemperatureImage)
    ImageView waterTemperatureImage;
    @BindView(R.id.water_temperature_label)
    TextView waterTemperatureLabel;
    @BindView(R.id.detail_shop_button)
    RTextView detailShopButton;
    @BindView(R.id.iv_shopimg)
    ImageView ivBannerImg;
    @BindView(R.id.steelyard_normal_layout)
    RLinearLayout steelyardNormalLayout;
    @BindView(R.id.steelyard_connect_data_layout)
    RLinearLayout steelyardConnectDataLayout;
    @BindView(R.id.select_steelyard_button)
    RTextView selectSteelyardButton;
    @BindView(R.id.detail_steelyard_button)
    RTextView detailSteelyardButton;
    @BindView(R.id.iv_steelyardimg)
    ImageView steelyardImg;
    @BindView(R.id.iv_steelyarddata_img)
    ImageView steelyardDataImg;
    @BindView(R.id.steelyard_height_txt)
    TextView steelyardHeightTxt;
    @BindView(R.id.steelyard_weight_txt)
    TextView steelyardWeightTxt;
    @BindView(R.id.select_steelyard_data_button)
    RTextView selectSteelyardDataButton;
    /*****************************************宝宝信息体***********************************/

    private final int REQUEST_CODE_FOR_SELECT = 100;
    /**
     * These three request codes (100 shop, 101 ring, 102 touch table) are the only keys
     * onActivityResult switches on, so they must stay distinct. The ring and touch-table codes
     * both go to the same scanner activity, and only the code says which handler reads the scan.
     */
    private final int REQUEST_CODE_FOR_RING = 101;
    private final int REQUEST_CODE_FOR_STEELYARD = 102;
    /**
     * Built anew by initInviteDialog on every invite tap, so it is null until the first tap. Its
     * button listeners read the current baby at click time.
     */
    private AlertDialog inviteDialog;
    @BindView(R.id.myt)
    Toolbar myt;

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    public boolean hasFragment() {
        return true;
    }

    /**
     * When the fragment is no longer shown to the user, the full initialization runs again,
     * including mPresenter.onInit when logged in.
     */
    @Override
    protected void onUserInvisible() {
        initViewsAndEvents();
    }

    /**
     * load data failed call!
     */
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Called at setup, from onUserInvisible and from onHiddenChanged, so it must be safe to
     * repeat. Logged out, it only resets views. Logged in, the screen is filled later by the
     * presenter's callbacks.
     */
    @Override
    protected void initViewsAndEvents() {

        // Logged-out branch: placeholder name, default head image and "-" totals, with the ring
        // panel reset to its unconnected layout. The edit icon is hidden so there is nothing to
        // modify.
        if (!mPresenter.isUserLogin()) {
            recordBabynameTv.setText("未登录");
            recordBabybirthTv.setText("");
            recordBabyheadRiv.setImageDrawable(getResources().getDrawable(R.drawable.healthdata_icon_headportrait_default));
            calorieTxt.setText("-");
            timeTxt.setText("-");
            swimRingNormalLayout.setVisibility(View.VISIBLE);
            swimRingConnectedLayout.setVisibility(View.GONE);
            recordModifyIv.setVisibility(View.GONE);
            swimRingNormalLayout.setVisibility(View.VISIBLE);
            swimRingConnectedLayout.setVisibility(View.GONE);

        } else {
            // Starts the presenter's loading sequence, which reaches back into initializeBabyInfo
            // and the other view callbacks.
            mPresenter.onInit();
        }
    }

    /**
     * 检测硬件设备连接情况
     */
    public void checkHardwareConnection() {
        //游泳圈
        if (HeartbeatManageSingleton.getInstance.isStartingSwimRing()) {
            // Only swaps in a new callback when the ring heartbeat is already running; it never
            // starts one. The handling matches showSwimRingConncetSuccess: status "1" shows live
            // data, and status "0" means the ring was unbound.
            HeartbeatManageSingleton.getInstance.setSwimringCallback(new HeartbeatManageSingleton.OnHandleSwimringEventCallback() {
                @Override
                public void onHandleSwimringEvent(CaloriesEntity model) {
                    if ("1".equals(model.getStatus())) {
                        swimRingNormalLayout.setVisibility(View.GONE);
                        swimRingConnectedLayout.setVisibility(View.VISIBLE);
                        // Calories are formatted with BigDecimalUtils.round at scale 3 before
                        // display.
                        swimCalorieTxt.setText(BigDecimalUtils.round(model.getCalories(), 3));
                        // formatMMss returns null for an empty time, so the text falls back to "".
                        // The helper runs twice when the time is present.
                        swimTimeTxt.setText(formatMMss(model.getTime()) != null ? formatMMss(model.getTime()) : "");
                    } else if ("0".equals(model.getStatus())) {
                        // On unbind, the heartbeat is stopped first so no further ticks overwrite
                        // the reset panel.
                        HeartbeatManageSingleton.getInstance.stopSwimringHeartbeat();
                        swimRingNormalLayout.setVisibility(View.VISIBLE);
                        swimRingConnectedLayout.setVisibility(View.GONE);
                        // The ring code is cleared in memory and in preferences together, so a
                        // later read of either source sees no bound ring.
                        Constants.SWIMRINGCODE = "";
                        new AppSharedPreferences(getActivity()).putString("swim_ring_code", "");
                        CommonUtils.makeEventToast(getActivity(), "该设备已与宝宝解绑", false);
                    }
                }
            });
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_swim;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Only SWITCH_BABY_EVENT is handled. Any other event code falls through and is ignored.
        switch (eventCenter.getEventCode()) {
            case Constants.SWITCH_BABY_EVENT:
                // The event payload is cast to String, so the sender must post a String baby id.
                String babyId = (String) eventCenter.getData();
                // An empty or null id leaves the current baby and device state untouched.
                if (TextUtils.isEmpty(babyId))
                    return;
                // Device state is reset only when no baby is loaded or a different baby is chosen.
                // Re-selecting the same baby returns early, so running heartbeats and panels are
                // kept.
                if (mPresenter.getCurrentBabyModel() == null || !babyId.equals(mPresenter.getCurrentBabyModel().getBabyId())) {
                    //更新游泳圈状态
                    new AppSharedPreferences(getActivity()).putString("swim_ring_code", "");
                    Constants.SWIMRINGCODE = "";
                    // Stops every heartbeat and returns the shop, ring and touch-table panels to
                    // their unconnected layouts.
                    initializeInterfaceAndClearData();
                } else {
                    return;
                }
                // Reloads the chosen baby using the global token and company id. The presenter's
                // result flows back through initializeBabyInfo.
                mPresenter.getCurrentBaby(Constants.TOKEN, Constants.COMPANYID, babyId);
                break;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true registers the fragment for events; without it onEventComming would never
        // receive baby switches.
        return true;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    /**
     * Every presenter message is shown as a non-blocking toast in the hosting activity.
     */
    @Override
    public void showToast(String message) {
        CommonUtils.makeEventToast(getActivity(), message, false);
    }

    /**
     * Called by the presenter once the current baby is known, or found missing. It fills the
     * header, starts the swim-total request, loads the avatar and sets the ring panel from the
     * baby's bound flag.
     */
    @Override
    public void initializeBabyInfo() {
        // With no current baby, only the name line is touched, and only when logged in. Birth
        // date, avatar and device panels keep whatever they showed before.
        if (mPresenter.getCurrentBabyModel() == null) {
            //防止当前宝宝为空（登录非选中状态） 页面不能初始化问题
            if (mPresenter.isUserLogin()) {
                recordBabynameTv.setText(mPresenter.hasAddedBaby() ? mPresenter.getCurrentBabyModel().getName() : "未添加宝宝");

            }
            return;
        }
        recordBabynameTv.setText(mPresenter.hasAddedBaby() ? mPresenter.getCurrentBabyModel().getName() : "未添加宝宝");
        recordBabybirthTv.setText(mPresenter.hasAddedBaby() ? mPresenter.getCurrentBabyModel().getBirthday() : "");

        // The edit icon needs both a login and a baby, so a logged-in user with no baby never sees
        // it.
        recordModifyIv.setVisibility(mPresenter.isUserLogin() && mPresenter.hasAddedBaby() ? View.VISIBLE : View.GONE);
        // The swim data card only takes taps when a baby exists. onViewClicked still runs its
        // login and baby checks when it does.
        babySwimDataLayout.setClickable(mPresenter.hasAddedBaby());

        if (mPresenter.hasAddedBaby()) {
            // Asks for this baby's swim totals. The answer arrives in showBabySwimData.
            mPresenter.getBabySwimData(mPresenter.getCurrentBabyModel().getBabyId());
            // If the image URL fails to load, Glide shows the default head portrait.
            Glide.with(this).load(mPresenter.getCurrentBabyModel().getImageUrl())
                    .error(getResources().getDrawable(R.drawable.healthdata_icon_headportrait_default))
                    .into(recordBabyheadRiv);

            // BandSwimming "0" means no ring is bound, so the ring heartbeat is stopped. "1" means
            // a ring is bound, and polling starts straight away. Any other value leaves the ring
            // panel and heartbeat as they are.
            if ("0".equals(mPresenter.getCurrentBabyModel().getBandSwimming())) {
                //显示未连接
                swimRingNormalLayout.setVisibility(View.VISIBLE);
                swimRingConnectedLayout.setVisibility(View.GONE);
                HeartbeatManageSingleton.getInstance.stopSwimringHeartbeat();
            } else if ("1".equals(mPresenter.getCurrentBabyModel().getBandSwimming())) {
                //显示已连接 直接调接口
                Log.e("initializeBabyInfo: ", "band");
                // The literal "0" is passed as the ring code here, not Constants.SWIMRINGCODE.
                showSwimRingConncetSuccess("0");
            }

        }

    }

    @Override
    public void showBabySwimData(SwimHistoryEntity model) {
        // Total calories use the same scale-3 rounding as the live ring reading. Total time is
        // shown as the presenter delivers it.
        calorieTxt.setText(BigDecimalUtils.round(model.getCaloriesSum(), 3));
        timeTxt.setText(model.getTimeSum());
    }

    @Override
    public void showShopRealTimeData(RealtimeDataEntity model) {
        // A null reading leaves the shop panel in whatever state it was.
        if (model == null)
            return;

        // Receiving readings is what flips the shop card from "select shop" to the selected
        // layout.
        selectShopNormalLayout.setVisibility(View.GONE);
        selectShopSelectedLayout.setVisibility(View.VISIBLE);

        // Air items are matched by a string type: "1" air quality, "2" air temperature, "3"
        // humidity, "4" formaldehyde. Unknown types are skipped, and a later item of the same type
        // overwrites an earlier one.
        for (RealtimeDataEntity.AirBean item : model.getAir()) {
            switch (item.getType()) {
                case "1":
                    //空气质量
                    pmDataTxt.setText(StringSpanUtils.init()
                            .addForegroundColorHighLight(getResources().getColor(R.color.shop_data_green), item.getNum())
                            .addRelativeScale(1.8f, " " + item.getStatus()).build());
                    break;
                case "2":
                    //空气温度
                    airTemperatureDataTxt.setText(StringSpanUtils.init()
                            .addForegroundColorHighLight(getResources().getColor(R.color.shop_data_green), item.getNum())
                            .addRelativeScale(1.8f, " " + item.getStatus()).build());
                    break;
                case "3":
                    //空气湿度
                    humidityDataTxt.setText(StringSpanUtils.init()
                            .addForegroundColorHighLight(getResources().getColor(R.color.shop_data_green), item.getNum())
                            .addRelativeScale(1.8f, " " + item.getStatus()).build());
                    break;
                case "4":
                    //甲醛浓度
                    formaldehydeDataTxt.setText(StringSpanUtils.init()
                            .addForegroundColorHighLight(getResources().getColor(R.color.shop_data_green), item.getNum())
                            .addRelativeScale(1.8f, " " + item.getStatus()).build());
                    break;
            }

        }

        // Water items use their own type codes: "1" pH, "2" turbidity, "3" water temperature. Type
        // "1" here is unrelated to air type "1".
        for (RealtimeDataEntity.WaterBean item : model.getWater()) {
            switch (item.getType()) {
                case "1":
                    //pH值
                    phDataTxt.setText(StringSpanUtils.init()
                            .addForegroundColorHighLight(getResources().getColor(R.color.shop_data_green), item.getNum())
                            .addRelativeScale(1.8f, " " + item.getStatus()).build());
                    break;
                case "2":
                    //浊度
                    turbidityDataTxt.setText(StringSpanUtils.init()
                            .addForegroundColorHighLight(getResources().getColor(R.color.shop_data_green), item.getNum())
                            .addRelativeScale(1.8f, " " + item.getStatus()).build());
                    break;
                case "3":
                    //水温
                    waterTemperatureDataTxt.setText(StringSpanUtils.init()
                            .addForegroundColorHighLight(getResources().getColor(R.color.shop_data_green), item.getNum())
                            .addRelativeScale(1.8f, " " + item.getStatus()).build());
                    break;
            }

        }
    }


    @Override
    public void showSteelyardConnectSucess() {
        // The panel starts in "connected, waiting" until a real reading arrives.
        steelyardNormalLayout.setVisibility(View.GONE);
        steelyardConnectSuccessLayout.setVisibility(View.VISIBLE);
        steelyardConnectDataLayout.setVisibility(View.GONE);

        try {
            // Any exception thrown while starting the heartbeat is printed and swallowed, and the
            // panel stays in the waiting state.
            HeartbeatManageSingleton.getInstance.startSteelyardHeartbeat(new HeartbeatManageSingleton.OnHandleSteelyardEventCallback() {
                @Override
                public void onHandleSteelyardEvent(RealTimeHealthyDataEntity realTimeHealthyDataEntity) {
                    // A reading with either value empty keeps the waiting panel and keeps polling.
                    if (TextUtils.isEmpty((realTimeHealthyDataEntity.getHeight())) ||
                            TextUtils.isEmpty((realTimeHealthyDataEntity.getWeight()))) {

                        steelyardNormalLayout.setVisibility(View.GONE);
                        steelyardConnectSuccessLayout.setVisibility(View.VISIBLE);
                        steelyardConnectDataLayout.setVisibility(View.GONE);
                        return;
                    }
                    //身高体重都为0时视为尚无数据
                    if (("0.0".equals(realTimeHealthyDataEntity.getHeight()) && "0.0".equals(realTimeHealthyDataEntity.getWeight())) ||
                            ("0".equals(realTimeHealthyDataEntity.getHeight()) && "0".equals(realTimeHealthyDataEntity.getWeight()))) {
                        //显示连接成功界面
                        steelyardNormalLayout.setVisibility(View.GONE);
                        steelyardConnectSuccessLayout.setVisibility(View.VISIBLE);
                        steelyardConnectDataLayout.setVisibility(View.GONE);
                    } else {
                        // The first non-zero reading is shown and polling stops. Each connection
                        // therefore yields one measurement, and a new scan is needed for another.
                        steelyardNormalLayout.setVisibility(View.GONE);
                        steelyardConnectSuccessLayout.setVisibility(View.GONE);
                        steelyardConnectDataLayout.setVisibility(View.VISIBLE);
                        //更新实时数据，结束心跳
                        steelyardHeightTxt.setText(realTimeHealthyDataEntity.getHeight());
                        steelyardWeightTxt.setText(realTimeHealthyDataEntity.getWeight());
                        //cancel 心跳
                        HeartbeatManageSingleton.getInstance.stopSteelyardHeartbeat();

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSwimRingConncetSuccess(String swimRingCode) {
        try {
            HeartbeatManageSingleton.getInstance.startSwimringHeartbeat(new HeartbeatManageSingleton.OnHandleSwimringEventCallback() {
                @Override
                public void onHandleSwimringEvent(CaloriesEntity model) {
                    // Status "1" is a live reading. Status "0" means the ring was unbound from the
                    // baby elsewhere. Any other status is ignored.
                    if ("1".equals(model.getStatus())) {
                        //更新实时数据

                        swimRingNormalLayout.setVisibility(View.GONE);
                        swimRingConnectedLayout.setVisibility(View.VISIBLE);

                        swimCalorieTxt.setText(BigDecimalUtils.round(model.getCalories(), 3));
                        swimTimeTxt.setText(formatMMss(model.getTime()) != null ? formatMMss(model.getTime()) : "");

                    } else if ("0".equals(model.getStatus())) {
                        //解绑
                        swimRingNormalLayout.setVisibility(View.VISIBLE);
                        swimRingConnectedLayout.setVisibility(View.GONE);

                        // On unbind, the heartbeat is stopped and the stored ring code cleared in
                        // both places, then the user is told by toast.
                        HeartbeatManageSingleton.getInstance.stopSwimringHeartbeat();
                        Constants.SWIMRINGCODE = "";
                        new AppSharedPreferences(getActivity()).putString("swim_ring_code", "");
                        CommonUtils.makeEventToast(getActivity(), "该设备已与宝宝解绑", false);
                    }
                }
            }, swimRingCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves all fifteen listed view ids. Most paths first pass checkUserInfo, which
     * may open login or baby selection instead.
     */
    @OnClick({R.id.record_invitehomie_tv, R.id.record_babyinfo_ll, R.id.record_modify_iv, R.id.record_babyhead_riv, R.id.find_shop_button
            , R.id.connect_ring_button, R.id.connect_steelyard_button, R.id.select_shop_button, R.id.select_swim_ring_button
            , R.id.detail_ring_button, R.id.detail_shop_button, R.id.baby_swim_data_layout, R.id.select_steelyard_button, R.id.detail_steelyard_button,R.id.select_steelyard_data_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_invitehomie_tv:
                // Inviting family needs a login, a baby and admin rights on that baby.
                if (checkUserInfo() == false)
                    return;
                if (!mPresenter.getCurrentBabyModel().isIsAdmin()) {
                    CommonUtils.makeEventToast(getActivity(), "您不是管理员，没有邀请权限", false);
                    return;
                }
                // The dialog is rebuilt before each show, so its listeners always see the current
                // baby.
                initInviteDialog();
                inviteDialog.show();
                break;
            case R.id.record_babyinfo_ll:
            // The info row, the avatar and the edit icon all lead to the same admin-only edit
            // screen.
            case R.id.record_babyhead_riv:
            case R.id.record_modify_iv:
                //宝宝头像，昵称，点击修改
                if (checkUserInfo() == false)
                    return;
                if (mPresenter.getCurrentBabyModel().isIsAdmin()) {
                    gotoEditBabyInfoActivity(mPresenter.getCurrentBabyModel());
                } else {
                    showToast("您没有修改宝宝信息的权限");
                }
                break;
            case R.id.find_shop_button:

                if (checkUserInfo() == false)
                    return;
                // An analytics event is logged before the shop list opens. The selected shop comes
                // back through REQUEST_CODE_FOR_SELECT.
                MobclickAgent.onEvent(mContext.getApplicationContext(), "Health_Swim_FindShop_Click");
                //调到门店列表选择门店
                readyGoForResult(ACT_SelectShopList.class, REQUEST_CODE_FOR_SELECT);
                break;
            case R.id.connect_ring_button:
                if (checkUserInfo() == false)
                    return;
                //调到扫码连接设备界面
                startScanForResult(REQUEST_CODE_FOR_RING);
                break;
            case R.id.connect_steelyard_button:

                if (checkUserInfo() == false)
                    return;
                // The same scanner is opened under the touch-table request code, so its result
                // goes to handleConnectSteelyardEvent.
                startScanForResult(REQUEST_CODE_FOR_STEELYARD);
                break;
            case R.id.detail_ring_button:
                //调到游泳圈详情
                Bundle bRing = new Bundle();
                bRing.putSerializable("title", "泳圈详情");
                // The three detail buttons differ only in title and the pageName query value
                // appended to the shared share URL. All of them use enterType 3 and need no login.
                bRing.putSerializable("url", API.TIME_CARD_SHARE_URL + "?pageName=swimCircle");
                bRing.putSerializable("enterType", 3);
                readyGo(ACT_WebView.class, bRing);
                break;
            case R.id.detail_shop_button:
                //调到泳池详情
                Bundle bShop = new Bundle();
                bShop.putSerializable("title", "泳池详情");
                bShop.putSerializable("url", API.TIME_CARD_SHARE_URL + "?pageName=swimPool");
                bShop.putSerializable("enterType", 3);
                readyGo(ACT_WebView.class, bShop);
                break;
            case R.id.baby_swim_data_layout:
                //调到泳圈历史
                if (TextUtils.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    Intent intent = new Intent(getActivity(), ACT_UserLogin.class);
                    startActivity(intent);
                    return;
                }
                if (checkUserInfo() == false)
                    return;
                // Opens the swim history screen only after both checks pass.
                readyGo(ACT_SwimHistory.class);
                break;
            case R.id.detail_steelyard_button:
                //调到抚触台详情
                Bundle bSteelyard = new Bundle();
                bSteelyard.putSerializable("title", "抚触台详情");
                bSteelyard.putSerializable("url", API.TIME_CARD_SHARE_URL + "?pageName=touchTable");
                bSteelyard.putSerializable("enterType", 3);
                readyGo(ACT_WebView.class, bSteelyard);
                break;
            case R.id.select_swim_ring_button:
                if (checkUserInfo() == false) {
                    Log.e("onViewClicked: ", "" + !checkUserInfo());
                    return;
                }
                //停止心跳
                HeartbeatManageSingleton.getInstance.stopSwimringHeartbeat();
                Constants.SWIMRINGCODE = "";
                new AppSharedPreferences(getActivity()).putString("swim_ring_code", "");
                //更换设备调到扫码连接
                startScanForResult(REQUEST_CODE_FOR_RING);
                break;
            case R.id.select_steelyard_button:

                if (checkUserInfo() == false)
                    return;
                //停止心跳
                HeartbeatManageSingleton.getInstance.stopSteelyardHeartbeat();
                //更换设备调到扫码连接
                startScanForResult(REQUEST_CODE_FOR_STEELYARD);
                break;
            // The "reconnect" button on the data panel does exactly what select_steelyard_button
            // does.
            case R.id.select_steelyard_data_button:

                if (checkUserInfo() == false)
                    return;
                //停止心跳
                HeartbeatManageSingleton.getInstance.stopSteelyardHeartbeat();
                //更换设备调到扫码连接
                startScanForResult(REQUEST_CODE_FOR_STEELYARD);
                break;
        }
    }

    /**
     * 检查登录状态
     * 宝宝信息是否存在
     */
    private boolean checkUserInfo() {
        // Login is checked before the baby. Each failure opens the screen that fixes it and
        // returns false, so callers simply return.
        if (!mPresenter.isUserLogin()) {
            //调到登录界面
            MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
            readyGo(ACT_UserLogin.class);
            return false;
        }
        if (!mPresenter.hasAddedBaby()) {
            showToast("请先添加宝宝");
            //没有添加宝宝 调整到添加宝宝界面
            readyGo(ACT_SelectBaby.class);
            return false;
        }
        return true;
    }

    /**
     * 初始化连接设备信息
     */
    private void initializeALLConnectInterface() {
        // Resets only the panel layouts. Heartbeats are stopped separately by the caller.
        initializeShopConnectInterface();
        initializeSwimRingConnectInterface();
        initializeSteelyardConnectInterface();
    }

    /**
     * 初始化门店连接信息
     */
    private void initializeShopConnectInterface() {
        // Shows the "select shop" layout. Readings already on screen stay in their views until
        // replaced.
        selectShopNormalLayout.setVisibility(View.VISIBLE);
        selectShopSelectedLayout.setVisibility(View.GONE);
    }

    /**
     * 初始化游泳圈信息
     */
    private void initializeSwimRingConnectInterface() {
        swimRingNormalLayout.setVisibility(View.VISIBLE);
        swimRingConnectedLayout.setVisibility(View.GONE);
    }

    /**
     * 初始化抚触台显示信息
     */
    private void initializeSteelyardConnectInterface() {
        // All three touch-table layouts are set, so no earlier data or waiting state stays
        // visible.
        steelyardNormalLayout.setVisibility(View.VISIBLE);
        steelyardConnectDataLayout.setVisibility(View.GONE);
        steelyardConnectSuccessLayout.setVisibility(View.GONE);
    }

    /**
     * 动态权限申请扫码
     */
    private void startScanForResult(final int requestcode) {
        // mContext is cast to Activity for the permission request, so the fragment must be
        // attached to an activity here.
        if (!XXPermissions.isHasPermission(mContext, Manifest.permission.CAMERA)) {
            XXPermissions.with(((Activity) mContext)).permission(Manifest.permission.CAMERA).request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean all) {
                    // The scanner opens only when every requested permission is granted. Here that
                    // is just CAMERA.
                    if (all)
                        readyGoForResult(CaptureActivity.class, requestcode);
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {
                    // On denial the user is only told by toast, and the scan is not retried.
                    CommonUtils.makeEventToast(mContext, "请开启相机权限后重试", false);
                }
            });
        } else {
            // When the permission is already held, the scanner opens at once with the same request
            // code.
            readyGoForResult(CaptureActivity.class, requestcode);
        }
    }

    /**
     * 跳转到修改宝宝详细信息
     */

    private void gotoEditBabyInfoActivity(CurrentBabyInfoEntity model) {

        // Copies the current baby into the list-bean shape the edit screen expects. Birthday comes
        // from getDate, and the relation id and name map to the relationship fields.
        Intent intent = new Intent(mContext, ACT_EditBabyInfo.class);
        MemberBabyEntity.ListBean listBean = new MemberBabyEntity.ListBean();
        listBean.setBabyId(model.getBabyId());
        listBean.setBirthDay(model.getDate());
        listBean.setGender(model.getGender());
        listBean.setHeight(model.getHeight());
        listBean.setWeight(model.getWeight());
        listBean.setImageUrl(model.getImageUrl());
        listBean.setName(model.getName());
        listBean.setRelationshipId(model.getRelationId());
        listBean.setRelationshipName(model.getRelationName());
        intent.putExtra("bean", listBean);
        // Gender is passed again as "sex" alongside the bean, with key_resource_type 0.
        intent.putExtra("sex", model.getGender());
        intent.putExtra("key_resource_type", 0);
        mContext.startActivity(intent);
    }

    private void initInviteDialog() {
        // The dialog spans the screen width minus 20dp and wraps its height. Tapping outside
        // dismisses it.
        inviteDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_invitehomie_without_relationship)
                .setWidthAndHeight(mScreenWidth - DisplayUtil.dip2px(mContext, 20), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelableOntheOutside(true)
                .create();

        // Gravity is set after create(), which places the invite sheet at the bottom of the
        // screen.
        inviteDialog.getWindow().setGravity(Gravity.BOTTOM);
        //微信
        inviteDialog.getView(R.id.iv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext.getApplicationContext(), "Health_Record_Invite_Family", "WeChat");
                // Action type 0 selects a WeChat chat share, and the baby's relation name goes
                // into the invite URL.
                inviteByWechat(mPresenter.getCurrentBabyModel().getRelationName(), 0);
                inviteDialog.dismiss();
            }
        });
        //电话
        inviteDialog.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext.getApplicationContext(), "Health_Record_Invite_Family", "Phone");
                // The phone invite passes the global Constants.BABYID together with the current
                // baby's name.
                ACT_PhoneInvite.startAc(mContext, Constants.BABYID, mPresenter.getCurrentBabyModel().getName());
                inviteDialog.dismiss();
            }
        });
        //取消
        inviteDialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteDialog.dismiss();
            }
        });
    }

    private void inviteByWechat(String relationshipName, int action_type) {
        // The invite link carries the token, company id, baby id, current time in milliseconds,
        // name, image URL and relation name as query values. A fresh timestamp is added on each
        // share.
        String url = String.format("%s?token=%s&companyId=%s&babyId=%s&time=%s&name=%s&imgUrl=%s&relationName=%s",
                API.INVITE_WITHOUT_RELATIONSHIP,
                Constants.TOKEN,
                Constants.COMPANYID,
                mPresenter.getCurrentBabyModel().getBabyId(),
                System.currentTimeMillis(),
                mPresenter.getCurrentBabyModel().getName(),
                mPresenter.getCurrentBabyModel().getImageUrl(),
                relationshipName);
        UMWeb web = new UMWeb(url);
        web.setTitle("宝宝的照片都在这里，快来看看吧!");//标题
        web.setDescription("来婴联通，全家的照片都在这");//描述
        // The share thumbnail is decoded from the bundled app icon each time.
        web.setThumb(new UMImage(mContext, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app)));
        SHARE_MEDIA media;
        // 0 picks WeChat chat and 1 picks WeChat moments. Any other value falls back to chat.
        switch (action_type) {
            case 0:
                media = SHARE_MEDIA.WEIXIN;
                break;
            case 1:
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            default:
                media = SHARE_MEDIA.WEIXIN;
                break;
        }
        new ShareAction(getActivity()).setPlatform(media).withMedia(web)//分享内容
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // The toast reports only what the share library reports back. Cancelling
                        // shows nothing.
                        showToast("邀请成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        showToast("邀请失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results, or results without extras, are dropped before the request code is
        // checked.
        if (resultCode != Activity.RESULT_OK || intent == null || intent.getExtras() == null)
            return;
        switch (requestCode) {
            //选择门店返回后
            case REQUEST_CODE_FOR_SELECT:
                handleSelectShopEvent(intent.getExtras());
                break;
            //游泳圈扫码结果
            case REQUEST_CODE_FOR_RING:
                handleConnectRingEvent(intent.getExtras());
                break;
            //抚触台结果
            case REQUEST_CODE_FOR_STEELYARD:
                handleConnectSteelyardEvent(intent.getExtras());
                break;
        }
    }

    /**
     * 选择门店回调
     */
    private void handleSelectShopEvent(Bundle extras) {
        // The shop list must return a serializable NatatoriumListPageEntity.ListBean under
        // "ShopModel".
        NatatoriumListPageEntity.ListBean shop = (NatatoriumListPageEntity.ListBean) extras.getSerializable("ShopModel");
        showShopInfo(shop);
        //先停止heartbeat
        HeartbeatManageSingleton.getInstance.stopAirWaterHeartbeat();
        //调用心跳
        mPresenter.getShopRealTimeDataByHeartbeat(shop.getId());
    }

    @Override
    public void showShopInfo(NatatoriumListPageEntity.ListBean shop) {
        // The logo is center-cropped, not animated, and cached with DiskCacheStrategy.ALL.
        Glide.with(getContext()).load(shop.getLogoUrl())
                .centerCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(shopIconRiv);//门店头像
        shopNameTxt.setText(shop.getName());//门店名称
        // The time shown is when the shop was picked on this device, formatted by
        // DateUtils.stampToDate3.
        shopSelectedTimeTxt.setText(DateUtils.stampToDate3(System.currentTimeMillis()));

        // The listener is reattached on each shop change. It reopens the shop list under the same
        // request code.
        selectShopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新选择门店
                readyGoForResult(ACT_SelectShopList.class, REQUEST_CODE_FOR_SELECT);
            }
        });
    }

    /**
     * 游泳圈扫码结果回调
     */
    private void handleConnectRingEvent(Bundle extras) {
        // result_type 1 is a decoded code and 2 a scan failure. Any other value is ignored
        // silently.
        if (extras.getInt("result_type") == 1) {//成功
            String result = extras.getString("result_string");
            // Only codes containing "swimmingcircle" are accepted as rings.
            if (result.contains("swimmingcircle")) {

                // The ring code is the last "/" segment. For example, "x/swimmingcircle/R42"
                // stores "R42" in both preferences and Constants.SWIMRINGCODE.
                String[] sp = result.split("/");
                if (sp.length > 0) {
                    String string = sp[sp.length - 1];
                    new AppSharedPreferences(mContext).putString("swim_ring_code", string);
                    Constants.SWIMRINGCODE = string;
                }

                // The presenter gets the whole scanned string, not the extracted code.
                mPresenter.getSwimRingBind(result);
            } else {
                showToast("请扫描正确的二维码");
            }

        } else if (extras.getInt("result_type") == 2) {//失败
            showToast("扫码失败，请重新尝试");
        }
    }

    /**
     * 抚触台扫码结果回调
     */
    private void handleConnectSteelyardEvent(Bundle extras) {
        if (extras.getInt("result_type") == 1) {//成功
            String result = extras.getString("result_string");
            // Only codes containing "touching" count as touch tables. The whole string goes to the
            // presenter, whose success leads to showSteelyardConnectSucess.
            if (result.contains("touching")) {
                mPresenter.getSteelyardLogin(result);
            } else {
                showToast("请扫描正确的二维码");
            }

        } else if (extras.getInt("result_type") == 2) {//失败
            showToast("扫码失败，请重新尝试");
        }
    }

    @Override
    public void onDestroyView() {
        // All polling stops before the views go away, so heartbeat callbacks stop writing to the
        // fragment's views.
        HeartbeatManageSingleton.getInstance.stopAllHeartbeat();
        super.onDestroyView();
    }

    /**
     * 停止所有心跳并重置设备连接界面
     */
    private void initializeInterfaceAndClearData() {
        // Polling stops before the panels reset, so a late tick cannot show old device data again.
        HeartbeatManageSingleton.getInstance.stopAllHeartbeat();
        initializeALLConnectInterface();
    }

    /**
     * 将游泳时长（秒）转换为分钟显示
     */
    private SpannableStringBuilder formatMMss(String activityTime) {

        // An empty or null time returns null. The callers turn that into an empty label.
        if (TextUtils.isEmpty(activityTime))
            return null;

        // The value must be a whole number of seconds. A non-numeric string makes Integer.valueOf
        // throw NumberFormatException.
        int Time = Integer.valueOf(activityTime);
        // Integer division rounds down to whole minutes. For example, 125 seconds gives 2, shown
        // as "已游泳2分钟" with the 2 in orange, and anything under 60 seconds shows 0.
        int time = Time / 60;
        SpannableStringBuilder time1 =
                StringSpanUtils.init()
                        .addStr("已游泳")
                        .addForegroundColorHighLight(getContext().getResources().getColor(R.color.ylt_style_orange), String.valueOf(time))
                        .addStr("分钟").build();
        return time1;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, initialization reruns so login state and baby
        // data are refreshed.
        if (!hidden) {
            initViewsAndEvents();
        }
    }

}
