/*
 * Shows news results for the host search screen. doSearchNews starts a query at page 1, and
 * reaching the end of the list requests the following page with the same keyword. The presenter
 * answers through showNewsList, which switches the host screen to result mode and chooses between
 * the list and the empty layout. It also hands the rows to the adapter and marks the end of the
 * results when a later page comes back empty.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_Search;
import com.bellemex.ylt.adapter.ADA_SearchNews;
import com.bellemex.ylt.pojo.SearchNewsEntity;
import com.bellemex.ylt.presenter.impl.SearchNewsPresenterImpl;
import com.bellemex.ylt.view.ISearchNewsView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.StringUtil;
import com.yonyou.framework.library.eventbus.EventCenter;

import java.util.List;

public class FRA_SearchNews extends BaseFragment<SearchNewsPresenterImpl> implements ISearchNewsView {
    XRecyclerView rvSearchNews;
    LinearLayout llEmtpyLayout;
    private ADA_SearchNews mSearchNewsAdapter;
    /**
     * 1-based page counter; the value 1 marks a fresh search, which changes how showNewsList
     * treats the rows.
     */
    private int mCurrPage = 1;
    private String mSearchKeyword;

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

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
        mSearchNewsAdapter = new ADA_SearchNews(mContext);
        rvSearchNews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvSearchNews.setAdapter(mSearchNewsAdapter);
        // Only load-more paging is in use, so onRefresh below does nothing.
        rvSearchNews.setPullRefreshEnabled(false);//禁用下拉刷新
        rvSearchNews.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The counter is advanced before the request, so the response sees the new page
                // number in showNewsList.
                mCurrPage++;
                mPresenter.searchNews(StringUtil.getString(mSearchKeyword), StringUtil.getString(mCurrPage));
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_search_news;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    public static FRA_SearchNews newInstance() {
        FRA_SearchNews fraSearchNews = new FRA_SearchNews();
        return fraSearchNews;
    }

    /**
     * Starts a new query: the keyword is stored for later pages and paging restarts at 1.
     */
    public void doSearchNews(String searchContent) {
        mSearchKeyword = searchContent;
        mCurrPage = 1;
        mPresenter.searchNews(StringUtil.getString(mSearchKeyword), StringUtil.getString(mCurrPage));
    }

    @Override
    public void showNewsList(List<SearchNewsEntity.ListBean> newsList) {
        // 设置显示界面
        ((ACT_Search) getActivity()).updateUIDisplayBySearch(true);
        // 设置是否显示空布局
        updateEmptyStatus(ListUtil.isListEmpty(newsList) && mCurrPage == 1);
        // 结束加载更多
        rvSearchNews.loadMoreComplete();

        // The second argument tells the adapter whether these rows belong to page 1 of the query.
        mSearchNewsAdapter.update(newsList, mCurrPage == 1);

        //是否到最后一页了
        if (ListUtil.isListEmpty(newsList) && mCurrPage > 1) {
            rvSearchNews.setNoMore(true);
        }
    }


    /**
     * 搜索结果为空显示空布局
     */
    private void updateEmptyStatus(boolean success) {
        llEmtpyLayout.setVisibility(success ? View.VISIBLE : View.GONE);
        rvSearchNews.setVisibility(success ? View.GONE : View.VISIBLE);
    }
}
