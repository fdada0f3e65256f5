/*
 * Binds the activity's WebView field by the id web_view in the constructor, and unbind clears that
 * field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_WebViewNoTitle_ViewBinding<T extends ACT_WebViewNoTitle> implements Unbinder {
  protected T target;

  public ACT_WebViewNoTitle_ViewBinding(T target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, this check makes a repeated unbind fail loudly instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;

    this.target = null;
  }
}
