/*
 * Shows one tab of the order list, filtered by an order status chosen from the fragment's
 * arguments, and fetches it from the presenter in pages of 20. A first load, a pull-to-refresh or
 * the page becoming visible again each request page 1, while scrolling to the end requests the
 * next page only when the last page came back full. pageNum, listSize and mRefreshStateInt are set
 * before each request and read back in the presenter callbacks setOrderList and showBusinessError.
 * That is how a response is routed to the adapter and how the page counter is kept in step.
 */
package com.bellemex.ylt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.RecyclerViewUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.activity.ACT_OrderDetail;
import com.bellemex.ylt.adapter.ADA_OrderList;
import com.bellemex.ylt.pojo.AppointmentServeListEntity;
import com.bellemex.ylt.presenter.impl.OrderItemPresenterImpl;
import com.bellemex.ylt.view.IOrderItemView;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.eventbus.EventCenter;

import java.util.List;

/**
 * 订单各条目fragment
 */
public class FRA_OrderItem extends BaseFragment<OrderItemPresenterImpl> implements IOrderItemView {

    /**
     * Both views must be non-null before initViewsAndEvents runs, since initView and initRefresh
     * use them directly.
     */
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mOrderRlv;

    private ADA_OrderList mOrderAdapter;

    /**
     * Sent as-is to the presenter, and also parsed in onLoadMore to compare with listSize, so it
     * must stay a numeric string.
     */
    private String pageSize = "20";                 // 默认分页条数

    /**
     * Size of the most recent non-empty page, or 0 after an empty one; only a value of 20 lets
     * onLoadMore ask for another page.
     */
    private int listSize = 0;                       // 当前页码数据条数     用于判断是否触发分页事件

    /**
     * 1-based; reset to 1 by every refresh path.
     */
    private int pageNum = 1;                        // 当前是分页第几页

    /**
     * Read in setOrderList to choose the adapter call, and in showBusinessError to decide whether
     * to roll pageNum back.
     */
    private int mRefreshStateInt = 0;               // 刷新状态     0 表示刷新页面     1 表示加载更多

    private RecyclerViewUtil mRecyclerViewUtil;

    /**
     * 订单状态
     */
    private String mStatus;

    private String mUserPhone;

    @Override
    protected void onFirstUserVisible() {

    }

    /**
     * Reloads from page 1 as a refresh each time the fragment becomes visible to the user again.
     */
    @Override
    protected void onUserVisible() {
        if (null != mPresenter && !StringUtil.isEmpty(Constants.TOKEN)) {
            mRefreshStateInt = 0;
            pageNum = 1;
            mPresenter.getOrderList(Constants.TOKEN, mUserPhone, pageSize, String.valueOf(pageNum), mStatus);
        }
    }

    /**
     * Covers show/hide transactions: when the fragment is shown, it requests page 1 again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 如果是显示状态
        if (!hidden) {
            if (null != mPresenter && !StringUtil.isEmpty(Constants.TOKEN)) {
                pageNum = 1;
                mPresenter.getOrderList(Constants.TOKEN, mUserPhone, pageSize, String.valueOf(pageNum), mStatus);
            }
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        //获取不同订单类型条目
        Bundle bdl = getArguments();
        // The tab index stored by newInstance; -1 if the key is absent.
        int itemKey = bdl.getInt(FRA_OrderItem.class.getName(), -1);
        // Indexes 0 to 2 send their own number as the status, for example itemKey 2 gives "2".
        // Index 3 sends an empty status, and any other value leaves mStatus null.
        switch (itemKey) {
            case 0:
                mStatus = "" + itemKey;
                break;
            case 1:
                mStatus = "" + itemKey;
                break;
            case 2:
                mStatus = "" + itemKey;
                break;
            case 3:
                mStatus = "";
                break;
            default:
                break;
        }

        AppSharedPreferences sp = new AppSharedPreferences(mContext);
        // The stored phone number is sent with every list request.
        mUserPhone = sp.getString("user_phone");

        initView();
        initRefresh();
        // The first load is skipped unless a presenter exists and a token is present.
        if (null != mPresenter && !StringUtil.isEmpty(Constants.TOKEN)) {
            mPresenter.getOrderList(Constants.TOKEN, mUserPhone, pageSize, String.valueOf(pageNum), mStatus);
        }
    }

    private void initView() {
        mOrderRlv.setLayoutManager(new LinearLayoutManager(mContext));
        mOrderAdapter = new ADA_OrderList(mContext);
        mOrderRlv.setAdapter(mOrderAdapter);

        // A tapped order is passed whole, as a Serializable under the key "entity", to the detail
        // screen.
        mOrderAdapter.setOnItemClickListener(new ADA_OrderList.OnItemClickListener() {
            @Override
            public void onClick(AppointmentServeListEntity.ListEntity entity) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", entity);
                readyGo(ACT_OrderDetail.class, bundle);
            }
        });
    }

    public void initRefresh() {
        mSwipeRefreshLayout.setColorScheme(R.color.color_FE752D);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from page 1 in refresh mode.
                mRefreshStateInt = 0;
                pageNum = 1;
                mPresenter.getOrderList(Constants.TOKEN, mUserPhone, pageSize, String.valueOf(pageNum), mStatus);
            }
        });

        mRecyclerViewUtil = new RecyclerViewUtil(mOrderRlv);
        mRecyclerViewUtil.setRecyclerViewLoadMoreListener(new RecyclerViewUtil.RecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Pages only after a full page. For example, listSize 20 equals 20, so page 2 is
                // requested, while a last page of 13 rows ends paging. Load-more is then disabled
                // so repeated scroll events cannot send duplicate requests, and the response or
                // error re-enables it.
                if (listSize == Integer.parseInt(pageSize)) {
                    mRefreshStateInt = 1;
                    pageNum = pageNum + 1;
                    mPresenter.getOrderList(Constants.TOKEN, mUserPhone, pageSize, String.valueOf(pageNum), mStatus);
                    mRecyclerViewUtil.setLoadMoreEnable(false);
                }
            }
        });
    }

    /**
     * Stops the spinner and re-enables load-more. If the failed request was a load-more, pageNum
     * is undone; for example, a failed page 3 leaves pageNum at 2, so the next scroll asks for
     * page 3 again.
     */
    @Override
    public void showBusinessError(ErrorBean errorBean) {
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerViewUtil.setLoadMoreEnable(true);
        if (mRefreshStateInt == 1) {
            pageNum = pageNum - 1;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_order_item;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Stores the tab index under the class name key, which initViewsAndEvents reads back.
     */
    public static FRA_OrderItem newInstance(int integer) {
        FRA_OrderItem fragment = new FRA_OrderItem();
        Bundle bdl = new Bundle(integer);
        bdl.putInt(FRA_OrderItem.class.getName(), integer);
        fragment.setArguments(bdl);
        return fragment;
    }

    @Override
    public boolean hasFragment() {
        return true;
    }

    /**
     * An empty result sets listSize to 0, which stops further paging. The empty view is shown only
     * when the empty result came from a refresh, so an empty later page keeps the rows already
     * loaded.
     */
    @Override
    public void setOrderList(List<AppointmentServeListEntity.ListEntity> orderList) {
        if (ListUtil.isListEmpty(orderList)) {
            listSize = 0;
            mSwipeRefreshLayout.setRefreshing(false);
            mRecyclerViewUtil.setLoadMoreEnable(true);
            if (mRefreshStateInt == 0) {
                toggleShowEmpty(true,R.mipmap.bg_goods_empty,"您还没有下过订单哦，赶快去预约吧～");
            }
            return;
        }

        int size = orderList.size();
        listSize = size;
        toggleShowEmpty(false,R.mipmap.bg_goods_empty,"您还没有下过订单哦，赶快去预约吧～");

        // Refresh results go to the adapter through addList and stop the spinner; load-more
        // results go through updateList and re-enable paging.
        switch (mRefreshStateInt) {
            case 0:
                mOrderAdapter.addList(orderList,size);
                mSwipeRefreshLayout.setRefreshing(false);
                break;
            case 1:
                mOrderAdapter.updateList(orderList,size);
                mRecyclerViewUtil.setLoadMoreEnable(true);
                break;
            default:
                break;
        }
    }
}
