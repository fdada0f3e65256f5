package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.adapter.ADA_MessageRecyclerAdapter;
import com.bellemex.ylt.pojo.InformationsEntity;
import com.bellemex.ylt.presenter.impl.MessagePresenterImpl;
import com.bellemex.ylt.view.IMessageCenterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ListUtil;

/**
 * 消息中心
 */
public class ACT_MessageCenter extends BaseActivity<MessagePresenterImpl> implements IMessageCenterView {

    /**
     * Page size sent to the server. A page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;
    private SmartRefreshLayout mRefreshLayout;
    private ADA_MessageRecyclerAdapter mAdapter;
    /**
     * Last page that loaded. mLoadingPage is the page being asked for, so a failed load more
     * leaves mPageNum as it was and the next try asks for the same page again.
     */
    private int mPageNum = 1;
    private int mLoadingPage = 1;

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
        return R.layout.act_message_center;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.refreshLayout);
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, findViewById(R.id.include_rl_view));
        ((TextView) findViewById(R.id.include_tv_title)).setText("消息中心");
        findViewById(R.id.include_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.message_rlv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ADA_MessageRecyclerAdapter(mContext);
        recyclerView.setAdapter(mAdapter);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, this asks for page 3.
                mLoadingPage = mPageNum + 1;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over at page 1, and getMessageList replaces the list instead of
                // appending.
                mLoadingPage = 1;
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        mPresenter.getMessageListData(Constants.TOKEN, Constants.COMPANYID, String.valueOf(mLoadingPage), String.valueOf(PAGE_SIZE));
    }

    @Override
    public void getMessageList(InformationsEntity informationsEntity) {
        // The requested page counts as loaded only once a reply arrives.
        mPageNum = mLoadingPage;
        // First page: an empty reply shows the empty state and returns before the no-more check. A
        // non-empty reply replaces the old rows.
        if (mPageNum == 1) {
            if (ListUtil.isListEmpty(informationsEntity.getList())) {
                toggleShowEmpty(true, R.mipmap.icon_default, "暂无消息~");
                return;
            }
            mAdapter.setDataList(informationsEntity.getList());
        } else if (ListUtil.isListNotEmpty(informationsEntity.getList())) {
            mAdapter.addDataList(informationsEntity.getList());
        }
        // Example with 20 per page: a page of 13 rows ends load more. A full page of 20 leaves it
        // on, and the next page may come back empty.
        if (ListUtil.isListEmpty(informationsEntity.getList()) || informationsEntity.getList().size() < PAGE_SIZE) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    // 请求结束（成功或失败）时收起刷新和加载更多
    @Override
    public void dismissDialogLoading() {
        super.dismissDialogLoading();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void showBusinessError(ErrorBean error) {
    }
}
