/*
 * Binds views of the call center activity with ButterKnife. The constructor stores the title bar,
 * call button and list in the activity's fields. It routes clicks on the back icon and the call
 * button to the activity's single onClick. unbind removes both listeners, nulls the fields and may
 * run once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_CallCenter_ViewBinding<T extends ACT_CallCenter> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener. The same holds for btnCallView.
   */
  private View includeIvBackView;

  private View btnCallView;

  /**
   * target is final because the click listeners capture it.
   */
  public ACT_CallCenter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the back icon is missing. The message names the field and the click method.
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onClick'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    includeIvBackView = view;
    // The debouncing wrapper drops repeated clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back icon and the call button share this handler, so onClick must tell them apart by
        // view id.
        target.onClick(p0);
      }
    });
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    // The call button is bound as a TextView and throws if the view is of another type.
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onClick'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", TextView.class);
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerCall = Utils.findRequiredViewAsType(source, R.id.recycler_call, "field 'recyclerCall'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.mIncludeRlView = null;
    target.btnCall = null;
    target.recyclerCall = null;

    // Removing the listeners stops the views from holding the target through the captured
    // reference.
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;
    btnCallView.setOnClickListener(null);
    btnCallView = null;

    // Dropping the target marks the binding as cleared, which the null check above relies on.
    this.target = null;
  }
}
