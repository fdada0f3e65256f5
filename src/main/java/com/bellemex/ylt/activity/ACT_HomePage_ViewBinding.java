/*
 * Connects ACT_HomePage to its layout. The constructor looks up each required view by id in
 * source, casts it into the matching field of target, and attaches click listeners that forward to
 * target.onClick for the four tabs, the login link and the close button. The views carrying
 * listeners are also kept in fields of their own so unbind can detach them. unbind clears all
 * bound fields and listeners and then drops target, so it can succeed only once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_HomePage_ViewBinding<T extends ACT_HomePage> implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These six fields hold the clickable views in this order: home_consult, home_health,
   * home_order, home_center, tv_login_immediate, iv_close. unbind uses them to remove each
   * listener.
   */
  private View view2131296879;

  private View view2131296881;

  private View view2131296883;

  private View view2131296878;

  private View view2131298038;

  private View view2131297027;

  public ACT_HomePage_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing, so a layout
    // lacking any of these views cannot be bound.
    view = Utils.findRequiredView(source, R.id.home_consult, "field 'homeConsult' and method 'onClick'");
    target.homeConsult = Utils.castView(view, R.id.home_consult, "field 'homeConsult'", LinearLayout.class);
    view2131296879 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_health, "field 'homeHealth' and method 'onClick'");
    target.homeHealth = Utils.castView(view, R.id.home_health, "field 'homeHealth'", LinearLayout.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_order, "field 'homeOrder' and method 'onClick'");
    target.homeOrder = Utils.castView(view, R.id.home_order, "field 'homeOrder'", LinearLayout.class);
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_center, "field 'homeCenter' and method 'onClick'");
    target.homeCenter = Utils.castView(view, R.id.home_center, "field 'homeCenter'", LinearLayout.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
    target.homeFrameLayout = Utils.findRequiredViewAsType(source, R.id.home_frame_layout, "field 'homeFrameLayout'", FrameLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.ivHealth = Utils.findRequiredViewAsType(source, R.id.iv_health, "field 'ivHealth'", ImageView.class);
    target.tvHealth = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'tvHealth'", TextView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivAppointment = Utils.findRequiredViewAsType(source, R.id.iv_appointment, "field 'ivAppointment'", ImageView.class);
    target.tvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    target.ivConsult = Utils.findRequiredViewAsType(source, R.id.iv_consult, "field 'ivConsult'", ImageView.class);
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_immediate, "field 'tvLoginImmediate' and method 'onClick'");
    target.tvLoginImmediate = Utils.castView(view, R.id.tv_login_immediate, "field 'tvLoginImmediate'", TextView.class);
    view2131298038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFloatingTips = Utils.findRequiredViewAsType(source, R.id.ll_floating_tips, "field 'llFloatingTips'", LinearLayout.class);
    // iv_close has no field in the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131297027 = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeConsult = null;
    target.homeHealth = null;
    target.homeOrder = null;
    target.homeCenter = null;
    target.tab = null;
    target.homeFrameLayout = null;
    target.rlView = null;
    target.ivHealth = null;
    target.tvHealth = null;
    target.ivOrder = null;
    target.tvOrder = null;
    target.ivCenter = null;
    target.tvCenter = null;
    target.ivAppointment = null;
    target.tvAppointment = null;
    target.ivConsult = null;
    target.tvConsult = null;
    target.tvLoginImmediate = null;
    target.llFloatingTips = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131298038.setOnClickListener(null);
    view2131298038 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;

    // Clearing target makes a second unbind throw instead of clearing fields twice.
    this.target = null;
  }
}
