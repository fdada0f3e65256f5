/*
 * Binds ACT_OrderDetail's view fields from the inflated layout and routes clicks on five views to
 * its onClick. The constructor looks up each view by id, checks its type and assigns it to the
 * target. For clickable views it also keeps the view in a field so unbind can remove the listener
 * later. unbind reverses all of this and must be called at most once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_OrderDetail_ViewBinding<T extends ACT_OrderDetail> implements Unbinder {
  /**
   * Becomes null after unbind, and unbind uses that to refuse a second call.
   */
  protected T target;

  /**
   * These views are held only so unbind can detach their listeners.
   */
  private View view2131297773;

  private View view2131297772;

  private View view2131296544;

  private View view2131297579;

  private View view2131296466;

  public ACT_OrderDetail_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mOrderStatusIv = Utils.findRequiredViewAsType(source, R.id.order_status_iv, "field 'mOrderStatusIv'", ImageView.class);
    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'mOrderStatusTv'", TextView.class);
    target.mOrderDescriptionTv = Utils.findRequiredViewAsType(source, R.id.order_description_tv, "field 'mOrderDescriptionTv'", TextView.class);
    // A view that is both a field and a click target is found once, cast into its field, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.store_name_tv, "field 'mStoreNameTv' and method 'onClick'");
    target.mStoreNameTv = Utils.castView(view, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    view2131297772 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
    // clicking after the last one. It then passes the view to the target's onClick, which switches
    // on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStoreAddressTv = Utils.findRequiredViewAsType(source, R.id.store_address_tv, "field 'mStoreAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_phone_iv, "field 'mStorePhoneIv' and method 'onClick'");
    target.mStorePhoneIv = Utils.castView(view, R.id.store_phone_iv, "field 'mStorePhoneIv'", ImageView.class);
    view2131297773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'mOrderTimeTv'", TextView.class);
    target.mServiceNameTv = Utils.findRequiredViewAsType(source, R.id.service_name_tv, "field 'mServiceNameTv'", TextView.class);
    target.mTechnicianNameTv = Utils.findRequiredViewAsType(source, R.id.technician_tv, "field 'mTechnicianNameTv'", TextView.class);
    target.mOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'mOrderNumberTv'", TextView.class);
    target.mPhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.phone_number_tv, "field 'mPhoneNumberTv'", TextView.class);
    target.mOrderCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.order_create_time_tv, "field 'mOrderCreateTimeTv'", TextView.class);
    target.mQrCodeLl = Utils.findRequiredViewAsType(source, R.id.qr_code_ll, "field 'mQrCodeLl'", LinearLayout.class);
    target.mQrCodeIv = Utils.findRequiredViewAsType(source, R.id.qr_code_iv, "field 'mQrCodeIv'", ImageView.class);
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_order_tv, "field 'mCancelOrderTv' and method 'onClick'");
    target.mCancelOrderTv = Utils.castView(view, R.id.cancel_order_tv, "field 'mCancelOrderTv'", TextView.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reserve_again_tv, "field 'mReserveAgainTv' and method 'onClick'");
    target.mReserveAgainTv = Utils.castView(view, R.id.reserve_again_tv, "field 'mReserveAgainTv'", TextView.class);
    view2131297579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ACT_OrderDetail hands this root layout to the status-bar helper and returns it as its
    // loading target view.
    target.mTargetViewLl = Utils.findRequiredViewAsType(source, R.id.targetView, "field 'mTargetViewLl'", LinearLayout.class);
    // The back button has no field; only its listener reference is kept.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view2131296466 = view;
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
    // A second call fails here instead of reaching the already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any code in ACT_OrderDetail that touches these fields gets null.
    target.mOrderStatusIv = null;
    target.mOrderStatusTv = null;
    target.mOrderDescriptionTv = null;
    target.mStoreNameTv = null;
    target.mStoreAddressTv = null;
    target.mStorePhoneIv = null;
    target.mOrderTimeTv = null;
    target.mServiceNameTv = null;
    target.mTechnicianNameTv = null;
    target.mOrderNumberTv = null;
    target.mPhoneNumberTv = null;
    target.mOrderCreateTimeTv = null;
    target.mQrCodeLl = null;
    target.mQrCodeIv = null;
    target.mBottomLl = null;
    target.mCancelOrderTv = null;
    target.mReserveAgainTv = null;
    target.mTargetViewLl = null;

    // Removing the listeners drops their references to the target, which each anonymous listener
    // captures.
    view2131297772.setOnClickListener(null);
    view2131297772 = null;
    view2131297773.setOnClickListener(null);
    view2131297773 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131297579.setOnClickListener(null);
    view2131297579 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;

    this.target = null;
  }
}
