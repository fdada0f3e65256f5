/*
 * Connects the phone-invite activity to its inflated layout. The constructor looks up each
 * required view by id, assigns the activity's view fields, and gives four views (back, contacts,
 * relation row, invite) click listeners that all forward to onViewClicked. unbind undoes this: it
 * nulls the fields, detaches the listeners and drops the target, so it can run only once per
 * binding.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_PhoneInvite_ViewBinding<T extends ACT_PhoneInvite> implements Unbinder {
  protected T target;

  /**
   * The four numbered fields keep the clickable views so unbind can remove their listeners. The
   * relation row and the invite button have no field on the activity and are reached only through
   * these fields.
   */
  private View view2131296916;

  private View view2131297032;

  private View view2131297610;

  private View view2131298016;

  public ACT_PhoneInvite_ViewBinding(final T target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.include_iv_back, "field 'ivBack'", ImageView.class);
    view2131296916 = view;
    // Butterknife's debouncing listener ignores taps that follow too soon after one already
    // handled, so rapid repeat taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'tvTitle'", TextView.class);
    target.tvRelate = Utils.findRequiredViewAsType(source, R.id.tv_relate, "field 'tvRelate'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_include_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_contacts, "field 'ivContacts' and method 'onViewClicked'");
    target.ivContacts = Utils.castView(view, R.id.iv_contacts, "field 'ivContacts'", ImageView.class);
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_relate, "method 'onViewClicked'");
    view2131297610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
    view2131298016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRelate = null;
    target.rlTitle = null;
    target.ivContacts = null;

    // Removing each listener breaks the link from the view to the activity through the anonymous
    // listener.
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
    view2131298016.setOnClickListener(null);
    view2131298016 = null;

    this.target = null;
  }
}
