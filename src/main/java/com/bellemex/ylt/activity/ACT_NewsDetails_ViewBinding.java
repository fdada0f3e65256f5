/*
 * Binds ACT_NewsDetails's view fields to the views of its layout and routes taps on the back,
 * share and collect icons to the activity's onClick. The constructor looks up each view by id
 * through Utils, which fails at bind time when a required view is missing. It also keeps the three
 * clickable views so that unbind can detach their listeners. unbind nulls the activity's fields,
 * removes those listeners and clears the target, so it can only run once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

/**
 * The type parameter lets the same binding serve subclasses of the activity.
 */
public class ACT_NewsDetails_ViewBinding<T extends ACT_NewsDetails> implements Unbinder {
  protected T target;

  private View newsDetailsIvBackView;

  private View newsDetailsIvShareView;

  private View newsDetailsIvCollectView;

  public ACT_NewsDetails_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the view is not found.
    view = Utils.findRequiredView(source, R.id.news_details_iv_back, "field 'newsDetailsIvBack' and method 'onClick'");
    target.newsDetailsIvBack = Utils.castView(view, R.id.news_details_iv_back, "field 'newsDetailsIvBack'", ImageView.class);
    newsDetailsIvBackView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before calling doClick, which
    // passes the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, top bar, WebView and loading container get only a typed lookup, with no listener.
    target.newsDetailsTvTitle = Utils.findRequiredViewAsType(source, R.id.news_details_tv_title, "field 'newsDetailsTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.news_details_iv_share, "field 'newsDetailsIvShare' and method 'onClick'");
    target.newsDetailsIvShare = Utils.castView(view, R.id.news_details_iv_share, "field 'newsDetailsIvShare'", ImageView.class);
    newsDetailsIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_details_iv_collect, "field 'newsDetailsIvCollect' and method 'onClick'");
    target.newsDetailsIvCollect = Utils.castView(view, R.id.news_details_iv_collect, "field 'newsDetailsIvCollect'", ImageView.class);
    newsDetailsIvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newsDetailsRlTop = Utils.findRequiredViewAsType(source, R.id.news_details_rl_top, "field 'newsDetailsRlTop'", RelativeLayout.class);
    target.webveiwNews = Utils.findRequiredViewAsType(source, R.id.webveiw_news, "field 'webveiwNews'", WebView.class);
    target.llTargetView = Utils.findRequiredViewAsType(source, R.id.target_view_ll, "field 'llTargetView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of failing on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newsDetailsIvBack = null;
    target.newsDetailsTvTitle = null;
    target.newsDetailsIvShare = null;
    target.newsDetailsIvCollect = null;
    target.newsDetailsRlTop = null;
    target.webveiwNews = null;
    target.llTargetView = null;

    // Removing the listeners drops the reference to the activity that the anonymous listener
    // classes hold.
    newsDetailsIvBackView.setOnClickListener(null);
    newsDetailsIvBackView = null;
    newsDetailsIvShareView.setOnClickListener(null);
    newsDetailsIvShareView = null;
    newsDetailsIvCollectView.setOnClickListener(null);
    newsDetailsIvCollectView = null;

    this.target = null;
  }
}
