// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.activity;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ACT_WebViewNoTitle_ViewBinding implements Unbinder {
  private ACT_WebViewNoTitle target;

  @UiThread
  public ACT_WebViewNoTitle_ViewBinding(ACT_WebViewNoTitle target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACT_WebViewNoTitle_ViewBinding(ACT_WebViewNoTitle target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACT_WebViewNoTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
