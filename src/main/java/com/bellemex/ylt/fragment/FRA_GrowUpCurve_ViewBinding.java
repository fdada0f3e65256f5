// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.fragment;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class FRA_GrowUpCurve_ViewBinding implements Unbinder {
  private FRA_GrowUpCurve target;

  @UiThread
  public FRA_GrowUpCurve_ViewBinding(FRA_GrowUpCurve target, View source) {
    this.target = target;

    target.wbCurve = Utils.findRequiredViewAsType(source, R.id.wb_curve, "field 'wbCurve'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRA_GrowUpCurve target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbCurve = null;
  }
}
