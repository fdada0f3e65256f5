/*
 * Wires TimeLimitDetailActivity's fields to its layout and routes clicks on the order button,
 * collect icon, back and share icons and the see-detail row to target.onClick. Views that take a
 * listener are also kept in private fields of this binding. After nulling the activity's fields,
 * unbind uses those private fields to detach each listener and then drops the references. A second
 * unbind throws.
 */
package com.bellemex.ylt.activity.ljy.timelimit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.youth.banner.Banner;

public class TimeLimitDetailActivity_ViewBinding<T extends TimeLimitDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Views with listeners are held here, not only on target, because back_iv, share_iv and
   * see_detail_rl have no field on the activity and unbind still needs them.
   */
  private View order_now_tvView;

  private View mCollectIvView;

  private View backIvView;

  private View shareIvView;

  private View seeDetailRlView;

  /**
   * target is final so the anonymous click listeners below can capture it; each listener keeps the
   * activity reachable from its view until unbind removes that listener.
   */
  public TimeLimitDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each view that needs both a lookup and a listener; each block reads it,
    // stores it in the matching field of this binding, then attaches the listener.
    View view;
    target.ll_actPar = Utils.findRequiredViewAsType(source, R.id.ll_actPar, "field 'll_actPar'", LinearLayout.class);
    target.tv_act_time = Utils.findRequiredViewAsType(source, R.id.tv_act_time, "field 'tv_act_time'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tvMinute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tvSecond, "field 'tvSecond'", TextView.class);
    target.timeLimitPrice = Utils.findRequiredViewAsType(source, R.id.timeLimitPrice, "field 'timeLimitPrice'", TextView.class);
    // The quoted text names both the field and onClick, so a missing order_now_tv produces an
    // error mentioning both; castView then checks that the view is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.order_now_tv, "field 'order_now_tv' and method 'onClick'");
    target.order_now_tv = Utils.castView(view, R.id.order_now_tv, "field 'order_now_tv'", TextView.class);
    order_now_tvView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks on any debounced
    // view until the main thread has handled it, so a quick double tap does not reach onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same target.onClick, so the activity must tell them apart by
        // the clicked view's id.
        target.onClick(p0);
      }
    });
    target.tv_oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tv_oldPrice'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.mTitleRl, "field 'mTitleRl'", RelativeLayout.class);
    target.mLoadingTargetView = Utils.findRequiredViewAsType(source, R.id.mLoadingTargetView, "field 'mLoadingTargetView'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mNameTv, "field 'mNameTv'", TextView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.mDescriptionTv, "field 'mDescriptionTv'", TextView.class);
    target.mStoreListRlv = Utils.findRequiredViewAsType(source, R.id.mStoreListRlv, "field 'mStoreListRlv'", RecyclerView.class);
    target.mReservationInformationTv = Utils.findRequiredViewAsType(source, R.id.mReservationInformationTv, "field 'mReservationInformationTv'", TextView.class);
    target.mApplicableNumberTv = Utils.findRequiredViewAsType(source, R.id.mApplicableNumberTv, "field 'mApplicableNumberTv'", TextView.class);
    target.mSuitableForTheCrowdTv = Utils.findRequiredViewAsType(source, R.id.mSuitableForTheCrowdTv, "field 'mSuitableForTheCrowdTv'", TextView.class);
    target.mRuleReminderTv = Utils.findRequiredViewAsType(source, R.id.mRuleReminderTv, "field 'mRuleReminderTv'", TextView.class);
    target.mOtherMealCardRlv = Utils.findRequiredViewAsType(source, R.id.mOtherMealCardRlv, "field 'mOtherMealCardRlv'", RecyclerView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.mPriceTv, "field 'mPriceTv'", TextView.class);
    target.mReservedCountTv = Utils.findRequiredViewAsType(source, R.id.mReservedCountTv, "field 'mReservedCountTv'", TextView.class);
    target.mMealCardNameTv = Utils.findRequiredViewAsType(source, R.id.mMealCardNameTv, "field 'mMealCardNameTv'", TextView.class);
    target.mTimesTv = Utils.findRequiredViewAsType(source, R.id.mTimesTv, "field 'mTimesTv'", TextView.class);
    target.mPricePerTimeTv = Utils.findRequiredViewAsType(source, R.id.mPricePerTimeTv, "field 'mPricePerTimeTv'", TextView.class);
    target.tv_residueQuantity = Utils.findRequiredViewAsType(source, R.id.tv_residueQuantity, "field 'tv_residueQuantity'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.mTotalPriceTv, "field 'mTotalPriceTv'", TextView.class);
    target.mMealCardPriceTv = Utils.findRequiredViewAsType(source, R.id.mMealCardPriceTv, "field 'mMealCardPriceTv'", TextView.class);
    target.mMealCardContainsContentTv = Utils.findRequiredViewAsType(source, R.id.mMealCardContainsContentTv, "field 'mMealCardContainsContentTv'", TextView.class);
    target.mValidityPeriodTv = Utils.findRequiredViewAsType(source, R.id.mValidityPeriodTv, "field 'mValidityPeriodTv'", TextView.class);
    target.mExceptDateTv = Utils.findRequiredViewAsType(source, R.id.mExceptDateTv, "field 'mExceptDateTv'", TextView.class);
    target.useTimeLayout = Utils.findRequiredViewAsType(source, R.id.useTimeLayout, "field 'useTimeLayout'", LinearLayout.class);
    target.mUseTimeTv = Utils.findRequiredViewAsType(source, R.id.mUseTimeTv, "field 'mUseTimeTv'", TextView.class);
    // The collect icon's id is collect_iv while its field is mCollectIv, so a search by one name
    // will not find the other.
    view = Utils.findRequiredView(source, R.id.collect_iv, "field 'mCollectIv' and method 'onClick'");
    target.mCollectIv = Utils.castView(view, R.id.collect_iv, "field 'mCollectIv'", ImageView.class);
    mCollectIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_iv, share_iv and see_detail_rl are looked up only for their listeners, so the quoted
    // text mentions only the method.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'onClick'");
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_detail_rl, "method 'onClick'");
    seeDetailRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_actPar = null;
    target.tv_act_time = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.timeLimitPrice = null;
    target.order_now_tv = null;
    target.tv_oldPrice = null;
    target.mTitleRl = null;
    target.mLoadingTargetView = null;
    target.mBanner = null;
    target.mNameTv = null;
    target.mDescriptionTv = null;
    target.mStoreListRlv = null;
    target.mReservationInformationTv = null;
    target.mApplicableNumberTv = null;
    target.mSuitableForTheCrowdTv = null;
    target.mRuleReminderTv = null;
    target.mOtherMealCardRlv = null;
    target.mPriceTv = null;
    target.mReservedCountTv = null;
    target.mMealCardNameTv = null;
    target.mTimesTv = null;
    target.mPricePerTimeTv = null;
    target.tv_residueQuantity = null;
    target.mTotalPriceTv = null;
    target.mMealCardPriceTv = null;
    target.mMealCardContainsContentTv = null;
    target.mValidityPeriodTv = null;
    target.mExceptDateTv = null;
    target.useTimeLayout = null;
    target.mUseTimeTv = null;
    // The activity's fields are nulled first; the listener views below are cleared separately
    // because three of them are not fields of the activity.
    target.mCollectIv = null;

    // Removing each listener breaks the link from the view to the activity, held by the anonymous
    // listener, before the view reference itself is dropped.
    order_now_tvView.setOnClickListener(null);
    order_now_tvView = null;
    mCollectIvView.setOnClickListener(null);
    mCollectIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    seeDetailRlView.setOnClickListener(null);
    seeDetailRlView = null;

    this.target = null;
  }
}
