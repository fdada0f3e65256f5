/*
 * Binds views of the collection center activity with ButterKnife. The constructor stores the back
 * icon, two tab rows with their labels and underline views, the top bar and the fragment container
 * in the activity's fields. It routes clicks on the back icon and both tab rows to the activity's
 * single onViewClicked. unbind removes those listeners, nulls every field and may run once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_CollectCentre_ViewBinding<T extends ACT_CollectCentre> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener. The same holds for the two tab row view
   * fields below.
   */
  private View ivCollectBackView;

  private View rlShopView;

  private View rlNewsView;

  /**
   * target is final because the click listeners capture it.
   */
  public ACT_CollectCentre_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the back icon is missing. The message names the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_collect_back, "field 'ivCollectBack' and method 'onViewClicked'");
    target.ivCollectBack = Utils.castView(view, R.id.iv_collect_back, "field 'ivCollectBack'", ImageView.class);
    ivCollectBackView = view;
    // The debouncing wrapper drops repeated clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back icon and both tab rows share this handler, so onViewClicked must tell them
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    // Bound with no type cast, so lineHealth may be any View. It still throws if the id is
    // missing.
    target.lineHealth = Utils.findRequiredView(source, R.id.line_health, "field 'lineHealth'");
    // The tab row is the clickable area, not its label text.
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onViewClicked'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    rlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    // Also bound as a plain View with no cast.
    target.lineDiary = Utils.findRequiredView(source, R.id.line_diary, "field 'lineDiary'");
    view = Utils.findRequiredView(source, R.id.rl_news, "field 'rlNews' and method 'onViewClicked'");
    target.rlNews = Utils.castView(view, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
    rlNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTopView = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'llTopView'", LinearLayout.class);
    // Only the container is bound here; the activity decides which fragment goes into it.
    target.fragmentCollect = Utils.findRequiredViewAsType(source, R.id.fragment_collect, "field 'fragmentCollect'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCollectBack = null;
    target.tvShop = null;
    target.lineHealth = null;
    target.rlShop = null;
    target.tvNews = null;
    target.lineDiary = null;
    target.rlNews = null;
    target.llTopView = null;
    target.fragmentCollect = null;

    // Removing the three listeners stops the views from holding the target through the captured
    // reference.
    ivCollectBackView.setOnClickListener(null);
    ivCollectBackView = null;
    rlShopView.setOnClickListener(null);
    rlShopView = null;
    rlNewsView.setOnClickListener(null);
    rlNewsView = null;

    // Dropping the target marks the binding as cleared, which the null check above relies on.
    this.target = null;
  }
}
