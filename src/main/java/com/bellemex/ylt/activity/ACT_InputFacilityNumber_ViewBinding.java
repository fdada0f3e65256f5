/*
 * Attaches the device-number layout to ACT_InputFacilityNumber. It looks up six views by id into
 * the activity's fields and sends clicks on the back icon and the link button to the activity's
 * onClick. The two clickable views are held so unbind can remove their listeners. unbind then
 * clears all six fields and its target, and it throws if called again.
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

public class ACT_InputFacilityNumber_ViewBinding<T extends ACT_InputFacilityNumber> implements Unbinder {
  /**
   * Null after unbind, which is what the guard in unbind checks.
   */
  protected T target;

  private View includeIvBackView;
  private View linkFacilityView;

  public ACT_InputFacilityNumber_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws when the layout lacks the id or the view has a different type.
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onClick'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    includeIvBackView = view;
    // Debounced clicks are forwarded to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.editFacilityNumber = Utils.findRequiredViewAsType(source, R.id.edit_facility_number, "field 'editFacilityNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_link_facility, "field 'btnLinkFacility' and method 'onClick'");
    target.btnLinkFacility = Utils.castView(view, R.id.btn_link_facility, "field 'btnLinkFacility'", TextView.class);
    linkFacilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLoadView = Utils.findRequiredViewAsType(source, R.id.ll_load_view, "field 'llLoadView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIncludeRlView = null;
    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.editFacilityNumber = null;
    target.btnLinkFacility = null;
    target.llLoadView = null;

    // Detaching the listeners stops the views from keeping references back to the activity.
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;
    linkFacilityView.setOnClickListener(null);
    linkFacilityView = null;

    this.target = null;
  }
}
