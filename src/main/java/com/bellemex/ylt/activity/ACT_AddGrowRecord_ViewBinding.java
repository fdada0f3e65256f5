/*
 * Binds views of the add-growth-record activity with ButterKnife. The constructor stores the title
 * bar, date, layout and height and weight inputs in the activity's fields. It sends clicks on the
 * right title text, the back icon and the date to the activity's single onViewClicked. unbind
 * removes those click listeners, nulls every field and may run once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_AddGrowRecord_ViewBinding<T extends ACT_AddGrowRecord> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener. The same holds for the two view fields
   * below.
   */
  private View tvRightView;

  private View ivBackView;

  private View tvDateView;

  /**
   * target is final because the click listeners capture it.
   */
  public ACT_AddGrowRecord_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The message names both the field and the click
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.include_tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.include_tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same method, so onViewClicked must tell them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.include_iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    // The height and weight inputs only get fields; reading their values is up to the activity.
    target.etAddHeight = Utils.findRequiredViewAsType(source, R.id.et_add_height, "field 'etAddHeight'", EditText.class);
    target.etAddWeight = Utils.findRequiredViewAsType(source, R.id.et_add_weight, "field 'etAddWeight'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRight = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvDate = null;
    target.llRoot = null;
    target.mIncludeRlView = null;
    target.etAddHeight = null;
    target.etAddWeight = null;

    // Removing the listeners stops the views from holding the target through the captured
    // reference.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;

    // Dropping the target marks the binding as cleared, which the null check above relies on.
    this.target = null;
  }
}
