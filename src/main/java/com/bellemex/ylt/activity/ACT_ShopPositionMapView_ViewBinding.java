/*
 * Binds ACT_ShopPositionMapView's map view, back icon and two text buttons, and sends taps on the
 * three buttons to the activity's onViewClicked. The constructor does the required lookups and
 * keeps each clicked view in a holder, so unbind can detach its listener. unbind nulls the four
 * target fields, removes the three listeners and clears target, so a second call throws.
 */
package com.bellemex.ylt.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.amap.api.maps2d.MapView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public class ACT_ShopPositionMapView_ViewBinding<T extends ACT_ShopPositionMapView> implements Unbinder {
  protected T target;

  private View actMapBackView;

  private View shoppositionCancelBtnView;

  private View shoppositionAmapBtnView;

  public ACT_ShopPositionMapView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The map view is bound as a field only; no lifecycle calls are made on it here.
    target.actMapView = Utils.findRequiredViewAsType(source, R.id.act_map_view, "field 'actMapView'", MapView.class);
    // castView throws IllegalStateException if the view at this ID is not an RImageView. The same
    // check applies to the two RTextView buttons below.
    view = Utils.findRequiredView(source, R.id.act_map_back, "field 'actMapBack' and method 'onViewClicked'");
    target.actMapBack = Utils.castView(view, R.id.act_map_back, "field 'actMapBack'", RImageView.class);
    actMapBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share onViewClicked, which has to branch on the view ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopposition_cancel_btn, "field 'shoppositionCancelBtn' and method 'onViewClicked'");
    target.shoppositionCancelBtn = Utils.castView(view, R.id.shopposition_cancel_btn, "field 'shoppositionCancelBtn'", RTextView.class);
    shoppositionCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopposition_amap_btn, "field 'shoppositionAmapBtn' and method 'onViewClicked'");
    target.shoppositionAmapBtn = Utils.castView(view, R.id.shopposition_amap_btn, "field 'shoppositionAmapBtn'", RTextView.class);
    shoppositionAmapBtnView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actMapView = null;
    target.actMapBack = null;
    target.shoppositionCancelBtn = null;
    target.shoppositionAmapBtn = null;

    // The listeners capture target, so clearing them is needed before the activity can be
    // released.
    actMapBackView.setOnClickListener(null);
    actMapBackView = null;
    shoppositionCancelBtnView.setOnClickListener(null);
    shoppositionCancelBtnView = null;
    shoppositionAmapBtnView.setOnClickListener(null);
    shoppositionAmapBtnView = null;

    this.target = null;
  }
}
