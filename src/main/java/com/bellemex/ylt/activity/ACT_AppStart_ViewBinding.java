/*
 * Binds the loading layout of the start activity with ButterKnife and clears it again on unbind,
 * which may run once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_AppStart_ViewBinding<T extends ACT_AppStart> implements Unbinder {
  protected T target;

  public ACT_AppStart_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if ll_loading_view is missing or is not a LinearLayout.
    target.llLoadingView = Utils.findRequiredViewAsType(source, R.id.ll_loading_view, "field 'llLoadingView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLoadingView = null;

    // Dropping the target lets the activity be released after unbind.
    this.target = null;
  }
}
