/*
 * Shows a fixed title and the date chosen on the previous screen, read from the "date" extra; the
 * back arrow closes it. Nothing else is loaded or displayed.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.yonyou.framework.library.base.BaseActivity;

/**
 * 历史数据：FRA_HealthData 选定日期（date，yyyy-MM-dd）后进入；接口中没有历史数据的查询，只显示日期
 */
public class ACT_HistoryData extends BaseActivity {
    private String date;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The date is shown as received, with no parsing or format check.
        date = extras.getString("date");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_history_data;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * The back arrow is the only view with a listener.
     */
    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.include_tv_title)).setText("历史数据");
        ((TextView) findViewById(R.id.tv_history_date)).setText(date);
        findViewById(R.id.include_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
