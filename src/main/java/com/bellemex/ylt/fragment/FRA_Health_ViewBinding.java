/*
 * Binds the health fragment's navigation tabs, two icons, a content frame and a top bar from the
 * layout into its fields, and routes taps on both icons to onViewClicked. Only the two clickable
 * views are kept here, so unbind can detach their listeners before dropping the target.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.yonyou.framework.library.widgets.tablayout.CommonTabLayout;

public class FRA_Health_ViewBinding <T extends FRA_Health> implements Unbinder {
  protected T target;

  private View view2131297038;

  private View view2131297077;

  public FRA_Health_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or if the view cannot be cast to the
    // given class.
    target.health_nav = Utils.findRequiredViewAsType(source, R.id.health_fake_navi, "field 'health_nav'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_diary_health, "field 'ivDiaryHealth' and method 'onViewClicked'");
    target.ivDiaryHealth = Utils.castView(view, R.id.iv_diary_health, "field 'ivDiaryHealth'", ImageView.class);
    view2131297038 = view;
    // Both icon listeners call the same onViewClicked, which must branch on the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_health, "field 'ivScanHealth' and method 'onViewClicked'");
    target.ivScanHealth = Utils.castView(view, R.id.iv_scan_health, "field 'ivScanHealth'", ImageView.class);
    view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentHealth = Utils.findRequiredViewAsType(source, R.id.fragment_health, "field 'fragmentHealth'", FrameLayout.class);
    // ll_top is filled from the id linearLayout2, so renaming that id in the layout breaks binding
    // here.
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'll_top'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.health_nav = null;
    target.ivDiaryHealth = null;
    target.ivScanHealth = null;
    target.fragmentHealth = null;
    target.ll_top = null;

    // Detaching the listeners releases the anonymous listeners' hold on the target.
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131297077.setOnClickListener(null);
    view2131297077 = null;

    this.target = null;
  }
}
