/*
 * Binds ACT_SetNewPhone's back icon, title, new-number and code inputs, code button, next button
 * and container layouts. Taps on the back icon, the code button and the next button go to the
 * activity's onClick. Each clickable view is looked up once, stored in both the target field and a
 * private holder, and given a debounced listener. unbind nulls the eight fields, detaches the
 * three listeners and finally clears target, so it can run only once.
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

public class ACT_SetNewPhone_ViewBinding<T extends ACT_SetNewPhone> implements Unbinder {
  protected T target;

  private View includeIvBackView;

  private View tvCodeView;

  private View btnNewNextView;

  public ACT_SetNewPhone_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups run in declaration order. A missing or mistyped view throws at that point, leaving
    // earlier fields set and later ones unset.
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
    // The two inputs get no listener here; only the three clickable views are wired.
    target.editNewPhone = Utils.findRequiredViewAsType(source, R.id.edit_new_phone, "field 'editNewPhone'", EditText.class);
    target.editUpdateCode = Utils.findRequiredViewAsType(source, R.id.edit_update_code, "field 'editUpdateCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the code button: one lookup serves the cast field, the holder and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_new_next, "field 'btnNewNext' and method 'onClick'");
    target.btnNewNext = Utils.castView(view, R.id.btn_new_next, "field 'btnNewNext'", TextView.class);
    btnNewNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTargetView = Utils.findRequiredViewAsType(source, R.id.ll_target_view, "field 'llTargetView'", LinearLayout.class);
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeat call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.editNewPhone = null;
    target.editUpdateCode = null;
    target.tvCode = null;
    target.btnNewNext = null;
    target.llTargetView = null;
    target.mIncludeRlView = null;

    // Each anonymous listener holds target, so removing the listeners is what breaks the link from
    // the views back to the activity.
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnNewNextView.setOnClickListener(null);
    btnNewNextView = null;

    this.target = null;
  }
}
