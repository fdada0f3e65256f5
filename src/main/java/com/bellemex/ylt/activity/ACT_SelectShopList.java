/*
 * Shows a paged list of shops to choose from, driven by SelectShopListPresenterImpl.
 * initViewsAndEvents sets up the XRecyclerView for load-more only and calls onInit for the first
 * page, while scrolling to the end calls onLoadMore. The presenter pushes pages back through
 * showShopList and ends the footer spinner with stopListViewRefreshAndLoadMore. It also sets the
 * end-of-list state with setListViewToLastPageAndNoData. The header's right-hand text acts as a
 * refresh button that calls onInit again.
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
import com.bellemex.ylt.adapter.ADA_SelectShopList;
import com.bellemex.ylt.pojo.NatatoriumListPageEntity;
import com.bellemex.ylt.presenter.impl.SelectShopListPresenterImpl;
import com.bellemex.ylt.view.ISelectShopListView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;

public class ACT_SelectShopList extends BaseActivity<SelectShopListPresenterImpl> implements ISelectShopListView {
    ImageView includeIvBack;
    TextView includeTvTitle;
    TextView includeTvRight;
    RelativeLayout includeRlView;
    XRecyclerView xRecyclerView;
    LinearLayout llTargetView;

    private ADA_SelectShopList adapter;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_select_shop_list;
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
        includeTvTitle.setText("选择商家");
        includeTvRight.setVisibility(View.VISIBLE);
        includeTvRight.setText("刷新");
        includeTvRight.setTextColor(getResources().getColor(R.color.ylt_style_orange));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        // The first text shows while a page loads; the second shows once setNoMore(true) marks the
        // last page.
        xRecyclerView.setFootViewText("正在加载...", "已经是最后一条数据了.");
        // Pull-to-refresh is turned off, so reloading goes through the header's 刷新 text instead.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(true);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.onRefresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.onLoadMore();
            }
        });
        adapter = new ADA_SelectShopList(this);
        xRecyclerView.setAdapter(adapter);


        mPresenter.onInit();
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

    @Override
    public void showShopList(NatatoriumListPageEntity natatoriumListPageEntity, boolean refresh) {
        // The presenter's refresh flag is handed to the adapter together with the page's list.
        adapter.update(natatoriumListPageEntity.getList(), refresh);
    }

    @Override
    public void stopListViewRefreshAndLoadMore() {
        // Both completion calls run whichever request finished, so one callback serves load-more
        // and refresh alike.
        xRecyclerView.refreshComplete();
        xRecyclerView.loadMoreComplete();
    }

    @Override
    public void setListViewToLastPageAndNoData(boolean lastPage, boolean noData) {
        // For an empty result the footer is kept out of its end-of-list state, so the last-item
        // text does not appear under an empty list. Otherwise it follows lastPage.
        if (noData) {
            xRecyclerView.setNoMore(false);
        } else {
            xRecyclerView.setNoMore(lastPage);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.include_tv_right:
                // Reloads from the first page through onInit, the same call made at start-up.
                mPresenter.onInit();
                break;
        }
    }
}
