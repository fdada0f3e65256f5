/*
 * Binds and releases the three header views of ACT_AboutUs. The constructor looks each view up by
 * id in the source view and writes it into the activity's fields. unbind clears those fields and
 * the target reference, so each binding can be unbound only once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_AboutUs_ViewBinding<T extends ACT_AboutUs> implements Unbinder {
  protected T target;

  @UiThread
  public ACT_AboutUs_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested class, so a layout change fails here at bind time.
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    target.includeIvBack = Utils.findRequiredViewAsType(source, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIncludeRlView = null;
    target.includeIvBack = null;
    target.includeTvTitle = null;

    this.target = null;
  }
}
