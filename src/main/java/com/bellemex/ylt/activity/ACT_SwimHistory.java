/*
 * Shows a swim health record screen: a header with summary data above a list that supports
 * pull-to-refresh and load-more. The generated binding class assigns the views, and
 * initViewsAndEvents wires the list and header and then asks the presenter to load. From then on
 * the presenter drives the screen through the show methods and the refresh and last-page
 * callbacks, while refresh and load-more gestures go straight to its onRefresh and onLoadMore.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.adapter.ADA_SwimHistoryList;
import com.bellemex.ylt.controls.HEAD_SwimHistroy;
import com.bellemex.ylt.pojo.SwimHistoryEntity;
import com.bellemex.ylt.pojo.SwimHistoryListEntity;
import com.bellemex.ylt.presenter.impl.SwimHistoryPresenterImpl;
import com.bellemex.ylt.view.ISwimHistoryView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;

public class ACT_SwimHistory extends BaseActivity<SwimHistoryPresenterImpl> implements ISwimHistoryView {
    /**
     * Not private because ACT_SwimHistory_ViewBinding assigns these fields and clears them in
     * unbind.
     */
    ImageView includeIvBack;
    TextView includeTvTitle;
    RelativeLayout includeRlView;
    XRecyclerView xRecyclerView;
    LinearLayout llTargetView;
    /**
     * Header and adapter are created in initViewsAndEvents; the show methods dereference them, so
     * presenter callbacks must come after that.
     */
    private HEAD_SwimHistroy headerView;
    private ADA_SwimHistoryList adapter;

    @Override
    public void showSwimHistory(SwimHistoryEntity swimHistoryEntity) {
        headerView.showSwimHistory(swimHistoryEntity);
    }

    @Override
    public void showSwimHistoryList(SwimHistoryListEntity swimHistoryListEntity, boolean needClear) {
        adapter.update(swimHistoryListEntity.getList(), needClear);
    }

    /**
     * Ends both indicators at once, so it can follow either a refresh or a load-more request.
     */
    @Override
    public void stopListViewRefreshAndLoadMore() {
        xRecyclerView.refreshComplete();
        xRecyclerView.loadMoreComplete();
    }

    /**
     * With no data the no-more footer is turned off even on the last page: isLastPage true with
     * isNoData true gives setNoMore(false), while isLastPage true with isNoData false gives
     * setNoMore(true).
     */
    @Override
    public void setListViewToLastPageAndNoData(boolean isLastPage, boolean isNoData) {
        if (isNoData) {
            xRecyclerView.setNoMore(false);
        } else {
            xRecyclerView.setNoMore(isLastPage);
        }
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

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
    protected int getContentViewLayoutID() {
        return R.layout.act_swim_history;
    }

    @Override
    protected View getLoadingTargetView() {
        return llTargetView;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.color_F4F4F4);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, includeRlView);
        includeTvTitle.setText("健康记录");
        headerView = new HEAD_SwimHistroy(this);
        // The header is added to the XRecyclerView as a header item, so it scrolls with the list
        // entries.
        xRecyclerView.addHeaderView(headerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(manager);
        // Footer texts for the loading state and for the no-more state that setNoMore(true) turns
        // on.
        xRecyclerView.setFootViewText("正在加载...", "已经是最后一条数据了.");
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingMoreEnabled(true);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {//设置让用户下拉刷新
            @Override
            public void onRefresh() {
                mPresenter.onRefresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.onLoadMore();
            }
        });
        adapter = new ADA_SwimHistoryList(mContext);
        xRecyclerView.setAdapter(adapter);
        // Loading starts last, once the header and adapter exist, because the presenter's
        // callbacks write into both.
        mPresenter.onInit();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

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

    /**
     * Reached through the debounced click listener that the binding class puts on the back icon.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
        }
    }


}
