/*
 * Wires ACT_SelectServiceItem's title, service list and two container layouts to the layout, and
 * sends taps on the back icon and the confirm button to its onClick. The constructor does the
 * lookups and installs debounced listeners, keeping both clicked views. unbind uses those to clear
 * the listeners after nulling the four target fields.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_SelectServiceItem_ViewBinding<T extends ACT_SelectServiceItem> implements Unbinder {
  protected T target;

  private View includeIvBackView;

  private View btnSureSelectServiceView;

  public ACT_SelectServiceItem_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'mTitleTv'", TextView.class);
    target.mSelectServiceRlv = Utils.findRequiredViewAsType(source, R.id.select_service_rlv, "field 'mSelectServiceRlv'", RecyclerView.class);
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    target.mTargetViewLl = Utils.findRequiredViewAsType(source, R.id.target_view_ll, "field 'mTargetViewLl'", LinearLayout.class);
    // Back and confirm are click-only: the activity has no field for them, so these holders are
    // the only references that can undo their listeners.
    view = Utils.findRequiredView(source, R.id.include_iv_back, "method 'onClick'");
    includeIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_select_service, "method 'onClick'");
    btnSureSelectServiceView = view;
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;
    target.mSelectServiceRlv = null;
    target.mIncludeRlView = null;
    target.mTargetViewLl = null;

    // The anonymous listeners capture target, so they are removed before the holders are cleared,
    // letting the activity be released.
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;
    btnSureSelectServiceView.setOnClickListener(null);
    btnSureSelectServiceView = null;

    this.target = null;
  }
}
