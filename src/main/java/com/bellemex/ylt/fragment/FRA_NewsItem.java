/*
 * Shows one category of news items in a load-more list, fetched page by page through the
 * presenter. initViewsAndEvents reads the category index from the arguments. It then calls
 * initRecycler to set up the adapter and item taps, which in turn calls initRefresh to wire
 * load-more and request page 1. Every request path shares mRefreshStateInt and pageNum: onLoadMore
 * sets mode 1 and advances the page, getHomePage adds or appends results by mode, and
 * showBusinessError rolls back a failed page.
 */
package com.bellemex.ylt.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.activity.ACT_NewsDetails;
import com.bellemex.ylt.activity.ACT_VideoPlaying;
import com.bellemex.ylt.adapter.ADA_ConsultRecyclerView;
import com.bellemex.ylt.pojo.HomePageEntity;
import com.bellemex.ylt.presenter.impl.NewsPresenterImpl;
import com.bellemex.ylt.view.INewsView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.eventbus.EventCenter;

import java.util.HashMap;

public class FRA_NewsItem extends BaseFragment<NewsPresenterImpl> implements INewsView {


    XRecyclerView fraNewsRecyclerView;

    LinearLayout llTargetView;

    private ADA_ConsultRecyclerView mNewsAdapter;
    private String pageSize = "5";
    private int listSize = 0;
    /**
     * Current page, starting at 1; load-more raises it before requesting, and a load-more error
     * lowers it back.
     */
    private int pageNum =  1 ;

    /**
     * Stays "0" when the argument index is missing or is not 0, 1 or 2.
     */
    private String messageClassify = "0";

    // 0: first page / refresh, 1: loading more
    private int mRefreshStateInt = 0;



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches page 1 on every hide and every show, but only while the mode is 0. After a
        // load-more the mode stays 1 until refreshNews or setRefreshOnNextShow resets it, so later
        // visibility changes skip the refresh.
        if (mPresenter != null && mRefreshStateInt == 0){
            mRefreshStateInt = 0;
            pageNum = 1;
            fraNewsRecyclerView.setNoMore(false);
            mPresenter.getNewsData(Constants.COMPANYID, String.valueOf(pageNum), pageSize, messageClassify);
        }
    }




    public void refreshNews() {
        if (mPresenter != null){
            mRefreshStateInt = 0;
            pageNum = 1;
            fraNewsRecyclerView.setNoMore(false);
            mPresenter.getNewsData(Constants.COMPANYID, String.valueOf(pageNum), pageSize, messageClassify);
        }
    }
    /**
     * Only resets the mode, so the next onHiddenChanged refetches; pageNum is reset there.
     */
    public void setRefreshOnNextShow(){
        mRefreshStateInt = 0;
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
        return llTargetView;
    }

    @Override
    protected void initViewsAndEvents() {
        // Needs the arguments Bundle that newInstance sets; index 2 gives category "2", while -1
        // or any other value keeps the default.
        int index = getArguments().getInt(FRA_NewsItem.class.getName(), -1);
        switch (index){
            case 0:
                messageClassify = "0";
                break;
            case 1:
                messageClassify = "1";
                break;
            case 2:
                messageClassify = "2";
                break;
        }
        initRecycler();
    }

    private void initRecycler(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setAutoMeasureEnabled(true);
        fraNewsRecyclerView.setLayoutManager(linearLayoutManager);
        mNewsAdapter = new ADA_ConsultRecyclerView(mContext);
        fraNewsRecyclerView.setAdapter(mNewsAdapter);
        fraNewsRecyclerView.setHasFixedSize(true);
        fraNewsRecyclerView.setNestedScrollingEnabled(false);
        fraNewsRecyclerView.setFocusable(false);
        // Types "0" to "2" open the news details screen and "3" opens the video screen, each after
        // logging the same analytics event with the item id and number; any other type does
        // nothing.
        mNewsAdapter.setOnItemClickListener((id, type, newsNumber) -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("id", id);
            HashMap<String, String> map = new HashMap<>();
            map.put("NewsId", id);
            map.put("NewsNum", Integer.toString(newsNumber));
            switch (type) {
                case "0":
                case "1":
                case "2":
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "Find_News_Number_And_ID", map);
                    readyGo(ACT_NewsDetails.class,mBundle);
                    break;
                case "3":
                    //跳转至播放视频界面
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "Find_News_Number_And_ID", map);
                    readyGo(ACT_VideoPlaying.class, mBundle);
                    break;
            }
        });
        initRefresh();
    }

    private void initRefresh(){
        // Pull-to-refresh is off, so onRefresh is never needed and only load-more triggers
        // requests from the list.
        fraNewsRecyclerView.setPullRefreshEnabled(false);
        fraNewsRecyclerView.setLoadingMoreEnabled(true);
        fraNewsRecyclerView.setLoadingMoreProgressStyle(25);
        fraNewsRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {


            }
            @Override
            public void onLoadMore() {
                // The mode is set before the page advances so the response is appended and an
                // error can undo the step: from page 1 this requests page 2, and on failure
                // showBusinessError sets pageNum back to 1.
                mRefreshStateInt = 1;
                pageNum ++;
                mPresenter.getNewsData(Constants.COMPANYID, String.valueOf(pageNum), pageSize, messageClassify);
            }
        });
        mPresenter.getNewsData(Constants.COMPANYID, String.valueOf(pageNum), pageSize, messageClassify);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_news_item;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
        // Only a failed load-more rolls back the page and stops the spinner; a failed first page
        // changes nothing.
        if (mRefreshStateInt == 1) {
            pageNum--;
            fraNewsRecyclerView.loadMoreComplete();
        }

    }

    public static FRA_NewsItem newInstance(int status){
        FRA_NewsItem newsItem = new FRA_NewsItem();
        // Bundle(int) only sets the initial capacity; the index itself is stored under this
        // class's name, which initViewsAndEvents reads back.
        Bundle bdl = new Bundle(status);
        bdl.putInt(FRA_NewsItem.class.getName(), status);
        newsItem.setArguments(bdl);
        return newsItem;
    }

    @Override
    public boolean hasFragment() {
        return true;
    }

    @Override
    public void getHomePage(HomePageEntity hp) {
        // The empty view appears only when both the response and the adapter are empty; an empty
        // load-more page over existing items falls through.
        if (ListUtil.isListEmpty(hp.getList())
                && mNewsAdapter.getItemCount() == 0) {
            toggleShowEmpty(true, R.drawable.empty_no_response, "暂无资讯信息");
            return;
        }
        toggleShowEmpty(false, -1, "");
        listSize = hp.getList().size();
        // Mode 0 hands the list to addList; mode 1 hands it to updateList and then ends the
        // load-more spinner.
        switch (mRefreshStateInt){
            case 0:
                mNewsAdapter.addList(hp.getList());
                break;
            case 1:
                mNewsAdapter.updateList(hp.getList());
                fraNewsRecyclerView.loadMoreComplete();
                break;
        }
        // An empty page after the first stops further load-more; refreshNews and onHiddenChanged
        // undo this with setNoMore(false).
        if (pageNum > 1
                && ListUtil.isListEmpty(hp.getList())){
            fraNewsRecyclerView.setNoMore(true);
        }
    }
}
