/*
 * Connects ACT_ScanCode's scan frame, code-entry button and back icon to the layout and sends taps
 * on the last two to the activity's onClick. The views that carry listeners are also kept here, so
 * unbind can detach them after nulling the target's fields.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_ScanCode_ViewBinding<T extends ACT_ScanCode> implements Unbinder {
  protected T target;

  private View btnPutCodeView;

  private View ivScanBackView;

  public ACT_ScanCode_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.flScanView = Utils.findRequiredViewAsType(source, R.id.fl_scan_view, "field 'flScanView'", FrameLayout.class);
    // Each clickable view is fetched once and used for both the cast field and the listener, so
    // the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_put_code, "field 'btnPutCode' and method 'onClick'");
    target.btnPutCode = Utils.castView(view, R.id.btn_put_code, "field 'btnPutCode'", TextView.class);
    btnPutCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share one handler, so the activity tells them apart by view ID.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_back, "field 'ivScanBack' and method 'onClick'");
    target.ivScanBack = Utils.castView(view, R.id.iv_scan_back, "field 'ivScanBack'", ImageView.class);
    ivScanBackView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flScanView = null;
    target.btnPutCode = null;
    target.ivScanBack = null;

    // Detaching the listeners drops their captured reference to the activity.
    btnPutCodeView.setOnClickListener(null);
    btnPutCodeView = null;
    ivScanBackView.setOnClickListener(null);
    ivScanBackView = null;

    this.target = null;
  }
}
