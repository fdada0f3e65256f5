/*
 * Binds FRA_Find's view fields to views in its inflated layout and routes clicks on the six tab
 * rows to FRA_Find.onClick. The constructor looks up every view with ButterKnife's Utils helpers,
 * assigns the fragment's fields, and keeps its own references to the clickable rows. unbind
 * reverses this: it nulls the fragment's fields, detaches the click listeners and drops the
 * target. The constructor needs an already inflated source view, and unbind may run only once,
 * because a second call throws IllegalStateException.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.bellemex.ylt.widget.NewsScrollview;

/**
 * The type parameter lets the same binding serve FRA_Find or any subclass of it.
 */
public class FRA_Find_ViewBinding<T extends FRA_Find> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as proof that the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * The click-target rows are held here rather than on the fragment because unbind must detach
   * their listeners.
   */
  private View rlNewsSwimView;

  private View rlNewsSwimTopView;

  private View rlNewsRecoveryTopView;

  private View rlNewsRecoveryView;

  private View rlNewsBabyView;

  private View rlNewsBabyTopView;

  public FRA_Find_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field if the id is missing from
    // the layout or the view has another type.
    target.rlIncludeTitle = Utils.findRequiredViewAsType(source, R.id.rl_include_title, "field 'rlIncludeTitle'", RelativeLayout.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.include_iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.llNewsView = Utils.findRequiredViewAsType(source, R.id.ll_news_view, "field 'llNewsView'", LinearLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", NewsScrollview.class);
    target.llRecommendItem1 = Utils.findRequiredViewAsType(source, R.id.ll_recommend_item1, "field 'llRecommendItem1'", LinearLayout.class);
    target.tvNewsSwim = Utils.findRequiredViewAsType(source, R.id.tv_news_swim, "field 'tvNewsSwim'", TextView.class);
    // The underline views are bound as plain View, so no type check is done.
    target.lineNewsSwim = Utils.findRequiredView(source, R.id.line_news_swim, "field 'lineNewsSwim'");
    target.tvNewsRecovery = Utils.findRequiredViewAsType(source, R.id.tv_news_recovery, "field 'tvNewsRecovery'", TextView.class);
    target.lineNewsRecovery = Utils.findRequiredView(source, R.id.line_news_recovery, "field 'lineNewsRecovery'");
    target.tvNewsBaby = Utils.findRequiredViewAsType(source, R.id.tv_news_baby, "field 'tvNewsBaby'", TextView.class);
    target.lineNewsBaby = Utils.findRequiredView(source, R.id.line_news_baby, "field 'lineNewsBaby'");
    target.llNewsTops = Utils.findRequiredViewAsType(source, R.id.ll_news_tab_top, "field 'llNewsTops'", LinearLayout.class);
    target.tvNewsSwimTop = Utils.findRequiredViewAsType(source, R.id.tv_news_swim_top, "field 'tvNewsSwimTop'", TextView.class);
    target.lineNewsSwimTop = Utils.findRequiredView(source, R.id.line_news_swim_top, "field 'lineNewsSwimTop'");
    target.tvNewsRecoveryTop = Utils.findRequiredViewAsType(source, R.id.tv_news_recovery_top, "field 'tvNewsRecoveryTop'", TextView.class);
    target.lineNewsRecoveryTop = Utils.findRequiredView(source, R.id.line_news_recovery_top, "field 'lineNewsRecoveryTop'");
    target.tvNewsBabyTop = Utils.findRequiredViewAsType(source, R.id.tv_news_baby_top, "field 'tvNewsBabyTop'", TextView.class);
    target.lineNewsBabyTop = Utils.findRequiredView(source, R.id.line_news_baby_top, "field 'lineNewsBabyTop'");
    target.ivRe1Image = Utils.findRequiredViewAsType(source, R.id.iv_re1_image, "field 'ivRe1Image'", ImageView.class);
    target.tvRe1Title = Utils.findRequiredViewAsType(source, R.id.tv_re1_title, "field 'tvRe1Title'", TextView.class);
    target.tvRe1Des = Utils.findRequiredViewAsType(source, R.id.tv_re1_des, "field 'tvRe1Des'", TextView.class);
    // R.id.tv_read_count is looked up in the fragment's layout when the binding is created, before
    // any recommendation rows with their own read-count views are added.
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.llRecommendItem = Utils.findRequiredViewAsType(source, R.id.ll_recommend_item, "field 'llRecommendItem'", LinearLayout.class);
    // A single local variable is reused for each clickable row in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_news_swim, "method 'onClick'");
    rlNewsSwimView = view;
    // DebouncingOnClickListener ignores a click that comes in quick succession after another, so a
    // double tap triggers one tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on to FRA_Find.onClick, which switches on its id.
        target.onClick(p0);
      }
    });
    // This is the pinned-strip copy of the swim row, and it is routed to the same handler.
    view = Utils.findRequiredView(source, R.id.rl_news_swim_top, "method 'onClick'");
    rlNewsSwimTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recovery rows in both strips follow the same pattern.
    view = Utils.findRequiredView(source, R.id.rl_news_recovery, "method 'onClick'");
    rlNewsRecoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_news_recovery_top, "method 'onClick'");
    rlNewsRecoveryTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The baby rows in both strips follow the same pattern.
    view = Utils.findRequiredView(source, R.id.rl_news_baby, "method 'onClick'");
    rlNewsBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_news_baby_top, "method 'onClick'");
    rlNewsBabyTopView = view;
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
    // Stops a second unbind, because the row references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases every view reference so the fragment does not keep a destroyed view hierarchy
    // alive.
    target.rlIncludeTitle = null;
    target.llRecommend = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.refreshLayout = null;
    target.llNewsView = null;
    target.svContent = null;
    target.llRecommendItem1 = null;
    target.tvNewsSwim = null;
    target.lineNewsSwim = null;
    target.tvNewsRecovery = null;
    target.lineNewsRecovery = null;
    target.tvNewsBaby = null;
    target.lineNewsBaby = null;
    target.llNewsTops = null;
    target.tvNewsSwimTop = null;
    target.lineNewsSwimTop = null;
    target.tvNewsRecoveryTop = null;
    target.lineNewsRecoveryTop = null;
    target.tvNewsBabyTop = null;
    target.lineNewsBabyTop = null;
    target.ivRe1Image = null;
    target.tvRe1Title = null;
    target.tvRe1Des = null;
    target.tvReadCount = null;
    target.tvTag = null;
    target.llRecommendItem = null;

    // Removes each listener before dropping the row, because those listeners capture target.
    rlNewsSwimView.setOnClickListener(null);
    rlNewsSwimView = null;
    rlNewsSwimTopView.setOnClickListener(null);
    rlNewsSwimTopView = null;
    rlNewsRecoveryView.setOnClickListener(null);
    rlNewsRecoveryView = null;
    rlNewsRecoveryTopView.setOnClickListener(null);
    rlNewsRecoveryTopView = null;
    rlNewsBabyView.setOnClickListener(null);
    rlNewsBabyView = null;
    rlNewsBabyTopView.setOnClickListener(null);
    rlNewsBabyTopView = null;

    // Cleared last; this marks the binding as spent for the guard above.
    this.target = null;
  }
}
