/*
 * Binds the shop detail screen's views into an ACT_ShopDetail using ButterKnife. The constructor
 * resolves twenty-six views by id from the source root into the target's fields. It also attaches
 * debounced click listeners to thirteen views, and every one of them forwards the clicked view to
 * target.onViewClicked. Four of the clickable views also have target fields; the other nine are
 * reachable only through this object's private View fields, which unbind uses to detach the
 * listeners. unbind reverses the constructor once: it nulls each target field, removes each
 * listener and clears target, so a repeat call throws.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.bellemex.ylt.widget.FlowLayout;
import com.bellemex.ylt.widget.MyScrollView;
import com.yonyou.framework.library.widgets.tablayout.CommonTabLayout;
import com.yonyou.framework.library.widgets.xbanner.XBanner;

public class ACT_ShopDetail_ViewBinding<T extends ACT_ShopDetail> implements Unbinder {
  /**
   * Holds the activity being bound; it is nulled at the end of unbind, and that null is the
   * already-unbound marker.
   */
  protected T target;

  /**
   * Each of the thirteen View fields below keeps one clickable view solely so unbind can call
   * setOnClickListener(null) on it.
   */
  private View shopDetailsIvBackView;

  private View shopDetailsIvMoreView;

  private View shopDetailsIvShareView;

  private View rlCouponView;

  private View llServiceView;

  private View llTimesCardView;

  private View llShopDetailView;

  private View llMustKnowView;

  private View llAddressView;

  private View ivPhoneView;

  private View llBottomPhoneView;

  private View llBottomServiceView;

  private View tvReserveView;

  /**
   * target is final because each listener captures it directly. Lookups run top to bottom and each
   * one is required: an absent id, or a view that is not the requested class, makes Utils throw an
   * IllegalStateException whose message names the quoted field or method, and no later binding
   * happens.
   */
  public ACT_ShopDetail_ViewBinding(final T target, View source) {
    this.target = target;

    // flRoot is bound as a FrameLayout, so the layout element with id fl_shop_detail must be a
    // FrameLayout or a subclass, or the cast check throws.
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_shop_detail, "field 'flRoot'", FrameLayout.class);
    target.shopDetailsBanner = Utils.findRequiredViewAsType(source, R.id.shop_details_banner, "field 'shopDetailsBanner'", XBanner.class);
    target.shopDetailsTvShopName = Utils.findRequiredViewAsType(source, R.id.shop_details_tv_shop_name, "field 'shopDetailsTvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.flLabel = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'flLabel'", FlowLayout.class);
    target.shopDetailScrollview = Utils.findRequiredViewAsType(source, R.id.shop_detail_scrollview, "field 'shopDetailScrollview'", MyScrollView.class);
    // Looked up untyped so that one View serves two uses: it is kept in shopDetailsIvBackView for
    // the listener and cast to ImageView for the target field.
    View view = Utils.findRequiredView(source, R.id.shop_details_iv_back, "field 'shopDetailsIvBack' and method 'onViewClicked'");
    target.shopDetailsIvBack = Utils.castView(view, R.id.shop_details_iv_back, "field 'shopDetailsIvBack'", ImageView.class);
    shopDetailsIvBackView = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread re-enables
    // clicks after the previous one, so a double tap on back runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_details_iv_more, "field 'shopDetailsIvMore' and method 'onViewClicked'");
    target.shopDetailsIvMore = Utils.castView(view, R.id.shop_details_iv_more, "field 'shopDetailsIvMore'", ImageView.class);
    shopDetailsIvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_details_iv_share, "field 'shopDetailsIvShare' and method 'onViewClicked'");
    target.shopDetailsIvShare = Utils.castView(view, R.id.shop_details_iv_share, "field 'shopDetailsIvShare'", ImageView.class);
    shopDetailsIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collect icon is bound as a field only; no listener is attached to it here.
    target.shopDetailsIvCollect = Utils.findRequiredViewAsType(source, R.id.shop_details_iv_collect, "field 'shopDetailsIvCollect'", ImageView.class);
    target.shopDetailsRlTop = Utils.findRequiredViewAsType(source, R.id.shop_details_rl_top, "field 'shopDetailsRlTop'", RelativeLayout.class);
    target.llFakeNavi = Utils.findRequiredViewAsType(source, R.id.ll_fake_navi, "field 'llFakeNavi'", LinearLayout.class);
    target.llNavi = Utils.findRequiredViewAsType(source, R.id.ll_navi, "field 'llNavi'", LinearLayout.class);
    target.tlNavi = Utils.findRequiredViewAsType(source, R.id.tl_fake_navi, "field 'tlNavi'", CommonTabLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service_list, "field 'llService'", LinearLayout.class);
    // llShowMoreService is bound as a TextView, so the ll_show_more_service element must be a
    // TextView or a subclass.
    target.llShowMoreService = Utils.findRequiredViewAsType(source, R.id.ll_show_more_service, "field 'llShowMoreService'", TextView.class);
    target.llMoreService = Utils.findRequiredViewAsType(source, R.id.ll_more_service, "field 'llMoreService'", LinearLayout.class);
    target.tvBannerCurr = Utils.findRequiredViewAsType(source, R.id.tv_banner_curr, "field 'tvBannerCurr'", TextView.class);
    target.tvBannerTotal = Utils.findRequiredViewAsType(source, R.id.tv_banner_total, "field 'tvBannerTotal'", TextView.class);
    target.tvCheckAll = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'tvCheckAll'", TextView.class);
    target.llFillDeductLayout = Utils.findRequiredViewAsType(source, R.id.ll_fill_deduct, "field 'llFillDeductLayout'", LinearLayout.class);
    target.llFill = Utils.findRequiredViewAsType(source, R.id.ll_fill_coupon, "field 'llFill'", LinearLayout.class);
    target.llExpLayout = Utils.findRequiredViewAsType(source, R.id.ll_exp, "field 'llExpLayout'", LinearLayout.class);
    target.llExp = Utils.findRequiredViewAsType(source, R.id.ll_exp_coupon, "field 'llExp'", LinearLayout.class);
    // The coupon row is both a field and a click source, so it follows the find-then-cast pattern
    // used for the header icons.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound for clicks only, and their sole reference is the private field
    // set next to each lookup. The clicked ll_service is a separate view from ll_service_list,
    // which fills the llService field.
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_times_card, "method 'onViewClicked'");
    llTimesCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_detail, "method 'onViewClicked'");
    llShopDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_must_know, "method 'onViewClicked'");
    llMustKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_phone and ll_bottom_phone are separate views, each with its own listener, and both
    // forward the tapped view to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onViewClicked'");
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_phone, "method 'onViewClicked'");
    llBottomPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_service, "method 'onViewClicked'");
    llBottomServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reserve, "method 'onViewClicked'");
    tvReserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, since target was cleared at the end of that call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears all twenty-six fields set in the constructor, including rlCoupon and the three header
    // icons that also carry listeners, so the activity no longer holds its views.
    target.flRoot = null;
    target.shopDetailsBanner = null;
    target.shopDetailsTvShopName = null;
    target.tvShopAddress = null;
    target.tvDistance = null;
    target.flLabel = null;
    target.shopDetailScrollview = null;
    target.shopDetailsIvBack = null;
    target.shopDetailsIvMore = null;
    target.shopDetailsIvShare = null;
    target.shopDetailsIvCollect = null;
    target.shopDetailsRlTop = null;
    target.llFakeNavi = null;
    target.llNavi = null;
    target.tlNavi = null;
    target.llService = null;
    target.llShowMoreService = null;
    target.llMoreService = null;
    target.tvBannerCurr = null;
    target.tvBannerTotal = null;
    target.tvCheckAll = null;
    target.llFillDeductLayout = null;
    target.llFill = null;
    target.llExpLayout = null;
    target.llExp = null;
    target.rlCoupon = null;

    // Removing each listener breaks the link from view to activity that the captured target forms;
    // the views with no target field can only be reached through these private fields.
    shopDetailsIvBackView.setOnClickListener(null);
    shopDetailsIvBackView = null;
    shopDetailsIvMoreView.setOnClickListener(null);
    shopDetailsIvMoreView = null;
    shopDetailsIvShareView.setOnClickListener(null);
    shopDetailsIvShareView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llTimesCardView.setOnClickListener(null);
    llTimesCardView = null;
    llShopDetailView.setOnClickListener(null);
    llShopDetailView = null;
    llMustKnowView.setOnClickListener(null);
    llMustKnowView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    llBottomPhoneView.setOnClickListener(null);
    llBottomPhoneView = null;
    llBottomServiceView.setOnClickListener(null);
    llBottomServiceView = null;
    tvReserveView.setOnClickListener(null);
    tvReserveView = null;

    // Cleared last so a later unbind hits the guard above.
    this.target = null;
  }
}
