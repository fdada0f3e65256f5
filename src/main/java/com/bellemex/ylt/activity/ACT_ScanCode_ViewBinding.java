// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ACT_ScanCode_ViewBinding implements Unbinder {
  private ACT_ScanCode target;

  private View view7f0a023f;

  private View view7f0a023e;

  @UiThread
  public ACT_ScanCode_ViewBinding(ACT_ScanCode target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACT_ScanCode_ViewBinding(final ACT_ScanCode target, View source) {
    this.target = target;

    View view;
    target.flScanView = Utils.findRequiredViewAsType(source, R.id.fl_scan_view, "field 'flScanView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_put_code, "field 'btnPutCode' and method 'onClick'");
    target.btnPutCode = Utils.castView(view, R.id.btn_put_code, "field 'btnPutCode'", TextView.class);
    view7f0a023f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_back, "field 'ivScanBack' and method 'onClick'");
    target.ivScanBack = Utils.castView(view, R.id.iv_scan_back, "field 'ivScanBack'", ImageView.class);
    view7f0a023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ACT_ScanCode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flScanView = null;
    target.btnPutCode = null;
    target.ivScanBack = null;

    view7f0a023f.setOnClickListener(null);
    view7f0a023f = null;
    view7f0a023e.setOnClickListener(null);
    view7f0a023e = null;
  }
}
