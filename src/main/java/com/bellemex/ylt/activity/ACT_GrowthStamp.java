/*
 * Shows the growth photo categories as a two-column grid. initViewsAndEvents builds the adapter
 * before requesting the data, so that onPhotosClassicListSuccess can pass the list to it. A null
 * result or an empty list replaces the grid with the "no photos" placeholder instead. The loading
 * area is the grid itself, so the placeholder is shown in its place.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.adapter.ADA_GrowthPhotosClassic;
import com.bellemex.ylt.pojo.GrowthPhotoClassicListEntity;
import com.bellemex.ylt.presenter.impl.GrowthStampPresenter;
import com.bellemex.ylt.view.IGrowthStampView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.ListUtil;

/**
 * 成长印记：按类别归集的宝宝相册，点击进入该类照片
 */
public class ACT_GrowthStamp extends BaseActivity<GrowthStampPresenter> implements IGrowthStampView {
    private RecyclerView rvStamp;
    private ADA_GrowthPhotosClassic adapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_growth_stamp;
    }

    @Override
    protected View getLoadingTargetView() {
        // The RecyclerView is the loading target, so toggleShowEmpty shows the empty state in the
        // grid's place.
        return findViewById(R.id.rv_growth_stamp);
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.include_tv_title)).setText("成长印记");
        findViewById(R.id.include_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvStamp = findViewById(R.id.rv_growth_stamp);
        // The span count is 2, so categories are laid out two per row.
        rvStamp.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is also given the presenter, not just this activity.
        adapter = new ADA_GrowthPhotosClassic(this, mPresenter);
        rvStamp.setAdapter(adapter);
        // Called after setAdapter, so the result always has an adapter to fill.
        mPresenter.getGrowthStampPhotoClassicDatas();
    }

    @Override
    public void onPhotosClassicListSuccess(GrowthPhotoClassicListEntity result) {
        // A null result and an empty list are treated the same way: the empty placeholder is
        // shown, and the adapter is left unchanged.
        if (result == null || ListUtil.isListEmpty(result.getList())) {
            toggleShowEmpty(true, R.drawable.icon_picloading, "还没有照片哦");
            return;
        }
        // Hands the category list to the adapter.
        adapter.updateList(result.getList());
    }

    @Override
    public void onPhotosClassicListFailed(String msg) {
    }

    @Override
    public void showToast(String msg) {
        CommonUtils.makeEventToast(this, msg, false);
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
