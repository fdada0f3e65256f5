/*
 * Shows the user's coupons in a paged list, with the coupon type chosen from the position passed
 * to newInstance. Requests go to the presenter's getCouponList with the type, the page number and
 * a page size of 20; answers come back through onCouponListReceived, onCouponNoMore and
 * showBusinessError. The list view drives paging by calling onRefresh and onLoadMore on this
 * fragment, and pageNum tells each callback whether the answer belongs to a refresh or to a
 * further page.
 */
package com.bellemex.ylt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.adapter.coupons.ADA_MyCouponList;
import com.bellemex.ylt.pojo.coupons.MyCouponListEntity;
import com.bellemex.ylt.presenter.impl.CouponListPresenter;
import com.bellemex.ylt.view.ICouponListView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.eventbus.EventCenter;

public class FRA_CouponList extends BaseFragment<CouponListPresenter> implements ICouponListView, XRecyclerView.LoadingListener {


    @BindView(R.id.couponlist_recyclerview)
    XRecyclerView couponlistRecyclerview;


    /* RecyclerView Adapter */
    private ADA_MyCouponList mAdapter;
    /**
     * Set in initViewsAndEvents and sent with every request; it stays null when the position is
     * not 0, 1 or 2.
     */
    private String couponType;
    private int pageNum = 1, pageSize = 20;


    public FRA_CouponList() {

    }

    @Override
    public boolean hasFragment() {
        return true;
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
        return couponlistRecyclerview;
    }

    @Override
    protected void initViewsAndEvents() {
        // newInstance stores the position under this class's name; a missing value reads as -1,
        // which matches no case.
        int position = getArguments().getInt(FRA_CouponList.class.getName(), -1);
        switch (position) {
            case 0:
                couponType = "0";
                break;

            case 1:
                couponType = "1";
                break;

            case 2:
                couponType = "2";
                break;
        }
        mAdapter = new ADA_MyCouponList(getActivity(), couponType);
        couponlistRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        couponlistRecyclerview.setAdapter(mAdapter);
        couponlistRecyclerview.setLoadingListener(this);
        // The first request goes out as soon as the views exist, since onFirstUserVisible and
        // onUserVisible do nothing.
        mPresenter.getCouponList(couponType, pageNum, pageSize);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_couponlist;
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
        // On page 1 the refresh indicator is stopped; on a later page the increment from
        // onLoadMore is undone, so a failed request for page 3 leaves pageNum at 2 and the next
        // load-more asks for page 3 again.
        if (pageNum == 1) {
            couponlistRecyclerview.refreshComplete();
        } else {
            pageNum--;
            couponlistRecyclerview.loadMoreComplete();
        }
    }

    /**
     * Stores the tab position under the class name so that initViewsAndEvents can read it back
     * once the fragment is set up.
     */
    public static FRA_CouponList newInstance(int position) {
        FRA_CouponList fragment = new FRA_CouponList();
        Bundle bdl = new Bundle(position);
        bdl.putInt(FRA_CouponList.class.getName(), position);
        fragment.setArguments(bdl);
        return fragment;
    }

    @Override
    public void showToast(String errorMessage) {
        CommonUtils.makeEventToast(mContext, errorMessage, false);
    }


    @Override
    public void onCouponListReceived(MyCouponListEntity result) {
        // Page 1 calls update with the extra true flag and ends the refresh; later pages use the
        // one-argument update and end the load-more.
        if (pageNum == 1) {
            couponlistRecyclerview.refreshComplete();
            mAdapter.update(result.getList(), true);
        } else {
            couponlistRecyclerview.loadMoreComplete();
            mAdapter.update(result.getList());
        }
    }

    @Override
    public void onCouponNoMore() {
        // Marks the list as having no more pages; onRefresh clears this flag again.
        couponlistRecyclerview.setNoMore(true);
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1 and clears the no-more flag so that load-more works again after a
        // refresh.
        pageNum = 1;
        couponlistRecyclerview.setNoMore(false);
        mPresenter.getCouponList(couponType, pageNum, pageSize);
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; showBusinessError lowers it again if the request
        // fails.
        pageNum++;
        mPresenter.getCouponList(couponType, pageNum, pageSize);
    }


}
