/*
 * Hosts the user's coupons in a three-tab pager, where tab index i shows
 * FRA_CouponList.newInstance(i). TabLayout takes its labels from the adapter's getPageTitle, so
 * mTitles drives the page count, the order and the labels. No data is loaded and no presenter is
 * used by this activity itself.
 */
package com.bellemex.ylt.activity.coupons;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.fragment.FRA_CouponList;
import com.google.android.material.tabs.TabLayout;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;

/**
 * 我的优惠券：未使用 / 已使用 / 已过期
 */
public class ACT_MyCoupons extends BaseActivity {

    /**
     * Each title's index is the value passed to the fragment. Adding a title adds a page, because
     * getCount returns this array's length.
     */
    private String[] mTitles = {"未使用", "已使用", "已过期"};

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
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
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_my_coupons;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public boolean hasFragment() {
        // Reports to the base activity that this screen hosts fragments.
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, findViewById(R.id.include_rl_view));
        ((TextView) findViewById(R.id.include_tv_title)).setText("我的优惠券");
        findViewById(R.id.include_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPager viewPager = (ViewPager) findViewById(R.id.coupon_vp);
        // A limit equal to the page count keeps all three pages alive while tabs are switched, so
        // no list is rebuilt.
        viewPager.setOffscreenPageLimit(mTitles.length);
        // 第 i 页的 FRA_CouponList 显示状态为 i 的优惠券
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The position doubles as the coupon state: 0 for unused, 1 for used, 2 for
                // expired, matching mTitles.
                return FRA_CouponList.newInstance(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Supplies the tab label that setupWithViewPager shows for each page.
                return mTitles[position];
            }
        });
        ((TabLayout) findViewById(R.id.coupon_tab)).setupWithViewPager(viewPager);
    }

    /**
     * Business errors are ignored here; each tab's fragment handles its own loading.
     */
    @Override
    public void showBusinessError(ErrorBean error) {
    }
}
