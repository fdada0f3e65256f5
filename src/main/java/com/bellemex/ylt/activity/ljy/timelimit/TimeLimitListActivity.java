/*
 * Lists time-limited offers on a single page. The presenter is asked for the full list when the
 * screen opens and on each pull-to-refresh, and it answers through the LTimeLimitView callbacks. A
 * non-empty result fills TimeLimitAdapter; an empty result shows the empty state, and errors show
 * the empty state with their message. Tapping a row starts TimeLimitDetailActivity with that row's
 * ids and display data as extras.
 */
package com.bellemex.ylt.activity.ljy.timelimit;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.activity.ljy.LBaseActivity;
import com.bellemex.ylt.adapter.ljy.TimeLimitAdapter;
import com.bellemex.ylt.pojo.ShopCardByIdEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.pojo.secondkill.SecDetailEntity;
import com.bellemex.ylt.pojo.timelimit.TimeLimitDto;
import com.bellemex.ylt.presenter.ljy.LTimeLimitImpl;
import com.bellemex.ylt.presenter.ljy.LTimeLimitView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ToastUtil;

/**
 * 限时购商品列表
 */
public class TimeLimitListActivity extends LBaseActivity<LTimeLimitImpl> implements LTimeLimitView {
    /**
     * Kept as a field because the result callback and both error callbacks must call finishRefresh
     * on it.
     */
    private SmartRefreshLayout refreshLayout;
    private TimeLimitAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_time_limit_list;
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
        ((TextView) findViewById(R.id.include_tv_title)).setText("限时购");
        findViewById(R.id.include_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Load-more is switched off, so the empty onLoadMore below is not reached through paging;
        // each refresh re-requests the whole list rather than a next page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                mPresenter.getTimeLimitGoodsListCall();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new TimeLimitAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TimeLimitDto.ListBean item = mAdapter.getItem(position);
                // Six extras describe the tapped item, and TimeLimitDetailActivity can only read
                // them under these exact keys. cardId carries the goods id, while timeLimitGoodsId
                // carries the row's own id.
                Intent intent = new Intent(mContext, TimeLimitDetailActivity.class);
                intent.putExtra("cardId", item.getGoodsId());
                intent.putExtra("shopId", item.getShopId());
                intent.putExtra("shopName", item.getShopName());
                intent.putExtra("cardImageUrl", item.getImage());
                intent.putExtra("timeLimitId", item.getTimeLimitId());
                intent.putExtra("timeLimitGoodsId", item.getId());
                startActivity(intent);
            }
        });
        // Requested last, once refreshLayout and mAdapter exist, because the result callback uses
        // both.
        mPresenter.getTimeLimitGoodsListCall();
    }

    @Override
    public void getGoodsListCallResult(TimeLimitDto timeLimitDto) {
        // The refresh indicator is stopped on every outcome, here and in both error callbacks;
        // otherwise a pull-to-refresh would keep spinning.
        refreshLayout.finishRefresh();
        // An empty list shows the default icon with a no-offers message and does not touch the
        // adapter. Otherwise the empty state is hidden and the new list is passed to setItems.
        if (ListUtil.isListEmpty(timeLimitDto.getList())) {
            toggleShowEmpty(true, R.mipmap.icon_default, "暂无限时购活动~");
        } else {
            toggleShowEmpty(false, 0, "");
            mAdapter.setItems(timeLimitDto.getList());
        }
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        refreshLayout.finishRefresh();
        // A business error reuses the empty state and shows the message carried by ErrorBean in
        // place of the list.
        toggleShowEmpty(true, R.mipmap.icon_default, error.getMsg());
    }

    @Override
    public void showError(String msg) {
        refreshLayout.finishRefresh();
        toggleShowEmpty(true, R.mipmap.icon_default, msg);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.makeText(mContext, msg, false);
    }

    /**
     * This screen only calls getTimeLimitGoodsListCall, so the detail, card, collection and paging
     * callbacks of the shared view interface have nothing to do here and stay empty.
     */
    @Override
    public void getTimeDetailResult(SecDetailEntity secDetailEntity) {
    }

    @Override
    public void getTimeCard(ShopCardByIdEntity shopCardByIdEntity) {
    }

    @Override
    public void onTimesCardDataReceived(TimesCardListEntity timesCardListEntity) {
    }

    @Override
    public void cancelCollect() {
    }

    @Override
    public void doCollect() {
    }

    @Override
    public void noMore() {
    }

    @Override
    public void hideSkeleton() {
    }
}
