/*
 * Binds the integral screen's views to an ACT_Integral's fields and sends back-button taps to its
 * onClick, and unbind undoes this. The constructor looks up each view as required, so a missing id
 * or a view of the wrong type throws with the quoted description. unbind clears the fields and the
 * listener, so it runs once, after construction.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_Integral_ViewBinding<T extends ACT_Integral> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so unbind can still detach the click listener after the
   * target's fields have been nulled.
   */
  private View includeIvBackView;

  public ACT_Integral_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onClick'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    includeIvBackView = view;
    // The debouncing listener drops taps that arrive while an earlier debounced click is still
    // being handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.includeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'includeRlView'", RelativeLayout.class);
    target.tvNumIntegral = Utils.findRequiredViewAsType(source, R.id.tv_num_integral, "field 'tvNumIntegral'", TextView.class);
    target.recyclerIntegral = Utils.findRequiredViewAsType(source, R.id.recycler_integral, "field 'recyclerIntegral'", RecyclerView.class);
    target.llTargetView = Utils.findRequiredViewAsType(source, R.id.target_view_ll, "field 'llTargetView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call ends here, because the first call clears the target reference as its last
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.includeRlView = null;
    target.tvNumIntegral = null;
    target.recyclerIntegral = null;
    target.llTargetView = null;

    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;

    this.target = null;
  }
}
