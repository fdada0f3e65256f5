/*
 * Connects SecondKillDetailActivity's view fields and its click handler to the inflated layout,
 * using ButterKnife's binding pattern. The constructor finds each view by id in source, casts it
 * to the field's type and stores it on target. It then connects four views to target.onClick
 * through debouncing listeners and keeps those four views so unbind can detach the listeners
 * later. unbind undoes all of this: it nulls every bound field, removes the listeners and clears
 * target, so it works only once per binding.
 */
package com.bellemex.ylt.activity.secondkill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.youth.banner.Banner;

public class SecondKillDetailActivity_ViewBinding<T extends SecondKillDetailActivity> implements Unbinder {
  /**
   * Kept until unbind; a null value means the bindings have been cleared.
   */
  protected T target;

  /**
   * This field and the three below are kept only so unbind can remove their click listeners.
   */
  private View orderNowView;

  private View backView;

  private View shareView;

  private View seeDetailView;

  public SecondKillDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // Each required lookup throws an exception naming the quoted field if the id is missing or the
    // view has a different type, so the layout must contain every id used here.
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.mStoreListRlv = Utils.findRequiredViewAsType(source, R.id.store_list_rlv, "field 'mStoreListRlv'", RecyclerView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'mDescriptionTv'", TextView.class);
    target.mReservedCountTv = Utils.findRequiredViewAsType(source, R.id.reserved_count_tv, "field 'mReservedCountTv'", TextView.class);
    target.mMealCardNameTv = Utils.findRequiredViewAsType(source, R.id.meal_card_name_tv, "field 'mMealCardNameTv'", TextView.class);
    target.mTimesTv = Utils.findRequiredViewAsType(source, R.id.times_tv, "field 'mTimesTv'", TextView.class);
    target.mPricePerTimeTv = Utils.findRequiredViewAsType(source, R.id.price_per_time_tv, "field 'mPricePerTimeTv'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'mTotalPriceTv'", TextView.class);
    target.mMealCardPriceTv = Utils.findRequiredViewAsType(source, R.id.meal_card_price_tv, "field 'mMealCardPriceTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mLoadingTargetView = Utils.findRequiredViewAsType(source, R.id.loading_target_view, "field 'mLoadingTargetView'", NestedScrollView.class);
    target.mMealCardContainsContentTv = Utils.findRequiredViewAsType(source, R.id.meal_card_contains_content_tv, "field 'mMealCardContainsContentTv'", TextView.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'tvRemain'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // order_now_tv is both a field and a click source, so it is found once, cast for the field and
    // also given a listener.
    View view = Utils.findRequiredView(source, R.id.order_now_tv, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.order_now_tv, "field 'tvOrder'", TextView.class);
    orderNowView = view;
    // The debouncing listener ignores a click that arrives right after one has just been handled,
    // so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.sec_info = Utils.findRequiredViewAsType(source, R.id.sec_info, "field 'sec_info'", LinearLayout.class);
    // back_iv, share_iv and see_detail_rl have no fields; only listeners are bound to them. All of
    // them call the same onClick, which receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_detail_rl, "method 'onClick'");
    seeDetailView = view;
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
    // A second call to unbind throws here instead of clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitleRl = null;
    target.mBanner = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llNotice = null;
    target.mStoreListRlv = null;
    target.mNameTv = null;
    target.mDescriptionTv = null;
    target.mReservedCountTv = null;
    target.mMealCardNameTv = null;
    target.mTimesTv = null;
    target.mPricePerTimeTv = null;
    target.mTotalPriceTv = null;
    target.mMealCardPriceTv = null;
    target.mPriceTv = null;
    target.mLoadingTargetView = null;
    target.mMealCardContainsContentTv = null;
    target.tvRemain = null;
    target.tvStatus = null;
    target.llTime = null;
    target.tvOrder = null;
    target.ivDetail = null;
    target.sec_info = null;

    // Removing each listener stops these views from holding the anonymous listener, which refers
    // to target.
    orderNowView.setOnClickListener(null);
    orderNowView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    seeDetailView.setOnClickListener(null);
    seeDetailView = null;

    this.target = null;
  }
}
