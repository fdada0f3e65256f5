/*
 * ButterKnife binding that assigns the six view fields of ACT_BabyManage from source and sends
 * clicks on the back icon and the right-hand title text to target.onClick. Every lookup is
 * required, so a missing id or a wrong type fails when the constructor runs. unbind nulls the
 * fields, detaches both listeners and clears target; a second call throws IllegalStateException.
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

public class ACT_BabyManage_ViewBinding<T extends ACT_BabyManage> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listeners it set.
   */
  private View includeIvBackView;

  private View includeTvRightView;

  public ACT_BabyManage_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found once, cast into includeIvBack and wired to onClick, which tells the two views apart by
    // id.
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
    view = Utils.findRequiredView(source, R.id.include_tv_right, "field 'includeTvRight' and method 'onClick'");
    target.includeTvRight = Utils.castView(view, R.id.include_tv_right, "field 'includeTvRight'", TextView.class);
    includeTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'includeRlView'", RelativeLayout.class);
    target.recyclerBaby = Utils.findRequiredViewAsType(source, R.id.recycler_baby, "field 'recyclerBaby'", RecyclerView.class);
    // The target_view_ll layout becomes llTargetView, which the activity returns as its loading
    // target view.
    target.llTargetView = Utils.findRequiredViewAsType(source, R.id.target_view_ll, "field 'llTargetView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.includeTvRight = null;
    target.includeRlView = null;
    target.recyclerBaby = null;
    target.llTargetView = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // target.
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;
    includeTvRightView.setOnClickListener(null);
    includeTvRightView = null;

    this.target = null;
  }
}
