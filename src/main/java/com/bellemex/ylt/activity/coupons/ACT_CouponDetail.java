/*
 * Coupon detail screen whose header is filled straight from the launching extras and whose body is
 * a paged list of shops where the coupon applies. loadData sends the activity, ticket and coupon
 * ids with the current page to the presenter, and onCouponDetailReceived either shows the empty
 * state, adds rows, or marks the end of paging. mPageNum is shared by these methods: it starts at
 * 1, and onLoadMore increments it before each further request. Pull-to-refresh is disabled, so
 * paging only moves forward.
 */
package com.bellemex.ylt.activity.coupons;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.BigDecimalUtils;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.adapter.coupons.ADA_CouponDetails;
import com.bellemex.ylt.pojo.coupons.CouponDetailsEntity;
import com.bellemex.ylt.presenter.impl.CouponDetailPresenter;
import com.bellemex.ylt.view.ICouponDetailView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ToastUtil;

/**
 * 优惠券详情：券信息与可用门店
 */
public class ACT_CouponDetail extends BaseActivity<CouponDetailPresenter> implements ICouponDetailView, XRecyclerView.LoadingListener {

    /**
     * Sent as the page size and also used to detect the last page: a shorter page ends paging.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Indexed by the ticketType extra; a missing or out-of-range value shows empty text.
     */
    private static final String[] TICKET_TYPES = {"体验券", "满减券", "买折券", "买赠券"};
    private XRecyclerView mShopRlv;
    private ADA_CouponDetails mAdapter;
    private Bundle mExtras;
    /**
     * 1-based page number. Page 1 decides both the empty state and the second argument to update.
     */
    private int mPageNum = 1;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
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
    protected void getBundleExtras(Bundle extras) {
        mExtras = extras;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_coupon_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.coupon_shop_rlv);
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, findViewById(R.id.include_rl_view));
        setText(R.id.include_tv_title, "优惠券详情");
        findViewById(R.id.include_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        int ticketType = mExtras.getInt("ticketType", -1);
        // For example, ticketType 1 shows 满减券, while the default of -1 shows an empty string.
        setText(R.id.coupon_ticket_type, ticketType >= 0 && ticketType < TICKET_TYPES.length ? TICKET_TYPES[ticketType] : "");
        setText(R.id.coupon_card_name, mExtras.getString("ticketName"));
        setText(R.id.coupon_card_description, mExtras.getString("ticketSubName"));
        if (ticketType == 1) { // 满减券才有金额与门槛
            // Only type 1 fills amount and threshold, each rounded to two decimals by
            // BigDecimalUtils. Other types leave these views as the layout sets them.
            setText(R.id.coupon_card_amount, "¥" + BigDecimalUtils.round(mExtras.getDouble("ticketAmount"), 2));
            setText(R.id.coupon_card_uselimit, "满" + BigDecimalUtils.round(mExtras.getDouble("limitAmount"), 2) + "可用");
        }
        // String concatenation turns a missing date extra into the text null.
        setText(R.id.coupon_card_indate, mExtras.getString("startDate") + " - " + mExtras.getString("endDate"));

        mShopRlv = (XRecyclerView) findViewById(R.id.coupon_shop_rlv);
        mShopRlv.setLayoutManager(new LinearLayoutManager(mContext));
        // Only load-more is active here, and onRefresh does nothing.
        mShopRlv.setPullRefreshEnabled(false);
        mAdapter = new ADA_CouponDetails(mContext);
        mShopRlv.setAdapter(mAdapter);
        mShopRlv.setLoadingListener(this);
        loadData();
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    private void loadData() {
        // Every request uses the same three ids from the extras and only the page number changes.
        mPresenter.getCouponDetail(mExtras.getString("activityId"), mExtras.getString("ticketId"),
                mPageNum, PAGE_SIZE, mExtras.getString("id"));
    }

    @Override
    public void onCouponDetailReceived(CouponDetailsEntity couponDetailsEntity) {
        // Called first so the load-more footer stops spinning on every response, including the
        // empty case.
        mShopRlv.loadMoreComplete();
        // Only an empty first page shows the empty-state view. An empty later page falls through
        // and just ends paging.
        if (mPageNum == 1 && ListUtil.isListEmpty(couponDetailsEntity.getList())) {
            toggleShowEmpty(true, R.mipmap.icon_default, "暂无适用门店~");
            return;
        }
        // The second argument is true only for page 1.
        mAdapter.update(couponDetailsEntity.getList(), mPageNum == 1);
        // For example, 20 rows may have more behind them, while 13 rows or none mark the last
        // page.
        if (ListUtil.isListEmpty(couponDetailsEntity.getList()) || couponDetailsEntity.getList().size() < PAGE_SIZE) {
            mShopRlv.setNoMore(true);
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request. showBusinessError does not step it back, so the
        // next load-more asks for the page after the one that failed.
        mPageNum++;
        loadData();
    }

    @Override
    public void showToast(String message) {
        ToastUtil.makeText(mContext, message, false);
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // Stops the footer spinner so a failed page does not leave it loading.
        mShopRlv.loadMoreComplete();
        ToastUtil.makeText(mContext, error.getMsg(), false);
    }
}
