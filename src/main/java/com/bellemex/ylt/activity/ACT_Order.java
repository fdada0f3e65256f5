/*
 * Shows the user's orders under four tabs, or a not-logged-in panel when there is no token.
 * initViewsAndEvents picks the panel, builds one FRA_OrderItem per tab, adds the first one to the
 * container and then adds the tabs with custom views. Selecting a tab restyles its view, finds its
 * index by matching the shown title against mOrderCategoryTitles, and swaps fragments through
 * switchFragmentContent. That method hides the current fragment and adds or shows the next one.
 * mCurrentFragment is the state these steps share, and it must always name the fragment on screen.
 */
package com.bellemex.ylt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.fragment.FRA_OrderItem;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;

/**
 * 用户中心，订单界面
 */

public class ACT_Order extends BaseActivity {


    /**
     * These view fields are package-private so ACT_Order_ViewBinding can assign them, and they
     * stay null until that binding runs.
     */
    RelativeLayout mTitleRl;
    TabLayout mOrderCategoryTb;
    LinearLayout mOrderLl;
    LinearLayout mNoLoginLl;

    /**
     * Tab titles in display order. A title's index here is the tab position used by makeTabView
     * and by the title lookup in onTabSelected, so reordering the array changes which fragment
     * each tab opens.
     */
    private String[] mOrderCategoryTitles = {"全部", "已预约", "进行中", "已完成"};
    //Fragment当前页面
    private Fragment mCurrentFragment;
    //全部Fragment
    private FRA_OrderItem mOrderAllFragment;
    //已预约Fragment
    private FRA_OrderItem mOrderReservedFragment;
    //进行中Fragment
    private FRA_OrderItem mOrderUnderwayFragment;
    //已完成Fragment
    private FRA_OrderItem mOrderAccomplishFragment;

    public static void startAc(Context context) {
        context.startActivity(new Intent(context, ACT_Order.class));
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_order;

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {

        StatusBarUtil.setStatusBarColor(this, R.color.ylt_style_orange);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mTitleRl);
        // Chooses once between the order panel and the login prompt, using the token held at this
        // moment; the fragments below are built either way.
        getTokenInitView();

        // The all-orders fragment is created with argument 3, while the other tabs use 0, 1 and 2,
        // so tab position and fragment argument differ; keep both in step when adding a category.
        mOrderAllFragment = FRA_OrderItem.newInstance(3);
        mOrderReservedFragment = FRA_OrderItem.newInstance(0);
        mOrderUnderwayFragment = FRA_OrderItem.newInstance(1);
        mOrderAccomplishFragment = FRA_OrderItem.newInstance(2);
        // Adds the all-orders fragment first and records it as current, which matches tab 0 being
        // the tab drawn as selected.
        if (!mOrderAllFragment.isAdded()) {
            mCurrentFragment = mOrderAllFragment;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, mOrderAllFragment);
            transaction.commitAllowingStateLoss();
        }

        for (int i = 0; i < mOrderCategoryTitles.length; i++) {
            mOrderCategoryTb.addTab(mOrderCategoryTb.newTab());
            mOrderCategoryTb.getTabAt(i).setCustomView(makeTabView(i));
        }
        // The listener is registered after the tabs exist, so the automatic selection of the first
        // tab during addTab does not reach it and does not trigger a fragment switch.
        mOrderCategoryTb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    throw new AssertionError();
                }
                customView.findViewById(R.id.indicator_view).setVisibility(View.VISIBLE);
                TextView titleTv = (TextView) customView.findViewById(R.id.order_category_tv);
                titleTv.setTextColor(getResources().getColor(R.color.color_333333));
                // position stays -1 when no title matches, and the switch then does nothing. For
                // example, a tab reading "进行中" matches index 2 and shows mOrderUnderwayFragment.
                int position = -1;
                String title = titleTv.getText().toString();
                for (int i = 0; i < mOrderCategoryTitles.length; i++) {
                    if (title.equals(mOrderCategoryTitles[i])) {
                        position = i;
                        break;
                    }
                }
                switch (position) {
                    case 0:
                        switchFragmentContent(mCurrentFragment, mOrderAllFragment);
                        break;
                    case 1:
                        switchFragmentContent(mCurrentFragment, mOrderReservedFragment);
                        break;
                    case 2:
                        switchFragmentContent(mCurrentFragment, mOrderUnderwayFragment);
                        break;
                    case 3:
                        switchFragmentContent(mCurrentFragment, mOrderAccomplishFragment);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                customView.findViewById(R.id.indicator_view).setVisibility(View.INVISIBLE);
                TextView titleTv = (TextView) customView.findViewById(R.id.order_category_tv);
                titleTv.setTextColor(getResources().getColor(R.color.color_666666));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Fragment的切换
     */
    public void switchFragmentContent(Fragment fromFragment, Fragment toFragment) {
        // Reselecting the fragment already shown does nothing. Otherwise the pointer moves first,
        // then one transaction hides the old fragment and either adds the new one on first use or
        // shows it again. Each fragment is therefore added at most once and keeps its state while
        // hidden.
        if (mCurrentFragment != toFragment) {
            mCurrentFragment = toFragment;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!toFragment.isAdded()) {
                // commitAllowingStateLoss lets the switch go through even after the activity state
                // has been saved, but the change can then be lost on restore.
                transaction.hide(fromFragment).add(R.id.fragment_container, toFragment).commitAllowingStateLoss();
            } else {
                transaction.hide(fromFragment).show(toFragment).commitAllowingStateLoss();
            }
        }
    }


    /**
     * 获取token，判断显示哪个布局
     */
    public void getTokenInitView() {
        // Exactly one panel is visible: the login prompt when Constants.TOKEN is empty, and the
        // order panel otherwise.
        if (StringUtil.isEmpty(Constants.TOKEN)) {
            mNoLoginLl.setVisibility(View.VISIBLE);
            mOrderLl.setVisibility(View.GONE);
        } else {
            mOrderLl.setVisibility(View.VISIBLE);
            mNoLoginLl.setVisibility(View.GONE);
        }
    }


    @Override
    protected boolean isApplyStatusBarTranslucency() {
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
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    /**
     * Builds a tab's view from tab_text_icon with the title at that position. Only position 0
     * starts with a visible indicator, because the listener does not style the first tab at
     * startup.
     */
    private View makeTabView(int position) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.tab_text_icon, null);
        TextView textView = (TextView) tabView.findViewById(R.id.order_category_tv);
        textView.setText(mOrderCategoryTitles[position]);
        if (position == 0) {
            tabView.findViewById(R.id.indicator_view).setVisibility(View.VISIBLE);
        } else {
            tabView.findViewById(R.id.indicator_view).setVisibility(View.INVISIBLE);
        }

        return tabView;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Reached through the listeners set by ACT_Order_ViewBinding. Back closes the screen; the
     * login link records an analytics event and then opens ACT_UserLogin.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.to_login_tv:
                MobclickAgent.onEvent(getApplicationContext(),"User_Login_Open_Count");
                readyGo(ACT_UserLogin.class);
                break;
        }
    }
}
