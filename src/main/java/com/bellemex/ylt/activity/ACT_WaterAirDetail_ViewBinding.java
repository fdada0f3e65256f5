/*
 * Binds the water/air detail screen's title bar, title text, right icon and WebView to the
 * activity's fields. The constructor fails if any required id is missing or holds a view of the
 * wrong type, and unbind() clears the fields and the target.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_WaterAirDetail_ViewBinding<T extends ACT_WaterAirDetail> implements Unbinder {
  protected T target;

  public ACT_WaterAirDetail_ViewBinding(T target, View source) {
    this.target = target;

    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.rl_include_title, "field 'mIncludeRlView'", RelativeLayout.class);
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.includeIvRight = Utils.findRequiredViewAsType(source, R.id.include_iv_right, "field 'includeIvRight'", ImageView.class);
    target.wvAirWater = Utils.findRequiredViewAsType(source, R.id.wv_air_water, "field 'wvAirWater'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIncludeRlView = null;
    target.includeTvTitle = null;
    target.includeIvRight = null;
    target.wvAirWater = null;

    this.target = null;
  }
}
