/*
 * Coupon picker opened from order confirmation with the extras shopId, cardId, totalAmount and an
 * optional mCurrentPosition. It asks the presenter for coupons that fit those values and marks the
 * previously chosen one before handing the list to ADA_ChooseCoupon, which is built with the
 * presenter. The choosenTicket callback ends the screen with result 1 and the coupon data, or with
 * result 2 when the position is negative.
 */
package com.bellemex.ylt.activity.coupons;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.adapter.coupons.ADA_ChooseCoupon;
import com.bellemex.ylt.pojo.coupons.MultitypeCouponEntity;
import com.bellemex.ylt.presenter.impl.ChooseCouponPresenter;
import com.bellemex.ylt.view.IChooseCouponView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ToastUtil;

import java.util.List;

/**
 * 确认订单页选择优惠券；结果码 1：选中（id、ticketId、ticketAmount、mCurrentPosition），2：取消已选
 */
public class ACT_ChooseCoupon extends BaseActivity<ChooseCouponPresenter> implements IChooseCouponView {

    private ADA_ChooseCoupon mAdapter;
    // 已选券在可用券中的位置，-1 为未选
    private int mCurrentPosition;
    /**
     * Query inputs read from the extras. They are passed to getCouponList in the order shop,
     * amount, card, which differs from the declaration order here.
     */
    private String mShopId, mCardId, mTotalAmount;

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
        // Defaults to -1 when the caller passes nothing, so no entry is preselected.
        mCurrentPosition = extras.getInt("mCurrentPosition", -1);
        mShopId = extras.getString("shopId");
        mCardId = extras.getString("cardId");
        mTotalAmount = extras.getString("totalAmount");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_choose_coupon;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.coupon_rlv);
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, findViewById(R.id.include_rl_view));
        ((TextView) findViewById(R.id.include_tv_title)).setText("选择优惠券");
        findViewById(R.id.include_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.coupon_rlv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ADA_ChooseCoupon(mContext, mPresenter);
        recyclerView.setAdapter(mAdapter);
        mPresenter.getCouponList(mShopId, mTotalAmount, mCardId);
    }

    @Override
    public void onChooseCouponListReceived(List<MultitypeCouponEntity> list) {
        // 列表首项为“可用优惠券”标题，可用券从 1 开始
        if (mCurrentPosition >= 0 && mCurrentPosition + 1 < list.size()) {
            // The +1 skips the header row. For example, a stored position of 2 marks list index 3.
            // The bounds check skips marking when the new list is too short for the old position.
            list.get(mCurrentPosition + 1).setChoosen(true);
        }
        mAdapter.update(list, true);
    }

    @Override
    public void choosenTicket(String couponId, String ticketId, String ticketAmount, int position) {
        // A negative position means the selection was cleared. Result 2 carries no data, telling
        // the caller to drop its chosen coupon.
        if (position < 0) {
            setResult(2);
        } else {
            Intent data = new Intent();
            data.putExtra("id", couponId);
            data.putExtra("ticketId", ticketId);
            data.putExtra("ticketAmount", ticketAmount);
            data.putExtra("mCurrentPosition", position);
            // The position is returned so the caller can pass it back as the mCurrentPosition
            // extra and have it preselected next time.
            setResult(1, data);
        }
        // The screen closes in both branches, right after its result is set.
        finish();
    }

    @Override
    public void showToast(String message) {
        ToastUtil.makeText(mContext, message, false);
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // Business errors are only shown as a toast of their message; the list is left as it was.
        ToastUtil.makeText(mContext, error.getMsg(), false);
    }
}
