/*
 * Lets the user pick an arrival time from tabs built by DateUtils.get7date1, one FRA_SelectTime
 * page per returned title. The current page index is tracked from ViewPager callbacks. The confirm
 * button asks that page's fragment for its selected time and returns it as the result with code
 * SELECT_SERVICE_TIME. The serviceId extra is stored in a public static field, so its value
 * outlives this activity and is seen by any code reading ACT_SelectTime.serviceId.
 */
package com.bellemex.ylt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.DateUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.adapter.ADA_ViewPagerAdapter;
import com.bellemex.ylt.fragment.FRA_SelectTime;
import com.bellemex.ylt.viewpagertabindicator.TabPagerIndicator;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ACT_SelectTime extends BaseActivity {

    ImageView includeIvBack;
    TextView includeTvTitle;
    RelativeLayout includeRlView;
    TabPagerIndicator pagerIndicator;
    ViewPager viewPager;
    /**
     * Defaults to 0, the ViewPager's first page. onPageSelected is not fired for that initial
     * page, so this default is what the confirm button uses until the user changes page.
     */
    private int mPosition;
    private ArrayList<Fragment> mFragments;
    public static String serviceId;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        serviceId = extras.getString("serviceId");
    }

    @Override
    protected View getLoadingTargetView() {
        // No loading target is given; the activity is declared without a presenter type and makes
        // no request of its own.
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_select_time;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, includeRlView);
        includeTvTitle.setText("预约到店时间");
        initData();
        initTabLayout();
    }

    private void initTabLayout() {

    }

    private void initData() {
        List<String> titles = DateUtils.get7date1();

        mFragments = new ArrayList<>();
        // Fragment i is created for title i, so ADA_ViewPagerAdapter receives two lists of equal
        // length.
        for (int i = 0; i < titles.size(); i++) {
            mFragments.add(FRA_SelectTime.newInstance(i));
        }
        ADA_ViewPagerAdapter viewPagerAdapter = new ADA_ViewPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(viewPagerAdapter);
        pagerIndicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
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
    public void showBusinessError(ErrorBean error) {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.tv_sure_time:
                // mFragments holds only FRA_SelectTime instances, so the cast holds, and mPosition
                // picks the page currently shown.
                FRA_SelectTime selectTime = (FRA_SelectTime) mFragments.get(mPosition);
                String selectedTime = selectTime.getSelectedTime();
                // An empty or missing selection shows a toast and keeps the screen open without
                // setting a result.
                if (StringUtil.isEmpty(selectedTime)) {
                    ToastUtil.makeText(mContext, "请选择时间", false);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("time", selectTime.getSelectedTime());
                setResult(Constants.SELECT_SERVICE_TIME, intent);
                finish();
                break;
        }
    }
}
