/*
 * Shows the user's collected news items in a paged list that refreshes on a swipe and loads more
 * on scroll. Every fetch goes through the presenter's getNewsData with type "0", a page size of 20
 * and the current page number, and the answer comes back to getNewsData(HomePageEntity) here. The
 * fields pageNum, listSize and mRefreshStateInt tie each request to its answer: the listener that
 * starts a fetch sets them, and the callback or the error handler reads them to apply the page or
 * roll it back. Becoming visible again and swiping both restart from page 1.
 */
package com.bellemex.ylt.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.RecyclerViewUtil;
import com.bellemex.ylt.activity.ACT_NewsDetails;
import com.bellemex.ylt.activity.ACT_VideoPlaying;
import com.bellemex.ylt.adapter.ADA_ConsultRecyclerView;
import com.bellemex.ylt.pojo.HomePageEntity;
import com.bellemex.ylt.presenter.impl.CollectNewsPresenterImpl;
import com.bellemex.ylt.view.ICollectNewsView;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.eventbus.EventCenter;

public class FRA_CollectNews extends BaseFragment<CollectNewsPresenterImpl> implements ICollectNewsView {

    @BindView(R.id.collect_recycler_news)
    RecyclerView collectRecyclerNews;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_loading_view)
    RelativeLayout rlLoadingView;

    private ADA_ConsultRecyclerView mNewsAdapter;

    /**
     * Kept as a string because it goes straight into the request; onLoadMore parses it to compare
     * with the size of the last page.
     */
    private String pageSize = "20";
    /**
     * 1-based page of the current request; load-more raises it before fetching, and a failed
     * load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * Item count of the last page received; load-more only goes ahead when this equals the page
     * size, meaning the last page was full.
     */
    private int listSize = 0;
    /**
     * 0 means the pending request restarts from page 1 (first load, swipe, becoming visible); 1
     * means it asks for a further page.
     */
    private int mRefreshStateInt = 0;

    private RecyclerViewUtil mRecyclerViewUtil;


    public FRA_CollectNews() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    public boolean hasFragment() {
        return true;
    }

    @Override
    protected void onUserVisible() {
        // The reload is skipped while there is no presenter; otherwise the list is fetched again
        // from page 1 in restart mode.
        if (mPresenter != null) {
            mRefreshStateInt = 0;
            pageNum = 1;
            mPresenter.getNewsData(Constants.TOKEN, Constants.COMPANYID, "0", pageSize, String.valueOf(pageNum));
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return swipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        initRecycler();
        initRefresh();
    }

    private void initRecycler() {
        collectRecyclerNews.setLayoutManager(new LinearLayoutManager(mContext));
        mNewsAdapter = new ADA_ConsultRecyclerView(mContext);
        collectRecyclerNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setOnItemClickListener(new ADA_ConsultRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(String id, String mType, int position) {
                Bundle mBundle = new Bundle();
                mBundle.putString("id", id);
                // Types "0" to "2" open the article screen and "3" opens the video screen, each
                // given the item id; any other type does nothing.
                switch (mType) {
                    case "0":
                    case "1":
                    case "2":
                        readyGo(ACT_NewsDetails.class,mBundle);
                        break;

                    case "3":
                        readyGo(ACT_VideoPlaying.class,mBundle);
                        break;
                }
            }
        });
    }

    private void initRefresh() {
        swipeRefreshLayout.setColorScheme(R.color.color_FE752D);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRefreshStateInt = 0;
                pageNum = 1;
                mPresenter.getNewsData(Constants.TOKEN, Constants.COMPANYID, "0", pageSize, String.valueOf(pageNum));
            }
        });

        mRecyclerViewUtil = new RecyclerViewUtil(collectRecyclerNews);
        mRecyclerViewUtil.setRecyclerViewLoadMoreListener(new RecyclerViewUtil.RecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with pageSize "20", a last page of 20 items lets page 2 be requested,
                // while a page of 13 means no more data and the call is ignored. Load-more is
                // turned off until the response or the error handler turns it back on, so
                // scrolling cannot ask for the same page twice.
                if (listSize == Integer.parseInt(pageSize)) {
                    mRefreshStateInt = 1;
                    pageNum++;
                    mRecyclerViewUtil.setLoadMoreEnable(false);
                    mPresenter.getNewsData(Constants.TOKEN, Constants.COMPANYID, "0", pageSize, String.valueOf(pageNum));
                }
            }
        });
        // First fetch of page 1 once the views are set up, separate from the reload in
        // onUserVisible.
        mPresenter.getNewsData(Constants.TOKEN, Constants.COMPANYID, "0", pageSize, String.valueOf(pageNum));

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_collect_news;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        swipeRefreshLayout.setRefreshing(false);
        // A failed load-more undoes the page increment and re-enables loading so the same page can
        // be asked for again; a failed refresh only stops the spinner.
        if (mRefreshStateInt == 1) {
            pageNum--;
            mRecyclerViewUtil.setLoadMoreEnable(true);
        }
    }

    @Override
    public void getNewsData(HomePageEntity entity) {
        // An empty first page shows the empty-state image and message and stops here; an empty
        // later page falls through with listSize 0, which blocks further load-more.
        if (pageNum == 1 && ListUtil.isListEmpty(entity.getList())) {
            toggleShowEmpty(true, R.mipmap.bg_img_collect, "还没有收藏，快去收藏一波~");
            return;
        }
        if (pageNum == 1) {
            toggleShowEmpty(false, -1, "");
        }
        listSize = entity.getList().size();
        // Restart-mode results go to addList and stop the swipe spinner; further-page results go
        // to updateList and re-enable load-more.
        switch (mRefreshStateInt) {
            case 0:
                mNewsAdapter.addList(entity.getList());
                swipeRefreshLayout.setRefreshing(false);
                break;

            case 1:
                mNewsAdapter.updateList(entity.getList());
                mRecyclerViewUtil.setLoadMoreEnable(true);
                break;
        }
    }
}
