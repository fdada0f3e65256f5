/*
 * ButterKnife binding for FRA_GrowUpCurve's WebView field. The field is set in the constructor and
 * nulled in unbind, which throws IllegalStateException if called again.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class FRA_GrowUpCurve_ViewBinding<T extends FRA_GrowUpCurve> implements Unbinder {
  protected T target;

  public FRA_GrowUpCurve_ViewBinding(T target, View source) {
    this.target = target;

    target.wbCurve = Utils.findRequiredViewAsType(source, R.id.wb_curve, "field 'wbCurve'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wbCurve = null;

    this.target = null;
  }
}
