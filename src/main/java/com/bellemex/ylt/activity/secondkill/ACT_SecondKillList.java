/*
 * Shows flash-sale sessions as a horizontal strip of time tabs kept in step with a ViewPager that
 * holds one FRA_SecondKill page per session. At start the top bar is padded for the status bar,
 * the tab list and pager are wired together, and the presenter is asked for sessions. Its answer
 * arrives in getSecTime, which builds the pages and picks the session to open. Index is shared
 * state recording the current page; both swipes and tab taps update it. updateStatus drives a
 * single CountDownTimer that fills either the start clock or the end clock, and when that timer
 * finishes the page at Index is told to reload.
 */
package com.bellemex.ylt.activity.secondkill;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.adapter.MyFragmentPagerAdapter;
import com.bellemex.ylt.adapter.secondkill.ADA_SecondKillTime;
import com.bellemex.ylt.fragment.secondkill.FRA_SecondKill;
import com.bellemex.ylt.pojo.secondkill.SecondKillGoodsListEntity;
import com.bellemex.ylt.pojo.secondkill.SecondKillTimeListEntity;
import com.bellemex.ylt.presenter.impl.SecondKillPresenter;
import com.bellemex.ylt.view.ISecondKillView;
import com.yonyou.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ScreenUtil;

import java.util.ArrayList;

public class ACT_SecondKillList extends BaseActivity<SecondKillPresenter> implements ISecondKillView {
    RecyclerView rvTime;
    ViewPager viewpage;
    LinearLayout llNull;
    LinearLayout llTop;
    private FRA_SecondKill secondKillFragment;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ADA_SecondKillTime secondKillTimeAdapter;
    TextView tvHour;
    TextView tvMinute;
    TextView tvSecond;
    LinearLayout llStart;
    LinearLayout llEnd;
    TextView tvEndHour;
    TextView tvEndMinute;
    TextView tvEndSecond;
    private MyFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Position of the page now shown. The timer's onFinish reads it to choose which fragment to
     * refresh, so every page change must update it.
     */
    private int Index = 0;
    TextView tvEnd;
    LinearLayout llTime;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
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
    protected int getContentViewLayoutID() {
        return R.layout.act_second_kill_list;
    }

    @Override
    protected void initViewsAndEvents() {
        int statusHeight = ScreenUtil.getStatusBarHeight(mContext);
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        StatusBarUtil.StatusBarLightMode(this);
        // The status bar is made transparent with dark icons, so the top bar gets top padding
        // equal to the status bar height to keep its content below it; its bottom padding is left
        // unchanged.
        llTop.setPadding(0, statusHeight, 0, llTop.getPaddingBottom());
        initRvTime();
        // Sessions are requested only after initRvTime has created both adapters, because
        // getSecTime writes into them.
        mPresenter.findSession();
    }


    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    protected View getLoadingTargetView() {
        return viewpage;
    }

    private void initRvTime() {
        rvTime.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        secondKillTimeAdapter = new ADA_SecondKillTime(mContext);
        rvTime.setAdapter(secondKillTimeAdapter);
        fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        // fragmentList is still empty here; getSecTime adds the pages later and then calls
        // notifyDataSetChanged on this adapter.
        fragmentPagerAdapter.setFragments(fragmentList);
        viewpage.setAdapter(fragmentPagerAdapter);
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Index = position;
                rvTime.smoothScrollToPosition(position);
                secondKillTimeAdapter.setIndex(position);
                secondKillTimeAdapter.notifyDataSetChanged();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        secondKillTimeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap on a tab moves the pager; setCurrentItem triggers onPageSelected when the
                // page changes, and that handler also updates the tab adapter's index.
                Index = position;
                viewpage.setCurrentItem(position);
                SecondKillTimeListEntity.SessionBean item = secondKillTimeAdapter.getItem(position);
                if (item != null) {
                    secondKillTimeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // These calls run before any data arrives, so they set up position 0 on an empty pager and
        // tab list.
        secondKillTimeAdapter.setIndex(Index);
        // Keeps one page on each side of the current page alive.
        viewpage.setOffscreenPageLimit(1);
        viewpage.setCurrentItem(Index);
        rvTime.smoothScrollToPosition(Index);
    }

    @Override
    public void getSecTime(SecondKillTimeListEntity data) {
        // Null data leaves the screen as it is. An empty session list shows the empty view in
        // place of the pager.
        if (data != null) {
            if (!ListUtil.isListEmpty(data.getSession())) {
                llNull.setVisibility(View.GONE);
                viewpage.setVisibility(View.VISIBLE);
                // One page is created per session, in session order, so pager positions and tab
                // positions match. Each page receives only its session id.
                for (int i = 0; i < data.getSession().size(); i++) {
                    fragmentList.add(FRA_SecondKill.newInstance(data.getSession().get(i).getId()));
                }
                secondKillTimeAdapter.setDataList(data.getSession());
                fragmentPagerAdapter.notifyDataSetChanged();
                // Opens on the first session with status 3, the status for which updateStatus
                // shows the end clock, or on position 0 if there is none. For example, statuses
                // [4, 3, 0] open position 1.
                int index = 0;
                for (int i = 0; i < data.getSession().size(); i++) {
                    if (data.getSession().get(i).getStatus() == 3) {
                        index = i;
                        break;
                    }
                }
                viewpage.setCurrentItem(index);
            } else {
                llNull.setVisibility(View.VISIBLE);
                viewpage.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void getSecGoods(SecondKillGoodsListEntity data) {

    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
    }

    private CountDownTimer countDownTimer;

    /**
     * Status 0 shows the start clock, 3 the end clock and 4 the ended text; any other value
     * changes nothing. time is in seconds and is converted to milliseconds. When time is zero or
     * less, only the panels change and no timer is started, so a timer already running keeps
     * going.
     */
    public void updateStatus(int status, long time) {

        switch (status) {
            case 0:
                llStart.setVisibility(View.VISIBLE);
                llEnd.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
                if (time > 0) {
                    countDownTimer(1, time * 1000);
                }
                break;
            case 3:
                llEnd.setVisibility(View.VISIBLE);
                llStart.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
                if (time > 0) {
                    countDownTimer(2, time * 1000);
                }
                break;
            case 4:
                llStart.setVisibility(View.GONE);
                llEnd.setVisibility(View.GONE);
                tvEnd.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }

    }

    /**
     * from selects the clock to fill: 1 for the start clock, 2 for the end clock. Any running
     * timer is cancelled first so only one timer ever writes to the views or calls onFinish.
     */
    private void countDownTimer(int from, long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        long totalSeconds = Math.abs(time);
        if (totalSeconds != 0) {
            // Runs for the given number of milliseconds and ticks once a second.
            countDownTimer = new CountDownTimer(totalSeconds, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // For example, millisUntilFinished 3725400 gives temp 3725, which is 1 h, 2
                    // min and 5 s and is shown as 01, 02, 05. Hours have no upper limit, so 100 h
                    // or more shows three digits.
                    long temp = millisUntilFinished / 1000;
                    int seconds = (int) (temp % 60);
                    int minutes = (int) ((temp / 60) % 60);
                    int hours = (int) (temp / 3600);
                    if (hours <= 0 & seconds <= 0 & minutes <= 0) {
                        hours = 0;
                        minutes = 0;
                        seconds = 0;
                    }
                    String hourstr = String.valueOf(hours);
                    if (hours < 10) {
                        hourstr = "0" + String.valueOf(hours);
                    }
                    String minutestr = String.valueOf(minutes);
                    if (minutes < 10) {
                        minutestr = "0" + String.valueOf(minutes);
                    }
                    String secondstr = String.valueOf(seconds);
                    if (seconds < 10) {
                        secondstr = "0" + String.valueOf(seconds);
                    }
                    if (from == 1) {
                        tvHour.setText("" + hourstr);
                        tvMinute.setText("" + minutestr);
                        tvSecond.setText("" + secondstr);
                    } else if (from == 2) {
                        tvEndHour.setText("" + hourstr);
                        tvEndMinute.setText("" + minutestr);
                        tvEndSecond.setText("" + secondstr);
                    }
                }

                // Reloads the page at Index when the clock finishes. That is the page current at
                // that moment, which may not be the page that started the timer.
                @Override
                public void onFinish() {
                    //刷新数据
                    ((FRA_SecondKill) fragmentList.get(Index)).getData();
                }
            };
            //调用CountDownTimer对象的start()方法开始倒计时
            countDownTimer.start();
        }
    }

    /**
     * Shows or hides the row that holds the time.
     */
    public void setLLTimeVisible(boolean visible) {
        llTime.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks and onFinish, which would otherwise touch views and
        // fragments after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
