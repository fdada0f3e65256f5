/*
 * Binds ACT_SelectTime's header, tab indicator and pager views, and routes clicks on the back icon
 * and the confirm text to its onClick. The confirm text is not stored in an activity field; only
 * its view is kept here, so unbind can clear its listener. unbind nulls every bound field and
 * listener and throws if called again.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.bellemex.ylt.viewpagertabindicator.TabPagerIndicator;

public class ACT_SelectTime_ViewBinding<T extends ACT_SelectTime> implements Unbinder {
  protected T target;

  private View includeIvBackView;

  private View sureTimeView;

  public ACT_SelectTime_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onClick'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    includeIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.includeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'includeRlView'", RelativeLayout.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pagerIndicator, "field 'pagerIndicator'", TabPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Bound for its click only. onClick tells it apart by R.id.tv_sure_time.
    view = Utils.findRequiredView(source, R.id.tv_sure_time, "method 'onClick'");
    sureTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.includeRlView = null;
    target.pagerIndicator = null;
    target.viewPager = null;

    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;
    // Both click listeners are detached before the target reference is dropped.
    sureTimeView.setOnClickListener(null);
    sureTimeView = null;

    this.target = null;
  }
}
