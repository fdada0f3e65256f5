/*
 * Shows paged shop search results in a vertical XRecyclerView that offers load-more but not
 * pull-to-refresh. doSearchShop starts a query at page 1, and onLoadMore asks the presenter for
 * the next page with the same keyword. Each page's list comes back through showShopList. mCurrPage
 * is shared by both sides, so every result is read against the page most recently requested: page
 * 1 starts the list afresh, and an empty page either shows the empty layout or ends load-more.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_Search;
import com.bellemex.ylt.adapter.ADA_SearchShop;
import com.bellemex.ylt.pojo.SearchShopEntity;
import com.bellemex.ylt.presenter.impl.SearchShopPresenterImpl;
import com.bellemex.ylt.view.ISearchShopView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.StringUtil;
import com.yonyou.framework.library.eventbus.EventCenter;

import java.util.List;

public class FRA_SearchShop extends BaseFragment<SearchShopPresenterImpl> implements ISearchShopView {
    /**
     * Last requested page, counted from 1; doSearchShop sets it to 1 and onLoadMore raises it
     * before each request.
     */
    private int mCurrPage = 1;
    /**
     * Kept so each load-more repeats the query that started the current result set.
     */
    private String mSearchKeyword;
    private ADA_SearchShop mSearchShopAdapter;

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @BindView(R.id.rv_search_shop)
    XRecyclerView rvSearchShop;

    @BindView(R.id.ll_empty_layout)
    LinearLayout llEmtpyLayout;

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        mSearchShopAdapter = new ADA_SearchShop(mContext);
        rvSearchShop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvSearchShop.setAdapter(mSearchShopAdapter);
        // Only load-more is wired up, so onRefresh stays empty.
        rvSearchShop.setPullRefreshEnabled(false);
        rvSearchShop.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Raised before the request, so after a search for page 1 the first load-more asks
                // for page 2.
                mCurrPage++;
                mPresenter.searchShop(StringUtil.getString(mSearchKeyword), StringUtil.getString(mCurrPage));
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_search_shop;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    public FRA_SearchShop() {
    }

    public static FRA_SearchShop newInstance() {
        FRA_SearchShop fragment = new FRA_SearchShop();
        return fragment;
    }

    public void doSearchShop(String searchContent) {
        mSearchKeyword = searchContent;
        // Resetting the page makes the following showShopList treat its result as a first page.
        mCurrPage = 1;
        mPresenter.searchShop(StringUtil.getString(mSearchKeyword), StringUtil.getString(mCurrPage));
    }


    @Override
    public void showShopList(List<SearchShopEntity.ListBean> listBeans) {
        ((ACT_Search) getActivity()).updateUIDisplayBySearch(true);
        // An empty page 1 shows the empty layout and hides the list, while an empty page 3 leaves
        // the list visible.
        updateEmptyStatus(ListUtil.isListEmpty(listBeans) && mCurrPage == 1);
        rvSearchShop.loadMoreComplete();
        mSearchShopAdapter.update(listBeans, mCurrPage == 1);
        // An empty page beyond the first means the results have run out, so load-more is switched
        // off.
        if(ListUtil.isListEmpty(listBeans) && mCurrPage > 1) {
            rvSearchShop.setNoMore(true);
        }
        mSearchShopAdapter.notifyDataSetChanged();
    }

    private void updateEmptyStatus(boolean isEmpty) {
        llEmtpyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        rvSearchShop.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
