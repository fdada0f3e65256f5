/*
 * Binds ACT_SelectBaby's header and option views from the layout and sends clicks on back, boy and
 * girl to ACT_SelectBaby.onClick. Each of the three clickable views is also an activity field, so
 * it is looked up once, cast, stored and given a debounced listener; the title text and header
 * layout are only stored. unbind clears every field and listener once and throws if called again.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_SelectBaby_ViewBinding<T extends ACT_SelectBaby> implements Unbinder {
  /**
   * Nulled by unbind and checked there to refuse a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listeners set in the constructor.
   */
  private View view2131296916;

  private View view2131297168;

  private View view2131297169;

  public ACT_SelectBaby_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onClick'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    view2131296916 = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so a
    // double tap on an option opens the edit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and header are only stored, with no click handling.
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.includeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'includeRlView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_baby_boy, "field 'llBabyBoy' and method 'onClick'");
    target.llBabyBoy = Utils.castView(view, R.id.ll_baby_boy, "field 'llBabyBoy'", LinearLayout.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baby_girl, "field 'llBabyGirl' and method 'onClick'");
    target.llBabyGirl = Utils.castView(view, R.id.ll_baby_girl, "field 'llBabyGirl'", LinearLayout.class);
    view2131297169 = view;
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
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.includeRlView = null;
    target.llBabyBoy = null;
    target.llBabyGirl = null;

    // Listeners are cleared so the views stop referencing the activity after unbind.
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;

    this.target = null;
  }
}
