/*
 * Shows a list of seckill goods for the id string given at creation, with a countdown to the
 * sale's start or end. Each fetch goes through the presenter's goodsList call. getSecGoods renders
 * a response: it switches between the list and an empty view, fills the adapter, and passes the
 * status and seconds to updateStatus. updateStatus picks the start or end panel and runs one
 * shared CountDownTimer whose expiry triggers another fetch, so the display moves to the next
 * phase by reloading. Pull-to-refresh and becoming visible also fetch, and tapping an item opens
 * the detail screen.
 */
package com.bellemex.ylt.fragment.secondkill;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.secondkill.SecondKillDetailActivity;
import com.bellemex.ylt.adapter.secondkill.ADA_SecondKillContent;
import com.bellemex.ylt.pojo.secondkill.SecondKillGoodsListEntity;
import com.bellemex.ylt.pojo.secondkill.SecondKillTimeListEntity;
import com.bellemex.ylt.presenter.impl.SecondKillPresenter;
import com.bellemex.ylt.view.ISecondKillView;
import com.yonyou.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.eventbus.EventCenter;

public class FRA_SecondKill extends BaseFragment<SecondKillPresenter> implements ISecondKillView {


    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;

    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_end_hour)
    TextView tvEndHour;
    @BindView(R.id.tv_end_minute)
    TextView tvEndMinute;
    @BindView(R.id.tv_end_second)
    TextView tvEndSecond;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.rv_second_kill)
    RecyclerView rvSecondKill;
    @BindView(R.id.layout_null)
    View layout_null;

    private ADA_SecondKillContent secondKillContentAdapter;
    /**
     * Id string read from the arguments in onCreate. It is passed to every goodsList request and
     * forwarded to the detail screen, and stays null when the fragment was built without
     * arguments.
     */
    private String ids;
    /**
     * The single running countdown. countDownTimer() cancels the previous instance before creating
     * a new one, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Stores the id string under "ids" in the fragment arguments so onCreate can read it back,
     * including after the system recreates the fragment from those arguments.
     */
    public static FRA_SecondKill newInstance(String sec) {
        Bundle args = new Bundle();
        args.putString("ids", sec);
        FRA_SecondKill fragment = new FRA_SecondKill();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            ids = bundle.getString("ids");
        }
    }

    /**
     * Loads on first visibility and again each time the fragment becomes visible, so the list and
     * countdown are current whenever it is shown.
     */
    @Override
    protected void onFirstUserVisible() {

        getData();
    }

    @Override
    protected void onUserVisible() {
        getData();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return rvSecondKill;
    }

    @Override
    protected void initViewsAndEvents() {
        initRv();
        // Pull-to-refresh fetches again; the spinner is switched off in getSecGoods or
        // showException.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                getData();
            }
        });
        // The shared empty-state layout is reused, so its error text is replaced with the
        // no-seckill message.
        TextView tvError = layout_null.findViewById(R.id.tv_error);
        tvError.setText("抱歉，暂时无商品秒杀~");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_second_kill;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    public void showException(String msg) {
        // Stops the pull-to-refresh spinner as well as showing the toast, so a failed refresh
        // doesn't leave it spinning.
        CommonUtils.makeEventToast(mContext, msg, false);
        refreshLayout.setRefreshing(false);
    }

    public void getData() {
        // Called from the visibility hooks, pull-to-refresh and timer expiry, always with the same
        // ids.
        mPresenter.goodsList(ids);

    }

    /**
     * 初始化RV
     */
    private void initRv() {
        rvSecondKill.setLayoutManager(new LinearLayoutManager(mContext));
        secondKillContentAdapter = new ADA_SecondKillContent(mContext);
        rvSecondKill.setAdapter(secondKillContentAdapter);
        secondKillContentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's current data list, set in getSecGoods. The
                // item supplies every id the detail screen needs.
                SecondKillGoodsListEntity.ListBean item = (SecondKillGoodsListEntity.ListBean) secondKillContentAdapter.getItem(position);
                Intent intent = new Intent(mContext, SecondKillDetailActivity.class);
                Bundle bundle = new Bundle();
                // The goods id travels under the key "cardId"; the other keys match their getters,
                // and ids is this fragment's own value.
                bundle.putSerializable("cardId", item.getGoodsId());
                bundle.putSerializable("shopId", item.getShopId());
                bundle.putSerializable("ids", ids);
                bundle.putSerializable("seckillId", item.getSeckill());
                bundle.putSerializable("seckillActivitiId", item.getSeckillActivitiId());
                bundle.putSerializable("seckillGoodsId", item.getId());

                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void getSecTime(SecondKillTimeListEntity secondKillTimeListEntity) {

    }

    @Override
    public void getSecGoods(SecondKillGoodsListEntity secondKillGoodsListEntity) {
        // Stops the spinner first so every outcome, including the two empty cases below, clears
        // it.
        refreshLayout.setRefreshing(false);
        // A null response and an empty list are handled the same way: the countdown bar and the
        // list are hidden and the empty view is shown. The adapter keeps its old data while
        // hidden.
        if (secondKillGoodsListEntity == null) {
            setLLTimeVisible(false);
            layout_null.setVisibility(View.VISIBLE);
            rvSecondKill.setVisibility(View.GONE);
            return;
        }
        if (ListUtil.isListEmpty(secondKillGoodsListEntity.getList())) {
            setLLTimeVisible(false);
            layout_null.setVisibility(View.VISIBLE);
            rvSecondKill.setVisibility(View.GONE);
            return;
        }
        setLLTimeVisible(true);
        layout_null.setVisibility(View.GONE);
        rvSecondKill.setVisibility(View.VISIBLE);
        secondKillContentAdapter.setDataList(secondKillGoodsListEntity.getList());
        // Status and time come from the same response. time is a count of seconds that
        // updateStatus converts to milliseconds.
        updateStatus(secondKillGoodsListEntity.getStatus(), secondKillGoodsListEntity.getTime());
    }

    @Override
    public void onDestroy() {
        // Cancels the timer before teardown so later ticks don't write to views or start a fetch
        // after the fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    public void setLLTimeVisible(boolean visible) {
        llTime.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * 秒杀状态
     *
     * @param status
     * @param time
     */
    public void updateStatus(int status, long time) {
        // Status 0 shows the start panel and counts down into tvHour, tvMinute and tvSecond.
        // Status 3 shows the end panel and counts into the tvEnd* labels. Status 4 shows only
        // tvEnd and starts no timer. Any other status leaves all three views as they were, and a
        // time of 0 or less starts no new timer.
        switch (status) {
            case 0:
                llStart.setVisibility(View.VISIBLE);
                llEnd.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
                if (time > 0) {
                    // Converts seconds to milliseconds: a time of 90 becomes 90000 ms.
                    countDownTimer(1, time * 1000);
                }
                break;
            case 3://进行中
                llEnd.setVisibility(View.VISIBLE);
                llStart.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
                if (time > 0) {
                    countDownTimer(2, time * 1000);
                }
                break;
            case 4://已结束
                llStart.setVisibility(View.GONE);
                llEnd.setVisibility(View.GONE);
                tvEnd.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 倒计时
     *
     * @param from
     * @param time
     */
    private void countDownTimer(final int from, long time) {
        // Cancels any earlier timer so only one countdown drives the labels at a time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Math.abs turns a negative duration positive; a zero duration creates no timer.
        long abs = Math.abs(time);
        if (abs != 0) {
            // Ticks once per second across the whole duration.
            countDownTimer = new CountDownTimer(abs, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the whole seconds left into hours, minutes and seconds: 3725 s gives
                    // hour 1, minute 2, second 5. Hours are not wrapped at 24, so 90000 s shows
                    // 25.
                    long l = millisUntilFinished / 1000;
                    int second = (int) (l % 60);
                    int minute = (int) (l / 60 % 60);
                    int hour = (int) (l / 3600);
                    // Once less than a second remains, the labels show 0, 0 and 0, the timer is
                    // cancelled, and the list is fetched again so the next status is rendered.
                    if (hour <= 0 & minute <= 0 & second <= 0) {
                        hour = 0;
                        minute = 0;
                        second = 0;
                        countDownTimer.cancel();
                        getData();
                    }
                    // from selects which label set receives the numbers: 1 for the start panel, 2
                    // for the end panel.
                    if (from == 1) {
                        tvHour.setText(hour + "");
                        tvMinute.setText(minute + "");
                        tvSecond.setText(second + "");
                    } else if (from == 2) {
                        tvEndHour.setText(hour + "");
                        tvEndMinute.setText(minute + "");
                        tvEndSecond.setText(second + "");
                    }
                }

                @Override
                public void onFinish() {
                    // Expiry also fetches again, so the status and time returned by the server
                    // start the next phase.
                    getData();
                }
            }.start();
        }
    }
}
