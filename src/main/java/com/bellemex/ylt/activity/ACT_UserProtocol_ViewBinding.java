/*
 * Finds the protocol screen's four views by id and stores them on the activity's fields; unbind
 * sets those fields to null so the activity no longer holds the views. No click listeners are set
 * here because the activity installs its own back-button handler.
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

public class ACT_UserProtocol_ViewBinding<T extends ACT_UserProtocol> implements Unbinder {
  protected T target;

  public ACT_UserProtocol_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type.
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    target.includeIvBack = Utils.findRequiredViewAsType(source, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.webViewUser = Utils.findRequiredViewAsType(source, R.id.webView_user, "field 'webViewUser'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIncludeRlView = null;
    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.webViewUser = null;

    this.target = null;
  }
}
