/*
 * Binds the views of ACT_Payment. The constructor looks up each required view by id in source,
 * stores it in the activity's field, and routes clicks on the pay button, the back button and the
 * two pay-method rows to target.onClick. The four clickable views are kept in fields so that
 * unbind can remove their listeners. Unbind then clears the activity's view fields and its own
 * references, and a second call throws.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_Payment_ViewBinding<T extends ACT_Payment> implements Unbinder {
  protected T target;

  private View payImmediateView;

  private View includeIvBackView;

  private View wxLlView;

  private View zfbLlView;

  public ACT_Payment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing from source or
    // the view has the wrong type, so the layout must contain all of these ids.
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.mLoadingViewLl = Utils.findRequiredViewAsType(source, R.id.loading_view_ll, "field 'mLoadingViewLl'", LinearLayout.class);
    target.mMealCardNameTv = Utils.findRequiredViewAsType(source, R.id.meal_card_name_tv, "field 'mMealCardNameTv'", TextView.class);
    target.mWxSelectorIv = Utils.findRequiredViewAsType(source, R.id.iv_selector_wx, "field 'mWxSelectorIv'", ImageView.class);
    target.mZfbSelectorIv = Utils.findRequiredViewAsType(source, R.id.iv_selector_zfb, "field 'mZfbSelectorIv'", ImageView.class);
    target.mMoneyNeedPayTv = Utils.findRequiredViewAsType(source, R.id.money_need_pay_tv, "field 'mMoneyNeedPayTv'", TextView.class);
    // The pay button is both a bound field and a click target, so it is found once, then cast for
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.pay_immediate_tv, "field 'mPayImmediateTv' and method 'onClick'");
    target.mPayImmediateTv = Utils.castView(view, R.id.pay_immediate_tv, "field 'mPayImmediateTv'", TextView.class);
    payImmediateView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button and the two pay-method rows get only a listener; the activity has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.include_iv_back, "method 'onClick'");
    includeIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_ll, "method 'onClick'");
    wxLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_ll, "method 'onClick'");
    zfbLlView = view;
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
    // target is set to null at the end of this method, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIncludeRlView = null;
    target.includeTvTitle = null;
    target.mLoadingViewLl = null;
    target.mMealCardNameTv = null;
    target.mWxSelectorIv = null;
    target.mZfbSelectorIv = null;
    target.mMoneyNeedPayTv = null;
    target.mPayImmediateTv = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    payImmediateView.setOnClickListener(null);
    payImmediateView = null;
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;
    wxLlView.setOnClickListener(null);
    wxLlView = null;
    zfbLlView.setOnClickListener(null);
    zfbLlView = null;

    this.target = null;
  }
}
