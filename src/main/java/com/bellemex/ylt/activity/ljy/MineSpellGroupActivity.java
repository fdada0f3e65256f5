/*
 * Shows the user's group-buy orders under four tabs, each backed by a FragmentSpellGroup created
 * for one order status. Selecting a tab calls showFragment, which creates the fragment for that
 * index on first use and caches it in mFragments. It hides the previous fragment instead of
 * replacing it, so each fragment stays added while another is shown. mCurrentFragment tracks the
 * visible fragment between calls.
 */
package com.bellemex.ylt.activity.ljy;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.activity.ljy.fragment.FragmentSpellGroup;
import com.google.android.material.tabs.TabLayout;

/**
 * 我的拼团：按状态分页显示拼团订单
 */
public class MineSpellGroupActivity extends LBaseActivity {

    private String[] mTitles = {"全部", "拼团中", "拼团成功", "拼团失败"};
    // 与标签对应的订单状态（3 为全部）
    private int[] mStatus = {3, 0, 1, 2};
    private Fragment[] mFragments = new Fragment[mTitles.length];
    private Fragment mCurrentFragment;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_mine_spell_group;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public boolean hasFragment() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, findViewById(R.id.include_rl_view));
        ((TextView) findViewById(R.id.include_tv_title)).setText("我的拼团");
        findViewById(R.id.include_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        for (String title : mTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // TabLayout selects the first added tab before the listener is attached, so no
        // onTabSelected arrives for it; this call shows its fragment explicitly.
        showFragment(0);
    }

    private void showFragment(int position) {
        if (mFragments[position] == null) {
            mFragments[position] = FragmentSpellGroup.newInstance(mStatus[position]);
        }
        Fragment to = mFragments[position];
        // Reselecting the fragment that is already visible does nothing, which avoids committing a
        // hide and a show of the same fragment.
        if (to == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        // A fragment is added to fragment_container only the first time; after that it is just
        // shown again.
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(R.id.fragment_container, to);
        }
        // commitAllowingStateLoss does not throw if the activity state has already been saved, at
        // the cost that this switch may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
        mCurrentFragment = to;
    }
}
