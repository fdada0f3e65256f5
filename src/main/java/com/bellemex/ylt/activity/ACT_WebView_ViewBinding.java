/*
 * Binds ACT_WebView's title bar, title text, share icon and WebView fields from the inflated
 * layout, and undoes that on unbind. The constructor looks up each view by id and attaches
 * debounced listeners that forward share-icon clicks to onViewClicked and back-icon clicks to
 * toggleEvent. unbind clears the fields, the listeners and then target, so calling it a second
 * time throws IllegalStateException.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_WebView_ViewBinding<T extends ACT_WebView> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked views so unbind can detach their listeners.
   */
  private View view2131231122;

  private View view2131231160;

  public ACT_WebView_ViewBinding(final T target, View source) {
    this.target = target;

    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'mTitleTv'", TextView.class);
    // One lookup serves both the share field and its click listener, so the view is fetched
    // untyped and cast afterwards.
    View view = Utils.findRequiredView(source, R.id.include_iv_right, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.include_iv_right, "field 'share'", ImageView.class);
    view2131231122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.include_iv_back, "method 'toggleEvent'");
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIncludeRlView = null;
    target.mTitleTv = null;
    target.share = null;
    target.mWebView = null;

    view2131231122.setOnClickListener(null);
    view2131231122 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;

    this.target = null;
  }
}
