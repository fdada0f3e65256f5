/*
 * Binds the appointment screen's views into an ACT_ShopAppointment through ButterKnife. The
 * constructor looks up fourteen views by id from the source root and stores them in the target's
 * fields. It also attaches debounced click listeners to six views, and each of them forwards to
 * target.onClick. The six clickable views are kept in this object's private fields because four of
 * them have no field on the target, and unbind needs them to detach the listeners. unbind reverses
 * the constructor once: it nulls the fields, removes the listeners and clears target, so a second
 * call throws.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.bellemex.ylt.widget.GridViewForScrollView;

public class ACT_ShopAppointment_ViewBinding<T extends ACT_ShopAppointment> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value is how unbind detects
   * that it already ran.
   */
  protected T target;

  private View manSelectView;

  private View womanSelectView;

  private View ivBackView;

  private View selectServiceTimeView;

  private View selectServiceItemView;

  private View orderNowView;

  /**
   * target is final because each anonymous listener captures it directly rather than reading
   * this.target. Every lookup is required: a missing id, or a view of the wrong class, makes Utils
   * throw IllegalStateException naming the quoted field or method, and fields assigned before that
   * point stay set.
   */
  public ACT_ShopAppointment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", LinearLayout.class);
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.mSelectServiceItemNameTv = Utils.findRequiredViewAsType(source, R.id.select_service_item_tv, "field 'mSelectServiceItemNameTv'", TextView.class);
    target.mTimeAppointmentTv = Utils.findRequiredViewAsType(source, R.id.time_appointment_tv, "field 'mTimeAppointmentTv'", TextView.class);
    target.mShopSelectedServiceImgIv = Utils.findRequiredViewAsType(source, R.id.shop_selected_service_img_iv, "field 'mShopSelectedServiceImgIv'", ImageView.class);
    target.mShopSelectedServiceNameTv = Utils.findRequiredViewAsType(source, R.id.shop_selected_service_name_tv, "field 'mShopSelectedServiceNameTv'", TextView.class);
    target.mShopSelectedServiceDescriptionTv = Utils.findRequiredViewAsType(source, R.id.shop_selected_service_description_tv, "field 'mShopSelectedServiceDescriptionTv'", TextView.class);
    target.mSelectedServiceItemRl = Utils.findRequiredViewAsType(source, R.id.selected_service_item_rl, "field 'mSelectedServiceItemRl'", RelativeLayout.class);
    target.mTechnicianGv = Utils.findRequiredViewAsType(source, R.id.technician_gv, "field 'mTechnicianGv'", GridViewForScrollView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.input_name_et, "field 'mNameEt'", EditText.class);
    // Found untyped first so the same View can be kept for the listener in manSelectView and cast
    // to TextView for the target field.
    View view = Utils.findRequiredView(source, R.id.man_select_tv, "field 'mManSelectTv' and method 'onClick'");
    target.mManSelectTv = Utils.castView(view, R.id.man_select_tv, "field 'mManSelectTv'", TextView.class);
    manSelectView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman_select_tv, "field 'mWomenSelectTv' and method 'onClick'");
    target.mWomenSelectTv = Utils.castView(view, R.id.woman_select_tv, "field 'mWomenSelectTv'", TextView.class);
    womanSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'mPhoneNumberEt'", EditText.class);
    target.mRemarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'mRemarkEt'", EditText.class);
    // The back button has only a click binding and no target field, so ivBackView is the only
    // reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.include_iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_service_time_ll, "method 'onClick'");
    selectServiceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_service_item_ll, "method 'onClick'");
    selectServiceItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_now_tv, "method 'onClick'");
    orderNowView = view;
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
    // A second unbind finds target null and throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the views be collected even if the activity object outlives
    // its layout.
    target.mLayoutTop = null;
    target.includeTvTitle = null;
    target.mSelectServiceItemNameTv = null;
    target.mTimeAppointmentTv = null;
    target.mShopSelectedServiceImgIv = null;
    target.mShopSelectedServiceNameTv = null;
    target.mShopSelectedServiceDescriptionTv = null;
    target.mSelectedServiceItemRl = null;
    target.mTechnicianGv = null;
    target.mNameEt = null;
    target.mManSelectTv = null;
    target.mWomenSelectTv = null;
    target.mPhoneNumberEt = null;
    target.mRemarkEt = null;

    // Listeners are removed because each one holds the target; leaving them would keep the
    // activity reachable from its views and let clicks reach it after unbinding.
    manSelectView.setOnClickListener(null);
    manSelectView = null;
    womanSelectView.setOnClickListener(null);
    womanSelectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    selectServiceTimeView.setOnClickListener(null);
    selectServiceTimeView = null;
    selectServiceItemView.setOnClickListener(null);
    selectServiceItemView = null;
    orderNowView.setOnClickListener(null);
    orderNowView = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
