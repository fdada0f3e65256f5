/*
 * Binds ACT_UpdatePhone's container layouts, back icon, title, current-number label, code input,
 * code button and next button. Taps on the back icon, the code button and the next button go to
 * its onClick. The constructor assigns each field in order and puts a debounced listener on each
 * clickable view, which it also keeps privately. unbind undoes all of this and clears target, so
 * calling it twice throws.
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

public class ACT_UpdatePhone_ViewBinding<T extends ACT_UpdatePhone> implements Unbinder {
  protected T target;

  private View includeIvBackView;

  private View tvCodeView;

  private View btnUpdateNextView;

  public ACT_UpdatePhone_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order. A missing or mistyped ID throws on the spot, leaving every field
    // after it unassigned.
    target.llTargetView = Utils.findRequiredViewAsType(source, R.id.ll_target_view, "field 'llTargetView'", LinearLayout.class);
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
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
    // Unlike the new-phone screen, where the number is typed into an EditText, the number here is
    // shown in a TextView.
    target.tvUpdatePhone = Utils.findRequiredViewAsType(source, R.id.tv_update_phone, "field 'tvUpdatePhone'", TextView.class);
    target.editUpdateCode = Utils.findRequiredViewAsType(source, R.id.edit_update_code, "field 'editUpdateCode'", EditText.class);
    // The code button's view is fetched once and shared by its field, its holder and its listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_next, "field 'btnUpdateNext' and method 'onClick'");
    target.btnUpdateNext = Utils.castView(view, R.id.btn_update_next, "field 'btnUpdateNext'", TextView.class);
    btnUpdateNextView = view;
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
    // Guards against a second unbind, since target is null only after this method has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llTargetView = null;
    target.mIncludeRlView = null;
    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.tvUpdatePhone = null;
    target.editUpdateCode = null;
    target.tvCode = null;
    target.btnUpdateNext = null;

    // The anonymous listeners hold target, so each is removed before its holder is dropped.
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnUpdateNextView.setOnClickListener(null);
    btnUpdateNextView = null;

    this.target = null;
  }
}
