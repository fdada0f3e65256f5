/*
 * Shows orders in four category tabs, each backed by its own FRA_OrderItem in one shared
 * container, and shows a login prompt instead when no token is set. initViewsAndEvents creates the
 * four children, adds the "all" child first and builds the tabs from custom views. Selecting a tab
 * maps its title back to an index and calls switchFragmentContent, which hides the current child
 * and adds or shows the chosen one, tracked in mCurrentFragment. Login state is rechecked at
 * setup, when the fragment becomes visible and on each hidden change.
 */
package com.bellemex.ylt.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.activity.ACT_UserLogin;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.eventbus.EventCenter;

/**
 * 订单Fragment
 */

public class FRA_Order extends BaseFragment {

    TabLayout mOrderCategoryTb;
    LinearLayout mNoLoginLl;
    LinearLayout mOrderLl;
    /**
     * Must point at the child that is visible now, since tab selection passes it as the one to
     * hide.
     */
    private Fragment mCurrentFragment;
    /**
     * Tab order follows this array, and onTabSelected finds the tab index by matching title text,
     * so the titles must stay distinct.
     */
    private String[] mOrderCategoryTitles = {"全部", "已预约", "进行中", "已完成"};
    private FRA_OrderItem mOrderAllFragment;
    private FRA_OrderItem mOrderReservedFragment;
    private FRA_OrderItem mOrderUnderwayFragment;
    private FRA_OrderItem mOrderAccomplishFragment;


    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    public boolean hasFragment() {
        return true;
    }

    @Override
    protected void onUserVisible() {
        getTokenInitView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        getTokenInitView();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        getTokenInitView();
        //初始化Fragment
        mOrderAllFragment = FRA_OrderItem.newInstance(3);
        mOrderReservedFragment = FRA_OrderItem.newInstance(0);
        mOrderUnderwayFragment = FRA_OrderItem.newInstance(1);
        mOrderAccomplishFragment = FRA_OrderItem.newInstance(2);
        // The children were just created, so on this path the "all" child is added and becomes the
        // first visible one; commitAllowingStateLoss does not throw if state was already saved,
        // but the change can then be lost on restore.
        if (!mOrderAllFragment.isAdded()) {
            mCurrentFragment = mOrderAllFragment;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fragment_container, mOrderAllFragment);
            ft.commitAllowingStateLoss();
        }

        // Every tab gets a custom view, and the listener below relies on this when it calls
        // getCustomView.
        for (int i = 0; i < mOrderCategoryTitles.length; i++) {
            mOrderCategoryTb.addTab(mOrderCategoryTb.newTab());
            mOrderCategoryTb.getTabAt(i).setCustomView(makeTabView(i));
        }
        mOrderCategoryTb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Shows the indicator and darkens the title of the chosen tab; onTabUnselected
                // reverses both for the previous tab.
                View view = tab.getCustomView();
                view.findViewById(R.id.indicator_view).setVisibility(View.VISIBLE);
                TextView title = (TextView)view.findViewById(R.id.order_category_tv);
                title.setTextColor(getResources().getColor(R.color.color_333333));
                String category = title.getText().toString();
                // Stays -1 if the title matches no entry, and the switch below then changes
                // nothing.
                int tabPosition = -1;
                for (int i = 0; i < mOrderCategoryTitles.length; i++) {
                    if (category.equals(mOrderCategoryTitles[i])){
                        tabPosition = i;
                        break;
                    }
                }
                switch (tabPosition) {
                    case 0:
                        switchFragmentContent(mCurrentFragment,mOrderAllFragment);
                        break;
                    case 1:
                        switchFragmentContent(mCurrentFragment,mOrderReservedFragment);
                        break;
                    case 2:
                        switchFragmentContent(mCurrentFragment,mOrderUnderwayFragment);
                        break;
                    case 3:
                        switchFragmentContent(mCurrentFragment,mOrderAccomplishFragment);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                view.findViewById(R.id.indicator_view).setVisibility(View.INVISIBLE);
                TextView title = (TextView)view.findViewById(R.id.order_category_tv);
                title.setTextColor(getResources().getColor(R.color.color_666666));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private View makeTabView(int item) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_text_icon, null);
        TextView title = (TextView)view.findViewById(R.id.order_category_tv);
        title.setText(mOrderCategoryTitles[item]);
        // Only the first tab starts with its indicator shown, matching the "all" child that is
        // added first.
        if (item == 0) {
            view.findViewById(R.id.indicator_view).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.indicator_view).setVisibility(View.INVISIBLE);
        }

        return view;
    }

    /**
     * An empty Constants.TOKEN counts as logged out, so the prompt is shown and the order area
     * hidden; with a token it is the reverse.
     */
    public void getTokenInitView(){
        if (StringUtil.isEmpty(Constants.TOKEN)) {
            mNoLoginLl.setVisibility(View.VISIBLE);
            mOrderLl.setVisibility(View.GONE);
        } else {
            mOrderLl.setVisibility(View.VISIBLE);
            mNoLoginLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_order;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Only to_login_tv is handled: it logs an analytics event and then opens the login screen.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.to_login_tv:
                MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                readyGo(ACT_UserLogin.class);
                break;
        }
    }

    /**
     * Does nothing when to is already current. Otherwise it hides from and either adds to on first
     * use or shows it later, so each child is added once and then kept. Callers pass the old
     * mCurrentFragment as from before it is reassigned here.
     */
    public void switchFragmentContent(Fragment from,Fragment to) {
        if (mCurrentFragment != to) {
            mCurrentFragment = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.fragment_container, to).commitAllowingStateLoss();
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

}
