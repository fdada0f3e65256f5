/*
 * Connects the meal-card detail screen's layout to fields of ACT_MealCardDetails and sends taps on
 * five controls to its onClick. The constructor looks up every view by resource ID under the given
 * root and writes it into the target. unbind reverses that: it nulls the same fields, detaches the
 * five click listeners and drops the target. The binding is built once, after the layout exists,
 * and can be unbound only once, because a second unbind throws.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.FrameLayout;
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

public class ACT_MealCardDetails_ViewBinding<T extends ACT_MealCardDetails> implements Unbinder {
  /**
   * Activity that receives the views. The constructor sets it and unbind clears it last, so a null
   * here means the bindings are already gone.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener the constructor installs. The other four holders
   * below serve the same purpose, and three of those views have no matching field on the target.
   */
  private View mCollectIvView;

  private View backIvView;

  private View seeDetailRlView;

  private View shareIvView;

  private View orderNowTvView;

  /**
   * Every lookup runs at once. If an ID is absent from source, or its view is of another class,
   * the ButterKnife helper throws IllegalStateException with the quoted description in its
   * message. Any fields assigned before that point stay set.
   */
  public ACT_MealCardDetails_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain field bindings: each is a required lookup cast to the declared widget type. For
    // example, R.id.reserved_count lands in mReservedCountTv.
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mLoadingTargetView = Utils.findRequiredViewAsType(source, R.id.loading_target_view, "field 'mLoadingTargetView'", FrameLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'mDescriptionTv'", TextView.class);
    target.mReservedCountTv = Utils.findRequiredViewAsType(source, R.id.reserved_count, "field 'mReservedCountTv'", TextView.class);
    target.mStoreListRlv = Utils.findRequiredViewAsType(source, R.id.store_list_rlv, "field 'mStoreListRlv'", RecyclerView.class);
    target.mMealCardNameTv = Utils.findRequiredViewAsType(source, R.id.meal_card_name_tv, "field 'mMealCardNameTv'", TextView.class);
    target.mTimesTv = Utils.findRequiredViewAsType(source, R.id.times_tv, "field 'mTimesTv'", TextView.class);
    target.mPricePerTimeTv = Utils.findRequiredViewAsType(source, R.id.price_per_time_tv, "field 'mPricePerTimeTv'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'mTotalPriceTv'", TextView.class);
    target.mMealCardPriceTv = Utils.findRequiredViewAsType(source, R.id.meal_card_price_tv, "field 'mMealCardPriceTv'", TextView.class);
    target.mMealCardContainsContentTv = Utils.findRequiredViewAsType(source, R.id.meal_card_contains_content_tv, "field 'mMealCardContainsContentTv'", TextView.class);
    target.mValidityPeriodTv = Utils.findRequiredViewAsType(source, R.id.validity_period_tv, "field 'mValidityPeriodTv'", TextView.class);
    target.mExceptDateTv = Utils.findRequiredViewAsType(source, R.id.except_date_tv, "field 'mExceptDateTv'", TextView.class);
    target.mUseTimeTv = Utils.findRequiredViewAsType(source, R.id.use_time_tv, "field 'mUseTimeTv'", TextView.class);
    target.mReservationInformationTv = Utils.findRequiredViewAsType(source, R.id.reservation_information_tv, "field 'mReservationInformationTv'", TextView.class);
    target.mApplicableNumberTv = Utils.findRequiredViewAsType(source, R.id.applicable_number_tv, "field 'mApplicableNumberTv'", TextView.class);
    target.mSuitableForTheCrowdTv = Utils.findRequiredViewAsType(source, R.id.suitable_for_the_crowd_tv, "field 'mSuitableForTheCrowdTv'", TextView.class);
    target.mRuleReminderTv = Utils.findRequiredViewAsType(source, R.id.rule_reminder_tv, "field 'mRuleReminderTv'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.other_meal_card_ll, "field 'linearLayout'", LinearLayout.class);
    target.useTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_use_time, "field 'useTimeLayout'", LinearLayout.class);
    target.buyLl = Utils.findRequiredViewAsType(source, R.id.meal_card_buy_ll, "field 'buyLl'", LinearLayout.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mOldPriceTv = Utils.findRequiredViewAsType(source, R.id.old_price_tv, "field 'mOldPriceTv'", TextView.class);
    target.mOtherMealCardRlv = Utils.findRequiredViewAsType(source, R.id.other_meal_card_rlv, "field 'mOtherMealCardRlv'", RecyclerView.class);
    // The collect icon is both a field and a click source. Its raw view is fetched once, cast for
    // the field, kept in the holder and reused for the listener.
    view = Utils.findRequiredView(source, R.id.collect_iv, "field 'mCollectIv' and method 'onClick'");
    target.mCollectIv = Utils.castView(view, R.id.collect_iv, "field 'mCollectIv'", ImageView.class);
    mCollectIvView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicking after the previous one. This gate is shared by all such listeners, so two of these
    // controls cannot both fire in the same pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five controls call the same onClick, so the activity has to tell them apart by the
        // clicked view's ID.
        target.onClick(p0);
      }
    });
    // Back, see-detail, share and order-now are looked up only to receive clicks; the activity
    // holds no field for them.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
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
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'onClick'");
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_now_tv, "method 'onClick'");
    orderNowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops this binding's references to the views and the activity, so neither stays reachable
   * through it.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls exactly the fields the constructor assigned, so a later read from the activity sees
    // null rather than a stale view.
    target.mTitleRl = null;
    target.mLoadingTargetView = null;
    target.mBanner = null;
    target.mNameTv = null;
    target.mDescriptionTv = null;
    target.mReservedCountTv = null;
    target.mStoreListRlv = null;
    target.mMealCardNameTv = null;
    target.mTimesTv = null;
    target.mPricePerTimeTv = null;
    target.mTotalPriceTv = null;
    target.mMealCardPriceTv = null;
    target.mMealCardContainsContentTv = null;
    target.mValidityPeriodTv = null;
    target.mExceptDateTv = null;
    target.mUseTimeTv = null;
    target.mReservationInformationTv = null;
    target.mApplicableNumberTv = null;
    target.mSuitableForTheCrowdTv = null;
    target.mRuleReminderTv = null;
    target.linearLayout = null;
    target.useTimeLayout = null;
    target.buyLl = null;
    target.mPriceTv = null;
    target.mOldPriceTv = null;
    target.mOtherMealCardRlv = null;
    target.mCollectIv = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable, and nulling the holders lets the views themselves go.
    mCollectIvView.setOnClickListener(null);
    mCollectIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    seeDetailRlView.setOnClickListener(null);
    seeDetailRlView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    orderNowTvView.setOnClickListener(null);
    orderNowTvView = null;

    // Cleared last so the null check at the top rejects a repeat call.
    this.target = null;
  }
}
