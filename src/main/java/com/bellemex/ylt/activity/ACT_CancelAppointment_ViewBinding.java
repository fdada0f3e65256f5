/*
 * Connects ACT_CancelAppointment's annotated fields and its onClick method to the views of a
 * layout. The constructor looks up each required view by id, casts it into the matching field, and
 * attaches a debouncing click listener that forwards to target.onClick for the four clickable ids.
 * Each clickable view is also kept in a private field so that unbind can later detach its
 * listener. unbind clears the target's fields and listeners and then drops the target, so a second
 * call throws IllegalStateException.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_CancelAppointment_ViewBinding<T extends ACT_CancelAppointment> implements Unbinder {
  protected T target;

  private View view2131296916;

  private View view2131296731;

  private View view2131296498;

  private View view2131296512;

  /**
   * Required lookups fail with an exception when an id is absent from source, so the inflated
   * layout must contain every one of these views.
   */
  public ACT_CancelAppointment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onClick'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    view2131296916 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before calling
    // doClick, which forwards the clicked view to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.includeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'includeRlView'", RelativeLayout.class);
    target.recyclerCancel = Utils.findRequiredViewAsType(source, R.id.recycler_cancel, "field 'recyclerCancel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_cause, "field 'editCause' and method 'onClick'");
    target.editCause = Utils.castView(view, R.id.edit_cause, "field 'editCause'", EditText.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_appoin, "field 'btnCancelAppoin' and method 'onClick'");
    target.btnCancelAppoin = Utils.castView(view, R.id.btn_cancel_appoin, "field 'btnCancelAppoin'", TextView.class);
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field in the activity; only its click is forwarded, and the reference is
    // stored solely so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_not_appoin, "method 'onClick'");
    view2131296512 = view;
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
    // A null target means unbind already ran, so a repeated call fails loudly instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.includeRlView = null;
    target.recyclerCancel = null;
    target.editCause = null;
    target.btnCancelAppoin = null;

    // Removing each listener breaks the path from the views back to the activity through the
    // anonymous listener classes.
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;

    this.target = null;
  }
}
