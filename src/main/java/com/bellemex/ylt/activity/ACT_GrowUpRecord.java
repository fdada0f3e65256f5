package com.bellemex.ylt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.fragment.FRA_GrowUpCurve;
import com.bellemex.ylt.fragment.FRA_GrowUpRecord;
import com.bellemex.ylt.pojo.TabEntity;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.widgets.tablayout.CommonTabLayout;
import com.yonyou.framework.library.widgets.tablayout.CustomTabEntity;
import com.yonyou.framework.library.widgets.tablayout.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 成长记录：身高曲线、体重曲线、身高体重记录三个标签
 */
public class ACT_GrowUpRecord extends BaseActivity implements OnTabSelectListener {
    /**
     * Index of the record tab. onNewIntent casts the fragment at this index to FRA_GrowUpRecord,
     * so mTitles and mFragments must keep this order.
     */
    private static final int TAB_RECORD = 2;
    private final String[] mTitles = {"身高", "体重", "记录"};
    /**
     * One fragment per title, in the same order as mTitles.
     */
    private final Fragment[] mFragments = new Fragment[3];
    private CommonTabLayout tlRecord;
    private String babyId;
    private int mCurrentTab;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // This is null when the caller passed no baby id. initViewsAndEvents then falls back to
        // Constants.BABYID.
        babyId = extras.getString("key_baby_id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_grow_up_record;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        if (babyId == null) {
            babyId = Constants.BABYID;
        }
        ((TextView) findViewById(R.id.include_tv_title)).setText("成长记录");
        findViewById(R.id.include_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tlRecord = findViewById(R.id.tl_grow_up_record);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : mTitles) {
            tabs.add(new TabEntity(title));
        }
        tlRecord.setTabData(tabs);
        tlRecord.setOnTabSelectListener(this);
        // 全部先加入，之后只切换显示：记录页在 onHiddenChanged 中刷新
        mFragments[0] = FRA_GrowUpCurve.newInstance(FRA_GrowUpCurve.CURVE_HEIGHT, babyId);
        mFragments[1] = FRA_GrowUpCurve.newInstance(FRA_GrowUpCurve.CURVE_WEIGHT, babyId);
        mFragments[2] = FRA_GrowUpRecord.newInstance(babyId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // After recreation the fragment manager already holds the fragments under these tags.
            // Reusing them keeps a second copy from being added on top of the restored one.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("grow_up_tab_" + i);
            if (restored != null) {
                mFragments[i] = restored;
            } else {
                transaction.add(R.id.fl_grow_up_record, mFragments[i], "grow_up_tab_" + i);
            }
            // Every tab except mCurrentTab is hidden, so only one curve or the record list shows
            // at a time.
            if (i != mCurrentTab) {
                transaction.hide(mFragments[i]);
            } else {
                transaction.show(mFragments[i]);
            }
        }
        transaction.commit();
    }

    /** ACT_AddGrowRecord 保存后回到这里：显示并刷新记录 */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Already on the record tab, so nothing needs switching; only the list reloads.
        if (mCurrentTab == TAB_RECORD) {
            ((FRA_GrowUpRecord) mFragments[TAB_RECORD]).onRefresh();
        } else {
            // setCurrentTab moves the indicator. onTabSelect swaps the fragments and moves
            // mCurrentTab.
            tlRecord.setCurrentTab(TAB_RECORD);
            onTabSelect(TAB_RECORD);
        }
    }

    @Override
    public void onTabSelect(int position) {
        // mCurrentTab still names the old tab here, so it must be updated only after this
        // transaction, never before.
        getSupportFragmentManager().beginTransaction().hide(mFragments[mCurrentTab]).show(mFragments[position]).commit();
        mCurrentTab = position;
    }

    @Override
    public void onTabReselect(int position) {
    }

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
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
