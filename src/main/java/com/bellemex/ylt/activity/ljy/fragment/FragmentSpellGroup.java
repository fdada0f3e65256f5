/*
 * Shows a list of group-buy orders filtered by one status and loads page one, 20 items per page,
 * from the presenter. A load happens when the fragment is created, when it becomes user-visible,
 * when it is shown again after being hidden, and when an order's countdown ends. newInstance
 * stores the status in the arguments, and initViewsAndEvents turns it into the status string sent
 * with every request, using an empty string for 3. Every request first checks that a presenter
 * exists and that Constants.TOKEN is non-empty; otherwise nothing is fetched. The presenter
 * answers through setOrderList, which either fills the adapter or shows an empty placeholder, and
 * showError shows its message in the same placeholder.
 */
package com.bellemex.ylt.activity.ljy.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.ResUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.activity.ljy.minespell.MineSpellGroupOrderDetailActivity;
import com.bellemex.ylt.adapter.ljy.SpellGroupOrderAdapter;
import com.bellemex.ylt.pojo.spellgroup.OrderGroupDetailDto;
import com.bellemex.ylt.pojo.spellgroup.SpellGroupOrderListDto;
import com.bellemex.ylt.presenter.ljy.LSpellGroupOrderImpl;
import com.bellemex.ylt.presenter.ljy.LSpellGroupOrderView;
import com.scwang.smartrefresh.header.StoreHouseHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.eventbus.EventCenter;

import java.util.List;

import butterknife.BindView;

public class FragmentSpellGroup extends BaseFragment<LSpellGroupOrderImpl>
        implements LSpellGroupOrderView {

    @BindView(R.id.order_rlv) RecyclerView mOrderRlv;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    /**
     * The status string sent with each request; initViewsAndEvents overwrites it from the
     * arguments.
     */
    private String mStatus = "3";
    private String pageSize = "20";
    private int listSize = 0;
    /**
     * The page index sent with each request; it is reset to 1 before each reload, and this class
     * never advances it.
     */
    private int pageNum = 1;
    private int mRefreshStateInt = 0;
    private String mUserPhone;
    private SpellGroupOrderAdapter mOrderAdapter;
    public static FragmentSpellGroup newInstance(int status) {
        FragmentSpellGroup fragment = new FragmentSpellGroup();
        // The int constructor argument only sets the Bundle's initial capacity; the status itself
        // is stored with this class's name as the key.
        Bundle bdl = new Bundle(status);
        bdl.putInt(FragmentSpellGroup.class.getName(), status);
        fragment.setArguments(bdl);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_spell_group_order;
    }

    @Override
    public boolean hasFragment() {
        return true;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {
        Log.e("xx","onUserVisible");
        if (mPresenter != null && !StringUtil.isEmpty(Constants.TOKEN)) {
            // Coming back into view restarts at page one with the same status filter.
            pageNum = 1;
            mPresenter.getOrderList(Constants.TOKEN, pageSize, String.valueOf(pageNum), mStatus);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only the change to shown triggers a reload; hiding does nothing beyond the super call.
        if (!hidden) {
            // 重新显示到最前端时刷新列表
            if (mPresenter != null && !StringUtil.isEmpty(Constants.TOKEN)) {
                pageNum = 1;
                getDataCall();
            }
        }
    }
    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return refreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        // The header is tinted after a 500 ms delay and cast to StoreHouseHeader, so the layout
        // must use that header type.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((StoreHouseHeader) refreshLayout.getRefreshHeader()).setTextColor(ResUtil.getColor(R.color.color_home));
            }
        }, 500);
        // -1 is the fallback when no status was passed. 3 maps to an empty status and any other
        // value to its decimal string; for example, 1 becomes "1" and a missing argument becomes
        // "-1".
        int position = getArguments().getInt(FragmentSpellGroup.class.getName(), -1);
        if(position == 3){
            mStatus = "";
        }else {
            mStatus = String.valueOf(position);
        }
        mUserPhone = new AppSharedPreferences(mContext).getString("user_phone");
        initView();
        initRefresh();
        getDataCall();
    }

    private void initView() {

        mOrderRlv.setLayoutManager(new LinearLayoutManager(mContext));
        mOrderAdapter = new SpellGroupOrderAdapter();
        mOrderRlv.setAdapter(mOrderAdapter);
        // 设置item点击事件
        mOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked item's order code is the only data handed to the detail screen.
                bundle.putString("orderCode", mOrderAdapter.getItem(position).getOrderCode());
                readyGo(MineSpellGroupOrderDetailActivity.class,bundle);
            }
        });
        // 时间倒计时结束的监听，更新列表数据
        mOrderAdapter.setTimerListener(new SpellGroupOrderAdapter.TimerListener() {
            @Override
            public void onFinish(boolean finish) {
                // An expired countdown reloads the current page so the list shows the orders'
                // updated state.
                getDataCall();
            }
        });
    }
    public void initRefresh() {
        // Pull-to-refresh and load-more are both turned off, and the listener below has empty
        // callbacks.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }
        });
    }

    private void getDataCall() {
        if (mPresenter != null && !StringUtil.isEmpty(Constants.TOKEN)) {
            mPresenter.getOrderList(Constants.TOKEN, pageSize, String.valueOf(pageNum), mStatus);
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 获取订单列表
     *
     * @param list
     */
    @Override
    public void setOrderList(List<SpellGroupOrderListDto.ListEntity> list) {
        // An empty result shows the placeholder and returns without changing the adapter's items.
        if (ListUtil.isListEmpty(list)) {
            toggleShowEmpty(true, R.mipmap.icon_default, "暂无拼团~");
            return;
        }
        // A non-empty result records its size in listSize and hands the list to the adapter.
        listSize = list.size();
        mOrderAdapter.setItems(list);
    }
    /**
     * 团详情返回
     *
     * @param entity
     */
    @Override
    public void setOrderDetailResult(OrderGroupDetailDto entity) {
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // After the base class handles the error, its message text is shown in the empty
        // placeholder.
        toggleShowEmpty(true, R.mipmap.icon_default, msg);
    }

}
