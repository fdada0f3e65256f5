/*
 * Shows the user's coupon list and, when opened from a payment screen, hands the tapped coupon
 * back to the caller. initViewsAndEvents reads the intent extras and the stored token and user id,
 * then calls initRecycler. initRecycler builds the adapter from the total price, adds the
 * selection listener only for payment entry, and asks the presenter for the coupons. The presenter
 * answers through getCouponList, which shows either an empty state or the list. The view fields
 * are filled by ACT_Coupons_ViewBinding, and initViewsAndEvents needs them set before it runs.
 */
package com.bellemex.ylt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.adapter.ADA_CouponList;
import com.bellemex.ylt.pojo.CouponEntity;
import com.bellemex.ylt.presenter.impl.CouponsPresenterImpl;
import com.bellemex.ylt.view.ICouponsView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ListUtil;

/*
 * 优惠券列表界面
 */
public class ACT_Coupons extends BaseActivity<CouponsPresenterImpl> implements ICouponsView {

    /**
     * View fields are assigned by ACT_Coupons_ViewBinding and set back to null by its unbind, so
     * they are only usable between those two calls.
     */
    TextView includeTvTitle;
    RelativeLayout includeRlView;
    RecyclerView mCouponRlv;
    LinearLayout llTargetView;
    private ADA_CouponList mCouponAdapter;

    private AppSharedPreferences mSp;
    private String mToken;
    private String mUserId;
    /**
     * Both come from intent extras and are passed unchanged to the coupon request; getStringExtra
     * gives null when the caller left an extra out.
     */
    private String mShopId, mApplyType;
    /**
     * mTotalPrice goes to the adapter's constructor and mCardId goes to the coupon request.
     */
    private String mTotalPrice, mCardId;

    /**
     * False unless the caller put payActivityEnter as true; it decides whether tapping a coupon
     * ends this screen with a result.
     */
    private boolean mPayActivityEnter;


    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_coupons;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        // Gives the base class the bound container as the target for its loading and empty states,
        // which getCouponList switches through toggleShowEmpty.
        return llTargetView;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_style_orange);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, includeRlView);
        //接受优惠券类型
        mPayActivityEnter = getIntent().getBooleanExtra("payActivityEnter", false);
        // Any of these extras may be null; they are stored here for initRecycler to use.
        mTotalPrice = getIntent().getStringExtra("totalPrice");
        mApplyType = getIntent().getStringExtra("applyType");
        mShopId = getIntent().getStringExtra("shopId");
        mCardId = getIntent().getStringExtra("cardId");

        includeTvTitle.setText("优惠券");
        mSp = new AppSharedPreferences(mContext);
        // The token and user id must be read before initRecycler on the next step, because its
        // presenter call sends them.
        mToken = mSp.getString("user_token");
        mUserId = mSp.getString("user_id");

        initRecycler();
    }

    private void initRecycler() {
        mCouponRlv.setLayoutManager(new LinearLayoutManager(mContext));
        //请求需要优惠券的金额
        mCouponAdapter = new ADA_CouponList(mTotalPrice);
        mCouponRlv.setAdapter(mCouponAdapter);
        // A listener is attached only for payment entry, so in any other case this screen sets no
        // handler for coupon taps.
        if (mPayActivityEnter)
            mCouponAdapter.setOnItemClickListener(new ADA_CouponList.OnItemClickListener() {
                @Override
                public void onItemClicked(String ticketId, String coupnId, String ticketAmount) {
                    Intent intent = new Intent();
                    intent.putExtra("id", ticketId);
                    intent.putExtra("ticketId", coupnId);
                    intent.putExtra("ticketAmount", ticketAmount);
                    // Result code 1 is used, not RESULT_OK (-1), so the caller has to test for 1;
                    // finish then returns control to it.
                    setResult(1, intent);
                    finish();
                }
            });
        // A single request with no paging, fired once at start-up.
        mPresenter.getCouponList(mToken, Constants.COMPANYID, mUserId, mApplyType, mShopId, mCardId);
    }


    @Override
    public void getCouponList(CouponEntity couponEntity) {
        // couponEntity itself is not null-checked. When ListUtil reports the list empty, the empty
        // image and text are shown. Otherwise the empty state is hidden and the adapter's list is
        // replaced.
        if (ListUtil.isListEmpty(couponEntity.getList()))
            toggleShowEmpty(true, R.mipmap.bg_img_coupon, "暂无可用优惠券~");
        else {
            toggleShowEmpty(false, -1, "");
            mCouponAdapter.setList(couponEntity.getList());
        }
    }


    /**
     * Reached only through the back arrow's listener in ACT_Coupons_ViewBinding; any other id
     * falls through and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
