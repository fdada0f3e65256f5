/*
 * Connects ACT_SwimHistory to its layout: the constructor finds each required view in source,
 * casts it and stores it in the activity's fields, and gives the back icon a debounced click
 * listener that forwards to the activity's onClick. unbind undoes this by nulling the fields and
 * removing the listener; a second unbind throws because target is already null.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ACT_SwimHistory_ViewBinding<T extends ACT_SwimHistory> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon so unbind can remove the click listener it received.
   */
  private View view2131296916;

  public ACT_SwimHistory_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception ButterKnife raises when the view is not found
    // in the layout.
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onClick'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.includeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'includeRlView'", RelativeLayout.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.llTargetView = Utils.findRequiredViewAsType(source, R.id.ll_target_view, "field 'llTargetView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.includeRlView = null;
    target.xRecyclerView = null;
    target.llTargetView = null;

    view2131296916.setOnClickListener(null);
    view2131296916 = null;

    this.target = null;
  }
}
