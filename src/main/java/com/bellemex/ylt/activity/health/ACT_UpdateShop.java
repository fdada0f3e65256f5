/*
 * Shows a paged list of shops that the presenter loads, with pull-to-refresh and
 * scroll-to-load-more, and closes once one is picked. The fields pageNum and listSize are shared
 * by the refresh listener, the load-more listener and the two presenter callbacks: requests move
 * pageNum forward, getShopData records the page size and replaces or appends, and stopLoading
 * rolls pageNum back on failure. Tapping a row posts the shop id and name on the default EventBus
 * and then finishes.
 */
package com.bellemex.ylt.activity.health;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.RecyclerViewUtil;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.adapter.ADA_ShopAdapter;
import com.bellemex.ylt.pojo.NatatoriumListPageEntity;
import com.bellemex.ylt.pojo.UpdateShopEventBean;
import com.bellemex.ylt.presenter.impl.UpdateShopImpl;
import com.bellemex.ylt.view.IUpdateShopView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.eventbus.EventCenter;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 切换游泳馆列表
 */
public class ACT_UpdateShop extends BaseActivity<UpdateShopImpl> implements IUpdateShopView {

    @BindView(R.id.include_iv_back)
    ImageView includeIvBack;
    @BindView(R.id.include_tv_title)
    TextView includeTvTitle;
    @BindView(R.id.include_rl_view)
    RelativeLayout mIncludeRlView;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.load_list_view)
    RecyclerView loadListView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Kept as a string because it is passed straight to the presenter; load-more parses it as an
     * int to compare with listSize.
     */
    private String pageSize = "20";
    /**
     * Size of the most recently received page; zero until the first response arrives.
     */
    private int listSize = 0;
    private int pageNum = 1;
    private RecyclerViewUtil mRecyclerViewUtil;
    private ADA_ShopAdapter ada_shopAdapter;


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_update_shop;
    }

    @Override
    protected View getLoadingTargetView() {
        return loadingView;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mIncludeRlView);
        includeTvTitle.setText("切换游泳馆");
        initRefresh();
        initLoadList();
        // Must run after initRefresh and initLoadList, because the response callback uses the
        // adapter and mRecyclerViewUtil.
        mPresenter.getShopData(Constants.TOKEN, pageSize, String.valueOf(pageNum), Constants.COMPANYID);

    }

    private void initLoadList() {
        loadListView.setLayoutManager(new LinearLayoutManager(mContext));
        ada_shopAdapter = new ADA_ShopAdapter(mContext);
        loadListView.setAdapter(ada_shopAdapter);
        mRecyclerViewUtil = new RecyclerViewUtil(loadListView);
        mRecyclerViewUtil.setRecyclerViewLoadMoreListener(new RecyclerViewUtil.RecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // a full page means more data may follow
                if (listSize == Integer.parseInt(pageSize)) {
                    // With a page size of 20, a page of 20 rows asks for the next page, while a
                    // page of 13 rows stops any further requests.
                    pageNum++;
                    mPresenter.getShopData(Constants.TOKEN, pageSize, String.valueOf(pageNum), Constants.COMPANYID);
                    // Load-more stays off until getShopData or stopLoading turns it back on, so
                    // scrolling cannot request the same page twice.
                    mRecyclerViewUtil.setLoadMoreEnable(false);
                }

            }
        });

        ada_shopAdapter.setOnItemClickListener(new ADA_ShopAdapter.OnItemClickListener() {
            @Override
            public void onClick(String shopId, String shopName) {
                UpdateShopEventBean updateShopEventBean = new UpdateShopEventBean();
                updateShopEventBean.setShopId(shopId);
                updateShopEventBean.setShopName(shopName);
                // Posted before finish() so that whatever is listening for UPDATE_SHOP_EVENT gets
                // the choice; this activity does not register on the bus itself.
                EventBus.getDefault().post(new EventCenter<UpdateShopEventBean>(Constants.UPDATE_SHOP_EVENT, updateShopEventBean));
                finish();
            }
        });
    }

    private void initRefresh() {
        swipeRefresh.setColorScheme(R.color.color_FE752D);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes getShopData replace the list through setDataList
                // instead of appending to it.
                pageNum = 1;
                mPresenter.getShopData(Constants.TOKEN, pageSize, String.valueOf(pageNum), Constants.COMPANYID);
            }
        });
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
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
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
        stopLoading();
    }

    //加载失败：收起刷新，恢复加载更多，页码退回
    private void stopLoading() {
        swipeRefresh.setRefreshing(false);
        mRecyclerViewUtil.setLoadMoreEnable(true);
        // The guard keeps pageNum at 1 or higher; if page 3 fails, pageNum goes back to 2, so the
        // next load-more asks for page 3 again.
        if (pageNum > 1) {
            pageNum--;
        }
    }


    @Override
    public void getShopData(NatatoriumListPageEntity natatoriumListPageEntity) {
        // A null page is treated like a failure; the empty placeholder appears only when no rows
        // are already listed.
        if (natatoriumListPageEntity == null) {
            stopLoading();
            if (ada_shopAdapter.getItemCount() == 0) {
                toggleShowEmpty(true, R.drawable.empty_no_response, "暂无游泳馆信息");
            }
            return;
        }
        toggleShowEmpty(false, -1, "");
        // Recorded before the branch so the next load-more can decide whether another page may
        // exist.
        listSize = natatoriumListPageEntity.getList().size();
        // Page 1, from the first load or a refresh, replaces the rows and ends the refresh
        // spinner; any later page appends and re-enables load-more.
        if (pageNum == 1) {
            swipeRefresh.setRefreshing(false);
            ada_shopAdapter.setDataList(natatoriumListPageEntity.getList());
        } else {
            mRecyclerViewUtil.setLoadMoreEnable(true);
            ada_shopAdapter.addDataList(natatoriumListPageEntity.getList());
        }
    }


    @OnClick({R.id.include_iv_back})
    public void onClick(View view) {
        // The back arrow is the only bound view, so it simply closes the screen without posting an
        // event.
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
        }
    }
}
