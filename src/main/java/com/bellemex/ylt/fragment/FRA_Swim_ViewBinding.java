/*
 * Looks up every view the swim fragment's layout needs, inside an already inflated view tree, and
 * stores each one in a field of the fragment passed as target. Thirteen of those views also get a
 * click listener that forwards to the target's single onViewClicked method. The binding keeps its
 * own references to those thirteen views so that unbind can detach the listeners later. The
 * constructor must run after the layout is inflated and before the fragment touches any bound
 * field. unbind must run at most once, after which the fragment's view fields are all null again.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Binds views into any FRA_Swim subtype T, so a subclass of the fragment can reuse these bindings.
 * It implements Unbinder, so the fragment holds it through that interface and releases it through
 * unbind.
 */
public class FRA_Swim_ViewBinding<T extends FRA_Swim> implements Unbinder {
  /**
   * Holds the fragment while the bindings are live. unbind nulls it and uses that null to detect a
   * second call.
   */
  protected T target;

  /**
   * Holds the baby head image view only so unbind can clear its click listener. The fragment gets
   * its own typed field for the same view.
   */
  private View recordBabyheadRivView;

  private View recordModifyIvView;

  /**
   * The twelve fields from here down follow the same pattern: each keeps a clickable view for
   * listener removal in unbind and is set once in the constructor.
   */
  private View recordBabyinfoLlView;

  private View recordInvitehomieTvView;

  private View babySwimDataLayoutView;

  private View findShopButtonView;

  private View detailShopButtonView;

  private View connectRingButtonView;

  private View detailRingButtonView;

  private View selectSwimRingButtonView;

  private View connectSteelyardButtonView;

  private View detailSteelyardButtonView;

  private View selectSteelyardDataButtonView;

  /**
   * source is the root of the inflated layout, and every id below is searched beneath it. Any
   * required id that is missing throws an IllegalStateException carrying the quoted description
   * string, which names the field and, for clickable views, onViewClicked. A failure part way
   * through leaves earlier target fields assigned, but no binding object is returned to unbind
   * them.
   */
  public FRA_Swim_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast. It is used for every view that
    // needs a field but no listener.
    target.ivBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_banner_img, "field 'ivBannerImg'", ImageView.class);
    View view;
    // Clickable views are fetched in two steps instead, because the same untyped View is needed
    // both for the typed field and for the listener. The description mentions the method so a
    // missing view points at both uses.
    view = Utils.findRequiredView(source, R.id.record_babyhead_riv, "field 'recordBabyheadRiv' and method 'onViewClicked'");
    // castView reports a layout whose view is not an RImageView by naming the field, instead of
    // failing with a bare ClassCastException.
    target.recordBabyheadRiv = Utils.castView(view, R.id.record_babyhead_riv, "field 'recordBabyheadRiv'", RImageView.class);
    // Kept untyped because unbind only calls setOnClickListener on it.
    recordBabyheadRivView = view;
    // DebouncingOnClickListener drops a further click on any debounced view until it re-enables
    // itself on the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this layout calls this same method with the clicked view. The
        // target therefore has to branch on the view's id. For example, tapping
        // connect_ring_button arrives here with p0.getId() equal to R.id.connect_ring_button.
        target.onViewClicked(p0);
      }
    });
    target.recordBabynameTv = Utils.findRequiredViewAsType(source, R.id.record_babyname_tv, "field 'recordBabynameTv'", TextView.class);
    // Second clickable view. The same find, cast, remember and listen sequence repeats for every
    // onViewClicked view below, and each one passes its own view to the shared handler.
    view = Utils.findRequiredView(source, R.id.record_modify_iv, "field 'recordModifyIv' and method 'onViewClicked'");
    target.recordModifyIv = Utils.castView(view, R.id.record_modify_iv, "field 'recordModifyIv'", ImageView.class);
    recordModifyIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recordBabybirthTv = Utils.findRequiredViewAsType(source, R.id.record_babybirth_tv, "field 'recordBabybirthTv'", TextView.class);
    // The whole baby info row is clickable as one LinearLayout, separately from the head image and
    // the modify icon inside the same record area.
    view = Utils.findRequiredView(source, R.id.record_babyinfo_ll, "field 'recordBabyinfoLl' and method 'onViewClicked'");
    target.recordBabyinfoLl = Utils.castView(view, R.id.record_babyinfo_ll, "field 'recordBabyinfoLl'", LinearLayout.class);
    recordBabyinfoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_invitehomie_tv, "field 'recordInvitehomieTv' and method 'onViewClicked'");
    target.recordInvitehomieTv = Utils.castView(view, R.id.record_invitehomie_tv, "field 'recordInvitehomieTv'", RTextView.class);
    recordInvitehomieTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icons and text views from here to timeTxt are display-only, so none of them is stored in
    // a binding field or cleared of listeners in unbind.
    target.iconFire = Utils.findRequiredViewAsType(source, R.id.icon_fire, "field 'iconFire'", ImageView.class);
    target.calorieTxt = Utils.findRequiredViewAsType(source, R.id.calorie_txt, "field 'calorieTxt'", TextView.class);
    target.iconRing = Utils.findRequiredViewAsType(source, R.id.icon_ring, "field 'iconRing'", ImageView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    // The swim data summary block is itself clickable, so taps on its calorie and time children
    // can reach onViewClicked through this container, as long as those children do not handle
    // clicks themselves.
    view = Utils.findRequiredView(source, R.id.baby_swim_data_layout, "field 'babySwimDataLayout' and method 'onViewClicked'");
    target.babySwimDataLayout = Utils.castView(view, R.id.baby_swim_data_layout, "field 'babySwimDataLayout'", RLinearLayout.class);
    babySwimDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recordTitleBabylistIv = Utils.findRequiredViewAsType(source, R.id.record_title_babylist_iv, "field 'recordTitleBabylistIv'", ImageView.class);
    // Bound only as a Toolbar field. Any click behaviour it has must be set up by the fragment,
    // not here.
    target.myt = Utils.findRequiredViewAsType(source, R.id.myt, "field 'myt'", Toolbar.class);
    target.appointmentAppbar = Utils.findRequiredViewAsType(source, R.id.appointment_appbar, "field 'appointmentAppbar'", AppBarLayout.class);
    // The find and detail shop buttons share onViewClicked and differ only by id.
    view = Utils.findRequiredView(source, R.id.find_shop_button, "field 'findShopButton' and method 'onViewClicked'");
    target.findShopButton = Utils.castView(view, R.id.find_shop_button, "field 'findShopButton'", RTextView.class);
    findShopButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_shop_button, "field 'detailShopButton' and method 'onViewClicked'");
    target.detailShopButton = Utils.castView(view, R.id.detail_shop_button, "field 'detailShopButton'", RTextView.class);
    detailShopButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two shop layouts are bound, this one and selectShopSelectedLayout below. The fragment
    // receives both and decides which one is visible; this class sets no visibility.
    target.selectShopNormalLayout = Utils.findRequiredViewAsType(source, R.id.select_shop_normal_layout, "field 'selectShopNormalLayout'", RLinearLayout.class);
    target.shopIconRiv = Utils.findRequiredViewAsType(source, R.id.shop_icon_riv, "field 'shopIconRiv'", RImageView.class);
    target.shopNameTxt = Utils.findRequiredViewAsType(source, R.id.shop_name_txt, "field 'shopNameTxt'", TextView.class);
    target.shopSelectedTimeTxt = Utils.findRequiredViewAsType(source, R.id.shop_selected_time_txt, "field 'shopSelectedTimeTxt'", TextView.class);
    // selectShopButton gets only a typed field and no listener here. Any click on it is not routed
    // through onViewClicked by this binding.
    target.selectShopButton = Utils.findRequiredViewAsType(source, R.id.select_shop_button, "field 'selectShopButton'", RTextView.class);
    // The six readings (pm, air temperature, humidity, formaldehyde, ph, turbidity) plus water
    // temperature each come as a label, an image and a data text, bound in that order. All of them
    // are display-only fields the fragment fills in.
    target.pmLabel = Utils.findRequiredViewAsType(source, R.id.pm_label, "field 'pmLabel'", TextView.class);
    target.pmImage = Utils.findRequiredViewAsType(source, R.id.pm_image, "field 'pmImage'", ImageView.class);
    target.pmDataTxt = Utils.findRequiredViewAsType(source, R.id.pm_data_txt, "field 'pmDataTxt'", TextView.class);
    target.airTemperatureLabel = Utils.findRequiredViewAsType(source, R.id.air_temperature_label, "field 'airTemperatureLabel'", TextView.class);
    target.airTemperatureImage = Utils.findRequiredViewAsType(source, R.id.air_temperature_image, "field 'airTemperatureImage'", ImageView.class);
    target.airTemperatureDataTxt = Utils.findRequiredViewAsType(source, R.id.air_temperature_data_txt, "field 'airTemperatureDataTxt'", TextView.class);
    target.humidityLabel = Utils.findRequiredViewAsType(source, R.id.humidity_label, "field 'humidityLabel'", TextView.class);
    target.humidityImage = Utils.findRequiredViewAsType(source, R.id.humidity_image, "field 'humidityImage'", ImageView.class);
    target.humidityDataTxt = Utils.findRequiredViewAsType(source, R.id.humidity_data_txt, "field 'humidityDataTxt'", TextView.class);
    target.formaldehydeLabel = Utils.findRequiredViewAsType(source, R.id.formaldehyde_label, "field 'formaldehydeLabel'", TextView.class);
    target.formaldehydeImage = Utils.findRequiredViewAsType(source, R.id.formaldehyde_image, "field 'formaldehydeImage'", ImageView.class);
    target.formaldehydeDataTxt = Utils.findRequiredViewAsType(source, R.id.formaldehyde_data_txt, "field 'formaldehydeDataTxt'", TextView.class);
    target.phLabel = Utils.findRequiredViewAsType(source, R.id.ph_label, "field 'phLabel'", TextView.class);
    target.phImage = Utils.findRequiredViewAsType(source, R.id.ph_image, "field 'phImage'", ImageView.class);
    target.phDataTxt = Utils.findRequiredViewAsType(source, R.id.ph_data_txt, "field 'phDataTxt'", TextView.class);
    target.turbidityLabel = Utils.findRequiredViewAsType(source, R.id.turbidity_label, "field 'turbidityLabel'", TextView.class);
    target.turbidityImage = Utils.findRequiredViewAsType(source, R.id.turbidity_image, "field 'turbidityImage'", ImageView.class);
    target.turbidityDataTxt = Utils.findRequiredViewAsType(source, R.id.turbidity_data_txt, "field 'turbidityDataTxt'", TextView.class);
    target.waterTemperatureLabel = Utils.findRequiredViewAsType(source, R.id.water_temperature_label, "field 'waterTemperatureLabel'", TextView.class);
    target.waterTemperatureImage = Utils.findRequiredViewAsType(source, R.id.water_temperature_image, "field 'waterTemperatureImage'", ImageView.class);
    target.waterTemperatureDataTxt = Utils.findRequiredViewAsType(source, R.id.water_temperature_data_txt, "field 'waterTemperatureDataTxt'", TextView.class);
    target.selectShopSelectedLayout = Utils.findRequiredViewAsType(source, R.id.select_shop_selected_layout, "field 'selectShopSelectedLayout'", RLinearLayout.class);
    // The ring section follows: connect and detail buttons, a normal layout, a select button and a
    // connected layout holding the calorie and time readouts.
    view = Utils.findRequiredView(source, R.id.connect_ring_button, "field 'connectRingButton' and method 'onViewClicked'");
    target.connectRingButton = Utils.castView(view, R.id.connect_ring_button, "field 'connectRingButton'", RTextView.class);
    connectRingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_ring_button, "field 'detailRingButton' and method 'onViewClicked'");
    target.detailRingButton = Utils.castView(view, R.id.detail_ring_button, "field 'detailRingButton'", RTextView.class);
    detailRingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // swimRingNormalLayout and swimRingConnectedLayout are two alternative panels for the same
    // ring section. Both are bound unconditionally.
    target.swimRingNormalLayout = Utils.findRequiredViewAsType(source, R.id.swim_ring_normal_layout, "field 'swimRingNormalLayout'", RLinearLayout.class);
    target.swimRingImg = Utils.findRequiredViewAsType(source, R.id.swim_ring_img, "field 'swimRingImg'", ImageView.class);
    // Unlike the shop and steelyard select buttons, this select button does get a click listener
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.select_swim_ring_button, "field 'selectSwimRingButton' and method 'onViewClicked'");
    target.selectSwimRingButton = Utils.castView(view, R.id.select_swim_ring_button, "field 'selectSwimRingButton'", RTextView.class);
    selectSwimRingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calorieImg = Utils.findRequiredViewAsType(source, R.id.calorie_img, "field 'calorieImg'", ImageView.class);
    target.swimCalorieTxt = Utils.findRequiredViewAsType(source, R.id.swim_calorie_txt, "field 'swimCalorieTxt'", TextView.class);
    target.calorieLabel = Utils.findRequiredViewAsType(source, R.id.calorie_label, "field 'calorieLabel'", TextView.class);
    target.swimTimeTxt = Utils.findRequiredViewAsType(source, R.id.swim_time_txt, "field 'swimTimeTxt'", TextView.class);
    target.swimRingConnectedLayout = Utils.findRequiredViewAsType(source, R.id.swim_ring_connected_layout, "field 'swimRingConnectedLayout'", RLinearLayout.class);
    // The steelyard section mirrors the ring section, but with three panels: normal, connect
    // success and connect data.
    view = Utils.findRequiredView(source, R.id.connect_steelyard_button, "field 'connectSteelyardButton' and method 'onViewClicked'");
    target.connectSteelyardButton = Utils.castView(view, R.id.connect_steelyard_button, "field 'connectSteelyardButton'", RTextView.class);
    connectSteelyardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_steelyard_button, "field 'detailSteelyardButton' and method 'onViewClicked'");
    target.detailSteelyardButton = Utils.castView(view, R.id.detail_steelyard_button, "field 'detailSteelyardButton'", RTextView.class);
    detailSteelyardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.steelyardNormalLayout = Utils.findRequiredViewAsType(source, R.id.steelyard_normal_layout, "field 'steelyardNormalLayout'", RLinearLayout.class);
    target.steelyardImg = Utils.findRequiredViewAsType(source, R.id.steelyard_img, "field 'steelyardImg'", ImageView.class);
    // Like selectShopButton, this select button is bound as a field only, with no listener. The
    // data select button further down is the steelyard's clickable select action.
    target.selectSteelyardButton = Utils.findRequiredViewAsType(source, R.id.select_steelyard_button, "field 'selectSteelyardButton'", RTextView.class);
    target.steelyardHeightTxt = Utils.findRequiredViewAsType(source, R.id.steelyard_height_txt, "field 'steelyardHeightTxt'", TextView.class);
    target.steelyardWeightTxt = Utils.findRequiredViewAsType(source, R.id.steelyard_weight_txt, "field 'steelyardWeightTxt'", TextView.class);
    target.steelyardConnectSuccessLayout = Utils.findRequiredViewAsType(source, R.id.steelyard_connect_success_layout, "field 'steelyardConnectSuccessLayout'", RLinearLayout.class);
    target.steelyardDataImg = Utils.findRequiredViewAsType(source, R.id.steelyard_data_img, "field 'steelyardDataImg'", ImageView.class);
    // Last clickable view. It brings the listener-tracking fields to thirteen, matching the
    // thirteen setOnClickListener(null) calls in unbind.
    view = Utils.findRequiredView(source, R.id.select_steelyard_data_button, "field 'selectSteelyardDataButton' and method 'onViewClicked'");
    target.selectSteelyardDataButton = Utils.castView(view, R.id.select_steelyard_data_button, "field 'selectSteelyardDataButton'", RTextView.class);
    selectSteelyardDataButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.steelyardConnectDataLayout = Utils.findRequiredViewAsType(source, R.id.steelyard_connect_data_layout, "field 'steelyardConnectDataLayout'", RLinearLayout.class);
    // The CoordinatorLayout root is bound last. The fragment gets a typed handle to the container
    // alongside its children.
    target.recordParent = Utils.findRequiredViewAsType(source, R.id.record_parent, "field 'recordParent'", CoordinatorLayout.class);
  }

  /**
   * Releases everything the constructor set up, so the fragment no longer points at views from a
   * layout it has discarded. A second call throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    // The local copy lets the null check and the field clearing work on one read of this.target.
    T target = this.target;
    // this.target is nulled only at the end of unbind, so a null here means a previous unbind
    // already finished. An unbind that throws part way leaves target set, and calling it again
    // would repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every target field assigned in the constructor is reset here, including those without
    // listeners. Any fragment code that reads these fields after unbind sees null and must check
    // for it.
    target.ivBannerImg = null;
    target.recordBabyheadRiv = null;
    target.recordBabynameTv = null;
    target.recordModifyIv = null;
    target.recordBabybirthTv = null;
    target.recordBabyinfoLl = null;
    target.recordInvitehomieTv = null;
    target.iconFire = null;
    target.calorieTxt = null;
    target.iconRing = null;
    target.timeTxt = null;
    target.babySwimDataLayout = null;
    target.recordTitleBabylistIv = null;
    // The odd name myt is cleared the same way as the rest; only its declaration in the fragment
    // needs to change if it is renamed.
    target.myt = null;
    target.appointmentAppbar = null;
    target.findShopButton = null;
    target.detailShopButton = null;
    target.selectShopNormalLayout = null;
    target.shopIconRiv = null;
    target.shopNameTxt = null;
    target.shopSelectedTimeTxt = null;
    target.selectShopButton = null;
    target.pmLabel = null;
    target.pmImage = null;
    target.pmDataTxt = null;
    target.airTemperatureLabel = null;
    target.airTemperatureImage = null;
    target.airTemperatureDataTxt = null;
    target.humidityLabel = null;
    target.humidityImage = null;
    target.humidityDataTxt = null;
    target.formaldehydeLabel = null;
    target.formaldehydeImage = null;
    target.formaldehydeDataTxt = null;
    target.phLabel = null;
    target.phImage = null;
    target.phDataTxt = null;
    target.turbidityLabel = null;
    target.turbidityImage = null;
    target.turbidityDataTxt = null;
    target.waterTemperatureLabel = null;
    target.waterTemperatureImage = null;
    target.waterTemperatureDataTxt = null;
    target.selectShopSelectedLayout = null;
    target.connectRingButton = null;
    target.detailRingButton = null;
    target.swimRingNormalLayout = null;
    target.swimRingImg = null;
    target.selectSwimRingButton = null;
    target.calorieImg = null;
    target.swimCalorieTxt = null;
    target.calorieLabel = null;
    target.swimTimeTxt = null;
    target.swimRingConnectedLayout = null;
    target.connectSteelyardButton = null;
    target.detailSteelyardButton = null;
    target.steelyardNormalLayout = null;
    target.steelyardImg = null;
    target.selectSteelyardButton = null;
    target.steelyardHeightTxt = null;
    target.steelyardWeightTxt = null;
    target.steelyardConnectSuccessLayout = null;
    target.steelyardDataImg = null;
    target.selectSteelyardDataButton = null;
    target.steelyardConnectDataLayout = null;
    target.recordParent = null;

    // Detaching each listener drops the anonymous DebouncingOnClickListener, which captures
    // target, from the view. A view that outlives this binding then no longer calls into the
    // fragment. These calls assume the constructor completed, because every tracked view field is
    // dereferenced without a null check.
    recordBabyheadRivView.setOnClickListener(null);
    // Nulling the tracked field drops the binding's own reference to the view after its listener
    // is gone.
    recordBabyheadRivView = null;
    recordModifyIvView.setOnClickListener(null);
    recordModifyIvView = null;
    recordBabyinfoLlView.setOnClickListener(null);
    recordBabyinfoLlView = null;
    recordInvitehomieTvView.setOnClickListener(null);
    recordInvitehomieTvView = null;
    babySwimDataLayoutView.setOnClickListener(null);
    babySwimDataLayoutView = null;
    findShopButtonView.setOnClickListener(null);
    findShopButtonView = null;
    detailShopButtonView.setOnClickListener(null);
    detailShopButtonView = null;
    // The ring and steelyard buttons are released in the same order they were bound. The order has
    // no effect, because each pair only touches its own view.
    connectRingButtonView.setOnClickListener(null);
    connectRingButtonView = null;
    detailRingButtonView.setOnClickListener(null);
    detailRingButtonView = null;
    selectSwimRingButtonView.setOnClickListener(null);
    selectSwimRingButtonView = null;
    connectSteelyardButtonView.setOnClickListener(null);
    connectSteelyardButtonView = null;
    detailSteelyardButtonView.setOnClickListener(null);
    detailSteelyardButtonView = null;
    selectSteelyardDataButtonView.setOnClickListener(null);
    selectSteelyardDataButtonView = null;

    // Done last, this marks the binding as spent, so the check at the top of unbind rejects any
    // further call.
    this.target = null;
  }
}
