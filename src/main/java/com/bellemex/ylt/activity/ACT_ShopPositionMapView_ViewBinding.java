// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.maps2d.MapView;
import com.bellemex.ylt.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ACT_ShopPositionMapView_ViewBinding implements Unbinder {
  private ACT_ShopPositionMapView target;

  private View view7f0a01e5;

  private View view7f0a01e7;

  private View view7f0a01e6;

  @UiThread
  public ACT_ShopPositionMapView_ViewBinding(ACT_ShopPositionMapView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACT_ShopPositionMapView_ViewBinding(final ACT_ShopPositionMapView target, View source) {
    this.target = target;

    View view;
    target.actMapView = Utils.findRequiredViewAsType(source, R.id.act_map_view, "field 'actMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.act_map_back, "field 'actMapBack' and method 'onViewClicked'");
    target.actMapBack = Utils.castView(view, R.id.act_map_back, "field 'actMapBack'", RImageView.class);
    view7f0a01e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopposition_cancel_btn, "field 'shoppositionCancelBtn' and method 'onViewClicked'");
    target.shoppositionCancelBtn = Utils.castView(view, R.id.shopposition_cancel_btn, "field 'shoppositionCancelBtn'", RTextView.class);
    view7f0a01e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopposition_amap_btn, "field 'shoppositionAmapBtn' and method 'onViewClicked'");
    target.shoppositionAmapBtn = Utils.castView(view, R.id.shopposition_amap_btn, "field 'shoppositionAmapBtn'", RTextView.class);
    view7f0a01e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ACT_ShopPositionMapView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actMapView = null;
    target.actMapBack = null;
    target.shoppositionCancelBtn = null;
    target.shoppositionAmapBtn = null;

    view7f0a01e5.setOnClickListener(null);
    view7f0a01e5 = null;
    view7f0a01e7.setOnClickListener(null);
    view7f0a01e7 = null;
    view7f0a01e6.setOnClickListener(null);
    view7f0a01e6 = null;
  }
}
