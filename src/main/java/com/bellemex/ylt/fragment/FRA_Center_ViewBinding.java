/*
 * Connects FRA_Center to its inflated layout. The constructor looks up each required view by id in
 * source and stores the typed ones in the fragment's fields. It gives every clickable one a
 * debouncing listener that forwards to FRA_Center.onClick. Each clickable view is also kept in a
 * private field here, so unbind can detach its listener later. unbind reverses this and may run
 * once per binding: it clears the fragment's fields and the listeners, then drops the target, so a
 * second call throws.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.ruffian.library.widget.RImageView;

public class FRA_Center_ViewBinding<T extends FRA_Center> implements Unbinder {
  /**
   * Held until unbind; a null value marks this binding as already cleared.
   */
  protected T target;

  /**
   * Private references to the clickable views, kept only so unbind can remove their listeners.
   * Views with no matching fragment field are reachable only through these.
   */
  private View centerIvSetView;

  private View centerIvMessageView;

  private View centerIvPhotoView;

  private View centerTvUserNameView;

  private View centerTvUserPhoneView;

  private View ivUpdateView;

  private View llCouponView;

  private View llCollectionView;

  private View llIntegralView;

  private View llFamilyView;

  private View llOrderView;

  private View llWalletView;

  private View llTimeCardView;

  private View llEquipmentView;

  private View llOpinionView;

  private View llMineSpellGroupView;

  private View llServiceView;

  private View llAboutUsView;

  private View llMineAppointView;

  private View llMineSaleView;

  private View llMineSaleShopView;

  private View llYsView;

  /**
   * source must contain every id used below. findRequiredView throws IllegalStateException, naming
   * the field or method, when one is missing. A layout that drops an id therefore fails as soon as
   * the fragment's view is bound.
   */
  public FRA_Center_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.center_iv_set, "field 'centerIvSet' and method 'onClick'");
    // castView checks the found view against the expected class and throws if the layout uses a
    // different widget type.
    target.centerIvSet = Utils.castView(view, R.id.center_iv_set, "field 'centerIvSet'", ImageView.class);
    centerIvSetView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on a later
    // main-thread pass, so a fast double tap starts one screen, not two. The clicked view itself
    // is passed on, which lets onClick switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_iv_message, "field 'centerIvMessage' and method 'onClick'");
    target.centerIvMessage = Utils.castView(view, R.id.center_iv_message, "field 'centerIvMessage'", ImageView.class);
    centerIvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each profile-header view gets its own listener instance, though all of them forward to the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.center_iv_photo, "field 'centerIvPhoto' and method 'onClick'");
    // The avatar is cast to RImageView, so the layout must use that widget for center_iv_photo.
    target.centerIvPhoto = Utils.castView(view, R.id.center_iv_photo, "field 'centerIvPhoto'", RImageView.class);
    centerIvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_tv_user_name, "field 'centerTvUserName' and method 'onClick'");
    target.centerTvUserName = Utils.castView(view, R.id.center_tv_user_name, "field 'centerTvUserName'", TextView.class);
    centerTvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_tv_user_phone, "field 'centerTvUserPhone' and method 'onClick'");
    target.centerTvUserPhone = Utils.castView(view, R.id.center_tv_user_phone, "field 'centerTvUserPhone'", TextView.class);
    centerTvUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views are only displayed, never clicked, so findRequiredViewAsType finds and
    // casts them in one step and no reference is kept for unbind. centerLlTopView comes from the
    // id center_rl_view.
    target.centerLlTopView = Utils.findRequiredViewAsType(source, R.id.center_rl_view, "field 'centerLlTopView'", RelativeLayout.class);
    target.centerLlView = Utils.findRequiredViewAsType(source, R.id.center_ll_view, "field 'centerLlView'", RelativeLayout.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // ivUpdate is both a field the fragment shows and hides, and a click target for the profile
    // branch of onClick.
    view = Utils.findRequiredView(source, R.id.iv_update, "field 'ivUpdate' and method 'onClick'");
    target.ivUpdate = Utils.castView(view, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    ivUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the views have no fragment field; only their listener is attached, and the
    // view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onClick'");
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onClick'");
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family, "method 'onClick'");
    llFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onClick'");
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onClick'");
    llWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_card, "method 'onClick'");
    llTimeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equipment, "method 'onClick'");
    llEquipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_opinion, "method 'onClick'");
    llOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_spell_group, "method 'onClick'");
    llMineSpellGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onClick'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Forwarded to onClick like the others; the result depends on whether onClick has a case for
    // this id.
    view = Utils.findRequiredView(source, R.id.ll_mine_appoint, "method 'onClick'");
    llMineAppointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_sale, "method 'onClick'");
    llMineSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_sale_shop, "method 'onClick'");
    llMineSaleShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_ys is the last binding, and its view reference is released by the final pair of lines in
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_ys, "method 'onClick'");
    llYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target once into a local, so the check and every clearing step use the same reference.
    T target = this.target;
    // A second unbind fails fast instead of touching views from a destroyed layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment fields lets the old view hierarchy be collected while the fragment
    // itself lives on; code that reads them afterwards sees null.
    target.centerIvSet = null;
    target.centerIvMessage = null;
    target.centerIvPhoto = null;
    target.centerTvUserName = null;
    target.centerTvUserPhone = null;
    target.centerLlTopView = null;
    target.centerLlView = null;
    target.tvCollectNum = null;
    target.tvCouponNum = null;
    target.tvIntegral = null;
    target.ivUpdate = null;

    // Each listener is detached before its reference is dropped, so a view that is still held
    // elsewhere can no longer call into the fragment.
    centerIvSetView.setOnClickListener(null);
    centerIvSetView = null;
    centerIvMessageView.setOnClickListener(null);
    centerIvMessageView = null;
    centerIvPhotoView.setOnClickListener(null);
    centerIvPhotoView = null;
    centerTvUserNameView.setOnClickListener(null);
    centerTvUserNameView = null;
    centerTvUserPhoneView.setOnClickListener(null);
    centerTvUserPhoneView = null;
    ivUpdateView.setOnClickListener(null);
    ivUpdateView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    llFamilyView.setOnClickListener(null);
    llFamilyView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llWalletView.setOnClickListener(null);
    llWalletView = null;
    llTimeCardView.setOnClickListener(null);
    llTimeCardView = null;
    llEquipmentView.setOnClickListener(null);
    llEquipmentView = null;
    llOpinionView.setOnClickListener(null);
    llOpinionView = null;
    llMineSpellGroupView.setOnClickListener(null);
    llMineSpellGroupView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llMineAppointView.setOnClickListener(null);
    llMineAppointView = null;
    llMineSaleView.setOnClickListener(null);
    llMineSaleView = null;
    llMineSaleShopView.setOnClickListener(null);
    llMineSaleShopView = null;
    llYsView.setOnClickListener(null);
    llYsView = null;

    // Clearing target last is what makes a repeat call hit the check above.
    this.target = null;
  }
}
