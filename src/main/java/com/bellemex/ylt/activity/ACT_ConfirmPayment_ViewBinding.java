/*
 * Binds the views of ACT_ConfirmPayment with ButterKnife: the constructor looks up each required
 * view in the source layout, casts it into the matching activity field and, for the back, minus,
 * plus, coupon and pay views, sets a debouncing click listener that forwards to toggleEvent.
 * unbind clears those fields and listeners and can run only once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_ConfirmPayment_ViewBinding<T extends ACT_ConfirmPayment> implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each clicked view is kept so unbind can remove its listener.
   */
  private View view2131297466;

  private View view2131296616;

  private View view2131296617;

  private View view2131296634;

  private View view2131296916;

  public ACT_ConfirmPayment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout, naming the quoted field,
    // so the layout and the activity fields must stay in step.
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'mTitleTv'", TextView.class);
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    target.mServiceImgIv = Utils.findRequiredViewAsType(source, R.id.service_img_iv, "field 'mServiceImgIv'", ImageView.class);
    target.mMealCardNameTv = Utils.findRequiredViewAsType(source, R.id.meal_card_name_tv, "field 'mMealCardNameTv'", TextView.class);
    target.mValidityPeriodTv = Utils.findRequiredViewAsType(source, R.id.validity_period_tv, "field 'mValidityPeriodTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mCountEt = Utils.findRequiredViewAsType(source, R.id.count_et, "field 'mCountEt'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'mTotalPriceTv'", TextView.class);
    target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'mCouponTv'", TextView.class);
    target.mRealPayTv = Utils.findRequiredViewAsType(source, R.id.real_pay_tv, "field 'mRealPayTv'", TextView.class);
    target.mPhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.phone_number_tv, "field 'mPhoneNumberTv'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the field and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'mPayTv' and method 'toggleEvent'");
    target.mPayTv = Utils.castView(view, R.id.pay_tv, "field 'mPayTv'", TextView.class);
    view2131297466 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a fast double tap does not run
    // toggleEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.count_minus_tv, "field 'tvMinus' and method 'toggleEvent'");
    target.tvMinus = Utils.castView(view, R.id.count_minus_tv, "field 'tvMinus'", TextView.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.count_plus_tv, "field 'tvPlus' and method 'toggleEvent'");
    target.tvPlus = Utils.castView(view, R.id.count_plus_tv, "field 'tvPlus'", TextView.class);
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_rl, "field 'rlCoupon' and method 'toggleEvent'");
    target.rlCoupon = Utils.castView(view, R.id.coupon_rl, "field 'rlCoupon'", RelativeLayout.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
    // line is bound only so its visibility can be set; it has no listener.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The back button has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.include_iv_back, "method 'toggleEvent'");
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIncludeRlView = null;
    target.mTitleTv = null;
    target.mStoreNameTv = null;
    target.mServiceImgIv = null;
    target.mMealCardNameTv = null;
    target.mValidityPeriodTv = null;
    target.mPriceTv = null;
    target.mCountEt = null;
    target.mTotalPriceTv = null;
    target.mCouponTv = null;
    target.mRealPayTv = null;
    target.mPhoneNumberTv = null;
    target.mPayTv = null;
    target.tvMinus = null;
    target.tvPlus = null;
    target.rlCoupon = null;
    target.line = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // target.
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;

    this.target = null;
  }
}
