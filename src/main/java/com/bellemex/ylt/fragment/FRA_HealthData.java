/*
 * Shows a store's live water and air readings along with the saved baby's swim-ring status and
 * calorie data, refreshed by a repeating timer. Setup reads the baby and ring ids from shared
 * preferences, asks the presenter for the binding status, builds two grids and starts a timer that
 * posts a poll every four seconds. The presenter answers through getData, getStatus and
 * getBabyData. Status replies set babyStatus, which decides whether the poll also asks for
 * calories, and mStatus, which decides what the bind button does. The store id and name come from
 * update-shop events on the bus.
 */
package com.bellemex.ylt.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.DividerItemDecoration;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.activity.ACT_BabyManage;
import com.bellemex.ylt.activity.ACT_HistoryData;
import com.bellemex.ylt.activity.ACT_ScanCode;
import com.bellemex.ylt.activity.ACT_UserLogin;
import com.bellemex.ylt.activity.health.ACT_UpdateShop;
import com.bellemex.ylt.adapter.ADA_HealthAirAdapter;
import com.bellemex.ylt.adapter.ADA_HealthWaterAdapter;
import com.bellemex.ylt.datePicker.CustomDatePicker;
import com.bellemex.ylt.pojo.BindEquipmentStatusEntity;
import com.bellemex.ylt.pojo.CaloriesEntity;
import com.bellemex.ylt.pojo.RealtimeDataEntity;
import com.bellemex.ylt.pojo.UpdateShopEventBean;
import com.bellemex.ylt.presenter.impl.HealthPresenterImpl;
import com.bellemex.ylt.view.IHealthDataView;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.eventbus.EventCenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class FRA_HealthData extends BaseFragment<HealthPresenterImpl> implements IHealthDataView {
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_date)
    TextView tvShopDate;
    @BindView(R.id.rl_loading_target)
    RelativeLayout rlLoadingTarget;
    @BindView(R.id.waterRecyclerView)
    RecyclerView waterRecyclerView;
    @BindView(R.id.airRecyclerView)
    RecyclerView airRecyclerView;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.tv_air)
    TextView tvAir;
    @BindView(R.id.iv_health_gif)
    ImageView ivHealthGif;
    @BindView(R.id.tv_baby_info)
    TextView tvBabyInfo;
    @BindView(R.id.tv_bind_swim)
    TextView tvBindSwim;
    @BindView(R.id.tv_swim)
    TextView tvSwim;
    @BindView(R.id.tv_swim_calorie)
    TextView tvSwimCalorie;
    @BindView(R.id.tv_swim_time)
    TextView tvSwimTime;
    private ADA_HealthAirAdapter airAdapter;
    private ADA_HealthWaterAdapter waterAdapter;
    private AppSharedPreferences mSp;
    private CustomDatePicker customDatePicker2;

    private Timer timer;
    private Task task;
    /**
     * handleMessage adds nothing. The handler is used only to post the timer's work as Runnables,
     * so presenter calls run on the thread whose looper it took instead of the timer thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * babyId and mCode are refreshed by getBabyContent and read by every poll.
     */
    private String babyId;
    /**
     * Becomes true only when getStatus reports "0", and getBabyData sets it back to false on "1";
     * it gates calorie polling.
     */
    private boolean babyStatus = false;
    private String mCode;
    /**
     * Latest status from either status callback; "0" makes the bind button refuse to scan.
     */
    private String mStatus;
    /**
     * Default id and placeholder name stay until UPDATE_SHOP_EVENT replaces them; mShopId is sent
     * with every realtime poll.
     */
    private String mShopId = "";
    private String mShopName = "示例门店";

    /**
     * Request code for the shop-change screen; the new shop reaches this fragment as
     * UPDATE_SHOP_EVENT in onEventComming.
     */
    public static final int CHANGE_SWIM_REQUEST = 1;

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {
        // Fetches the status again each time the fragment becomes visible, skipped while no
        // presenter is set.
        if (mPresenter != null) {
            getBabyContent();
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return rlLoadingTarget;
    }

    @Override
    protected void initViewsAndEvents() {
        initDataPicker();
        getBabyContent();
        initRecycler();
        timer = new Timer();
        task = new Task();
        // The first tick comes after 1 s and then every 4 s, so at 1, 5, 9 s and so on. Timer runs
        // on its own background thread, which is why Task only posts work.
        timer.schedule(task, 1000, 1000 * 4);
        Glide.with(this).load(R.mipmap.ic_heath_gif).into(ivHealthGif);

    }

    private void getBabyContent() {
        // Preferences are read again on each call, so a baby or ring changed elsewhere shows up on
        // the next visit. The status request is sent even when the ids are empty.
        mSp = new AppSharedPreferences(mContext);
        babyId = mSp.getString("baby_id");
        if (StringUtil.isEmpty(babyId)) {
            setTextViewImg(tvBabyInfo, R.mipmap.healthdata_icon_babayinfo_default);
        } else {
            setTextViewImg(tvBabyInfo, R.mipmap.healthdata_icon_babayinfo_click);
        }
        mCode = mSp.getString("swim_ring_id");
        mPresenter.getBabyStatus(Constants.TOKEN, babyId, mCode);
    }

    private void initDataPicker() {
        tvShopDate.setText(getDate());

        // The callback keeps the text before the first space, so "yyyy-MM-dd HH:mm" becomes
        // "yyyy-MM-dd". That value becomes the label and is passed to the history screen under
        // "date".
        customDatePicker2 = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                String mDate = time.split(" ")[0];

                tvShopDate.setText(mDate);

                Bundle mBundle = new Bundle();
                mBundle.putString("date", mDate);
                readyGo(ACT_HistoryData.class, mBundle);
            }
        }, "2010-01-01 00:00", "2030-01-01 00:00");
        customDatePicker2.showSpecificTime(false); // 不显示时和分
        customDatePicker2.setIsLoop(true); // 允许循环滚动
    }

    private void initRecycler() {
        // Both grids use two columns with vertical scrolling turned off, so each lays out all its
        // cells inside the enclosing layout.
        GridLayoutManager waterManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        waterRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));
        waterRecyclerView.setLayoutManager(waterManager);
        waterAdapter = new ADA_HealthWaterAdapter(mContext);
        waterRecyclerView.setAdapter(waterAdapter);

        GridLayoutManager airManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        airRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));
        airRecyclerView.setLayoutManager(airManager);
        airAdapter = new ADA_HealthAirAdapter(mContext);
        airRecyclerView.setAdapter(airAdapter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_health_data;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case Constants.UPDATE_SHOP_EVENT:
                // The cast assumes this event code always carries an UpdateShopEventBean.
                UpdateShopEventBean data = (UpdateShopEventBean) eventCenter.getData();
                mShopId = data.getShopId();
                mShopName = data.getShopName();
                tvShopName.setText(mShopName);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Subscribes to the bus so UPDATE_SHOP_EVENT reaches onEventComming.
        return true;
    }

    @Override
    public void getData(RealtimeDataEntity entity) {
        if (entity == null) {
            return;
        }
        // An empty air or water list leaves that adapter's earlier rows in place instead of
        // clearing them.
        if (!ListUtil.isListEmpty(entity.getAir())) {
            airAdapter.setDataList(entity.getAir());
        }
        if (!ListUtil.isListEmpty(entity.getWater())) {
            waterAdapter.setDataList(entity.getWater());
        }
    }

    @Override
    public void getBabyData(CaloriesEntity entity) {
        if (entity == null) {
            return;
        }
        mStatus = entity.getStatus();
        // Status "1" means unbound: calorie polling stops and the default icon shows. Any other
        // value shows calories and a minute count, such as "30" giving "30分钟". This method never
        // turns polling on; only getStatus does.
        if ("1".equals(entity.getStatus())) {
            babyStatus = false;
            setTextViewImg(tvBindSwim, R.mipmap.healthdata_icon_swimmingring_default);
        } else {
            setTextViewImg(tvBindSwim, R.mipmap.healthdata_icon_swimmingring_click);
            tvSwimCalorie.setText(entity.getCalories());
            tvSwimTime.setText(entity.getTime() + "分钟");
        }
    }

    @Override
    public void getStatus(BindEquipmentStatusEntity entity) {
        if (entity == null) {
            return;
        }
        mStatus = entity.getStatus();
        // "0" means bound: polling is enabled and the active icon shows. Any other value shows the
        // default icon but does not reset babyStatus. The label is the same in both branches.
        if ("0".equals(entity.getStatus())) {
            tvSwim.setText("消耗卡路里");
            babyStatus = true;
            setTextViewImg(tvBindSwim, R.mipmap.healthdata_icon_swimmingring_click);

        } else {
            tvSwim.setText("消耗卡路里");
            setTextViewImg(tvBindSwim, R.mipmap.healthdata_icon_swimmingring_default);
        }
    }

    public void setTextViewImg(TextView tv, int imgId) {
        // Puts the drawable above the text. It needs the fragment attached, since getActivity
        // supplies the resources.
        Drawable drawableTop = getActivity().getResources().getDrawable(imgId);//获取图片
        tv.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null); //放在textview上方的效果

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and the task on destroy stops further polls being posted.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }


    @OnClick({R.id.tv_shop_date, R.id.tv_baby_info, R.id.tv_bind_swim, R.id.tv_update_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_date:
                customDatePicker2.show(getDate());
                break;
            case R.id.tv_baby_info:
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    readyGo(ACT_BabyManage.class);
                }
                break;
            case R.id.tv_bind_swim:
                // Only "0" counts as bound; any other value, including null before a status reply,
                // opens the scanner.
                if ("0".equals(mStatus)) {
                    ToastUtil.makeText(mContext, "您已经绑定了泳圈设备", false);
                    return;
                }
                readyGo(ACT_ScanCode.class);
                break;
            case R.id.tv_update_shop:
                // Opens the shop-change screen for a result with CHANGE_SWIM_REQUEST.
                readyGoForResult(ACT_UpdateShop.class, CHANGE_SWIM_REQUEST);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each tick posts one Runnable. It always asks for realtime data for COMPANYID and mShopId,
     * and asks for calories only when babyStatus is true and both ids are non-empty.
     */
    class Task extends TimerTask {

        @Override
        public void run() {

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getRealtimeData(Constants.COMPANYID, mShopId);
                    if (babyStatus && !StringUtil.isEmpty(babyId) && !StringUtil.isEmpty(mCode)) {
                        mPresenter.getBabyCalories(Constants.TOKEN, babyId, mCode);
                    }
                }
            });
        }
    }

    /**
     * Gives today's date as yyyy-MM-dd in a new formatter each call; it serves as the date label
     * and as the picker's first selection.
     */
    public String getDate() {
        // 获取当前日期然后设置默认选择时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String time = sdf.format(new Date());
        return time;
    }
}
