/*
 * Binds the views of the group-buy detail layout into fields of a SpellGroupDetailActivity and
 * sends clicks from eight views to the activity's one onClick method, following ButterKnife's
 * Unbinder contract. The constructor looks up every view by resource id, and each required lookup
 * throws if the id is absent from the layout or the view has a different class. The eight
 * clickable views are kept in view through view8 so that unbind can detach their listeners. unbind
 * nulls every field the constructor set and then the target, so a second call fails instead of
 * running twice.
 */
package com.bellemex.ylt.activity.ljy;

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

public class SpellGroupDetailActivity_ViewBinding<T extends SpellGroupDetailActivity> implements Unbinder {
    /**
     * Held from construction until unbind, and set to null at the end of unbind; that null is what
     * marks the bindings as already cleared.
     */
    protected T target;
    /**
     * These eight views are kept only so unbind can remove their click listeners. The first four
     * are also stored in target fields, while the last four (back, share, see-detail and more) are
     * bound for clicks alone.
     */
    private View view;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;

    public SpellGroupDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not the given class,
        // and the quoted description names the field in that error, so a layout change fails here
        // rather than later as a null field.
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.mLoadingTargetView = Utils.findRequiredViewAsType(source, R.id.loading_target_view, "field 'mLoadingTargetView'", FrameLayout.class);
        // The view is first found as a plain View so the same instance can be cast into the target
        // field and also given a listener. The description names both the field and the method so
        // a lookup error points at both.
        view = Utils.findRequiredView(source, R.id.collect_iv, "field 'mCollectIv' and method 'onClick'");
        target.mCollectIv = Utils.castView(view, R.id.collect_iv, "field 'mCollectIv'", ImageView.class);
        this.view = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
        // main thread re-enables clicking, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click path in this class calls the same target.onClick with the clicked
                // view, so the activity must tell the sources apart by view id.
                target.onClick(p0);
            }
        });
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mReservedCountTv = Utils.findRequiredViewAsType(source, R.id.reserved_count_tv, "field 'mReservedCountTv'", TextView.class);
        target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'mDescriptionTv'", TextView.class);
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
        target.mOtherMealCardRlv = Utils.findRequiredViewAsType(source, R.id.other_meal_card_rlv, "field 'mOtherMealCardRlv'", RecyclerView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.other_meal_card_ll, "field 'linearLayout'", LinearLayout.class);
        target.buyLl = Utils.findRequiredViewAsType(source, R.id.meal_card_buy_ll, "field 'buyLl'", LinearLayout.class);
        // Same two-step pattern as the collect icon: one view instance becomes the target field
        // and also gets the click listener.
        view2 = Utils.findRequiredView(source, R.id.ll_joingroup_buy, "field 'll_joingroup_buy' and method 'onClick'");
        target.ll_joingroup_buy = Utils.castView(view2, R.id.ll_joingroup_buy, "field 'll_joingroup_buy'", LinearLayout.class);
        this.view2 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.useTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_use_time, "field 'useTimeLayout'", LinearLayout.class);
        view3 = Utils.findRequiredView(source, R.id.ll_long_buy, "field 'll_long_buy' and method 'onClick'");
        target.ll_long_buy = Utils.castView(view3, R.id.ll_long_buy, "field 'll_long_buy'", LinearLayout.class);
        this.view3 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view4 = Utils.findRequiredView(source, R.id.ll_group_buy, "field 'll_group_buy' and method 'onClick'");
        target.ll_group_buy = Utils.castView(view4, R.id.ll_group_buy, "field 'll_group_buy'", LinearLayout.class);
        this.view4 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerViewGroup = Utils.findRequiredViewAsType(source, R.id.group_list_rlv, "field 'recyclerViewGroup'", RecyclerView.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
        target.ll_spell_group_par = Utils.findRequiredViewAsType(source, R.id.ll_spell_group_par, "field 'll_spell_group_par'", LinearLayout.class);
        target.tv_groupPrice = Utils.findRequiredViewAsType(source, R.id.tv_groupPrice, "field 'tv_groupPrice'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.groupPrice_tv = Utils.findRequiredViewAsType(source, R.id.groupPrice_tv, "field 'groupPrice_tv'", TextView.class);
        target.tv_groupSize = Utils.findRequiredViewAsType(source, R.id.tv_groupSize, "field 'tv_groupSize'", TextView.class);
        target.tv_joinNumber = Utils.findRequiredViewAsType(source, R.id.tv_joinNumber, "field 'tv_joinNumber'", TextView.class);
        target.alonePrice_tv = Utils.findRequiredViewAsType(source, R.id.alonePrice_tv, "field 'alonePrice_tv'", TextView.class);
        target.ll_actPar = Utils.findRequiredViewAsType(source, R.id.ll_actPar, "field 'll_actPar'", LinearLayout.class);
        target.tv_act_time = Utils.findRequiredViewAsType(source, R.id.tv_act_time, "field 'tv_act_time'", TextView.class);
        // back_iv has no field in the activity; it is looked up only to attach the click handler
        // and is kept in view5 so unbind can detach it.
        view5 = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        this.view5 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view6 = Utils.findRequiredView(source, R.id.share_iv, "method 'onClick'");
        this.view6 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7 = Utils.findRequiredView(source, R.id.see_detail_rl, "method 'onClick'");
        this.view7 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view8 = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
        this.view8 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the check, so the same reference is used for the null test and
        // for clearing the fields below.
        T target = this.target;
        // A second unbind, or one after the bindings were cleared, throws here instead of touching
        // views that are no longer held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the fields means the activity no longer holds views after unbind; any code that
        // reads these fields afterwards gets null.
        target.mTitleRl = null;
        target.mLoadingTargetView = null;
        target.mCollectIv = null;
        target.mBanner = null;
        target.mNameTv = null;
        target.mReservedCountTv = null;
        target.mDescriptionTv = null;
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
        target.mOtherMealCardRlv = null;
        target.linearLayout = null;
        target.buyLl = null;
        target.ll_joingroup_buy = null;
        target.useTimeLayout = null;
        target.ll_long_buy = null;
        target.ll_group_buy = null;
        target.recyclerViewGroup = null;
        target.tvHour = null;
        target.tvMinute = null;
        target.tvSecond = null;
        target.ll_spell_group_par = null;
        target.tv_groupPrice = null;
        target.tv_price = null;
        target.groupPrice_tv = null;
        target.tv_groupSize = null;
        target.tv_joinNumber = null;
        target.alonePrice_tv = null;
        target.ll_actPar = null;
        target.tv_act_time = null;
        // Each listener captures the target, so removing the listeners before dropping the view
        // references breaks the view-to-listener-to-activity chain.
        this.view.setOnClickListener(null);
        this.view = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
        this.view3.setOnClickListener(null);
        this.view3 = null;
        this.view4.setOnClickListener(null);
        this.view4 = null;
        this.view5.setOnClickListener(null);
        this.view5 = null;
        this.view6.setOnClickListener(null);
        this.view6 = null;
        this.view7.setOnClickListener(null);
        this.view7 = null;
        this.view8.setOnClickListener(null);
        this.view8 = null;

        // Cleared last, after all fields and listeners, so the null check at the top of unbind
        // only trips once the whole teardown has run.
        this.target = null;
    }

}
