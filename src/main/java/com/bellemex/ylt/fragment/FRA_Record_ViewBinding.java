/*
 * Binds sixteen views of the record screen into FRA_Record. Eight of them also get debounced click
 * listeners that all call the same target.onViewClicked, which receives the tapped view to tell
 * them apart. Each clickable view is also held in a private field here so that unbind can detach
 * its listener. unbind nulls every bound field and then the target, and it must be called at most
 * once.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public class FRA_Record_ViewBinding<T extends FRA_Record> implements Unbinder {
  protected T target;

  /**
   * These eight fields mirror the clickable views only so unbind can reach them after the target's
   * fields are cleared.
   */
  private View babyListIconView;

  private View recordBabyheadRivView;

  private View recordBabyinfoLlView;

  private View recordInvitehomieTvView;

  private View recordGrowthDiaryLlView;

  private View recordHealthDiaryLlView;

  private View recordFloatingCameraView;

  private View recordFloatingPhotoView;

  public FRA_Record_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener. findRequiredView fails with the
    // quoted description if the id is absent, and castView fails the same way if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.record_title_babylist_iv, "field 'babyListIcon' and method 'onViewClicked'");
    target.babyListIcon = Utils.castView(view, R.id.record_title_babylist_iv, "field 'babyListIcon'", ImageView.class);
    babyListIconView = view;
    // The debouncing listener suppresses a rapid repeat tap, so onViewClicked is not run twice for
    // one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is bound as a field only and gets no click handling here.
    target.myt = Utils.findRequiredViewAsType(source, R.id.myt, "field 'myt'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.record_babyhead_riv, "field 'recordBabyheadRiv' and method 'onViewClicked'");
    target.recordBabyheadRiv = Utils.castView(view, R.id.record_babyhead_riv, "field 'recordBabyheadRiv'", RImageView.class);
    recordBabyheadRivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name and birth text views are display-only; taps on the surrounding info layout are handled
    // through recordBabyinfoLl below.
    target.recordBabynameTv = Utils.findRequiredViewAsType(source, R.id.record_babyname_tv, "field 'recordBabynameTv'", TextView.class);
    target.recordBabybirthTv = Utils.findRequiredViewAsType(source, R.id.record_babybirth_tv, "field 'recordBabybirthTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record_babyinfo_ll, "field 'recordBabyinfoLl' and method 'onViewClicked'");
    target.recordBabyinfoLl = Utils.castView(view, R.id.record_babyinfo_ll, "field 'recordBabyinfoLl'", LinearLayout.class);
    recordBabyinfoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_invitehomie_tv, "field 'recordInvitehomieTv' and method 'onViewClicked'");
    target.recordInvitehomieTv = Utils.castView(view, R.id.record_invitehomie_tv, "field 'recordInvitehomieTv'", RTextView.class);
    recordInvitehomieTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_growth_diary_ll, "field 'recordGrowthDiaryLl' and method 'onViewClicked'");
    target.recordGrowthDiaryLl = Utils.castView(view, R.id.record_growth_diary_ll, "field 'recordGrowthDiaryLl'", LinearLayout.class);
    recordGrowthDiaryLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_health_diary_ll, "field 'recordHealthDiaryLl' and method 'onViewClicked'");
    target.recordHealthDiaryLl = Utils.castView(view, R.id.record_health_diary_ll, "field 'recordHealthDiaryLl'", LinearLayout.class);
    recordHealthDiaryLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The app bar and the dynamic list are bound without listeners; the fragment handles their
    // behaviour itself.
    target.appointmentAppbar = Utils.findRequiredViewAsType(source, R.id.appointment_appbar, "field 'appointmentAppbar'", AppBarLayout.class);
    target.babyDynamicRv = Utils.findRequiredViewAsType(source, R.id.baby_dynamic_rv, "field 'babyDynamicRv'", XRecyclerView.class);
    // The camera and photo buttons are items of the floating menu bound at recordFloatingMenu, and
    // each forwards its tap to onViewClicked.
    view = Utils.findRequiredView(source, R.id.record_floating_camera, "field 'recordFloatingCamera' and method 'onViewClicked'");
    target.recordFloatingCamera = Utils.castView(view, R.id.record_floating_camera, "field 'recordFloatingCamera'", FloatingActionButton.class);
    recordFloatingCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_floating_photo, "field 'recordFloatingPhoto' and method 'onViewClicked'");
    target.recordFloatingPhoto = Utils.castView(view, R.id.record_floating_photo, "field 'recordFloatingPhoto'", FloatingActionButton.class);
    recordFloatingPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recordFloatingMenu = Utils.findRequiredViewAsType(source, R.id.record_floating_menu, "field 'recordFloatingMenu'", FloatingActionMenu.class);
    target.recordModifyIv = Utils.findRequiredViewAsType(source, R.id.record_modify_iv, "field 'recordModifyIv'", ImageView.class);
    // This button is the Material FloatingActionButton, written with its full name because the
    // imported simple name already refers to the menu library's button.
    target.fab = Utils.findRequiredViewAsType(source, R.id.record_write_fab, "field 'fab'", com.google.android.material.floatingactionbutton.FloatingActionButton.class);
  }

  /**
   * Throws IllegalStateException if already unbound, otherwise clears all sixteen target fields
   * before the listeners.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.babyListIcon = null;
    target.myt = null;
    target.recordBabyheadRiv = null;
    target.recordBabynameTv = null;
    target.recordBabybirthTv = null;
    target.recordBabyinfoLl = null;
    target.recordInvitehomieTv = null;
    target.recordGrowthDiaryLl = null;
    target.recordHealthDiaryLl = null;
    target.appointmentAppbar = null;
    target.babyDynamicRv = null;
    target.recordFloatingCamera = null;
    target.recordFloatingPhoto = null;
    target.recordFloatingMenu = null;
    target.recordModifyIv = null;
    target.fab = null;

    // The listeners close over target, so removing them stops the views from keeping the fragment
    // alive.
    babyListIconView.setOnClickListener(null);
    babyListIconView = null;
    recordBabyheadRivView.setOnClickListener(null);
    recordBabyheadRivView = null;
    recordBabyinfoLlView.setOnClickListener(null);
    recordBabyinfoLlView = null;
    recordInvitehomieTvView.setOnClickListener(null);
    recordInvitehomieTvView = null;
    recordGrowthDiaryLlView.setOnClickListener(null);
    recordGrowthDiaryLlView = null;
    recordHealthDiaryLlView.setOnClickListener(null);
    recordHealthDiaryLlView = null;
    recordFloatingCameraView.setOnClickListener(null);
    recordFloatingCameraView = null;
    recordFloatingPhotoView.setOnClickListener(null);
    recordFloatingPhotoView = null;

    // Nulling target last is what makes a repeated unbind detectable by the check above.
    this.target = null;
  }
}
