/*
 * Binds views of the health-data fragment from an inflated layout into its fields, and routes taps
 * on four of them to its onClick; unbind reverses both. The constructor looks up each view by id,
 * casts it and stores it on the target. Views that get a click listener are also kept in this
 * class's own View fields so unbind can detach them. unbind works once per binding: it nulls the
 * target's fields, clears the four listeners and then drops the target, and a second call throws.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class FRA_HealthData_ViewBinding<T extends FRA_HealthData> implements Unbinder {
  protected T target;

  /**
   * These four fields hold exactly the views that receive a click listener, so unbind can still
   * reach them after the target's fields are set to null.
   */
  private View view2131298153;

  private View view2131297921;

  private View view2131297926;

  private View view2131298194;

  public FRA_HealthData_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the description string in its message, if the layout has no
    // view with this id, so a layout that drops a view fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_shop_date, "field 'tvShopDate' and method 'onClick'");
    target.tvShopDate = Utils.castView(view, R.id.tv_shop_date, "field 'tvShopDate'", TextView.class);
    view2131298153 = view;
    // Each listener forwards to the same target.onClick, which must tell the views apart by the
    // View it receives; the debouncing base filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baby_info, "field 'tvBabyInfo' and method 'onClick'");
    target.tvBabyInfo = Utils.castView(view, R.id.tv_baby_info, "field 'tvBabyInfo'", TextView.class);
    view2131297921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_swim, "field 'tvBindSwim' and method 'onClick'");
    target.tvBindSwim = Utils.castView(view, R.id.tv_bind_swim, "field 'tvBindSwim'", TextView.class);
    view2131297926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only stored and get no listener, so unbind just nulls them.
    target.tvSwimCalorie = Utils.findRequiredViewAsType(source, R.id.tv_swim_calorie, "field 'tvSwimCalorie'", TextView.class);
    target.tvSwimTime = Utils.findRequiredViewAsType(source, R.id.tv_swim_time, "field 'tvSwimTime'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.waterRecyclerView = Utils.findRequiredViewAsType(source, R.id.water_recycler_view, "field 'waterRecyclerView'", RecyclerView.class);
    target.tvAir = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'tvAir'", TextView.class);
    target.airRecyclerView = Utils.findRequiredViewAsType(source, R.id.air_recycler_view, "field 'airRecyclerView'", RecyclerView.class);
    target.rlLoadingTarget = Utils.findRequiredViewAsType(source, R.id.rl_loading_target, "field 'rlLoadingTarget'", RelativeLayout.class);
    target.tvSwim = Utils.findRequiredViewAsType(source, R.id.tv_swim, "field 'tvSwim'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivHealthGif = Utils.findRequiredViewAsType(source, R.id.iv_health_gif, "field 'ivHealthGif'", ImageView.class);
    // tv_update_shop gets a listener but no field on the target, which is why it appears only in
    // the listener cleanup.
    view = Utils.findRequiredView(source, R.id.tv_update_shop, "method 'onClick'");
    view2131298194 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvShopDate = null;
    target.tvBabyInfo = null;
    target.tvBindSwim = null;
    target.tvSwimCalorie = null;
    target.tvSwimTime = null;
    target.tvWater = null;
    target.waterRecyclerView = null;
    target.tvAir = null;
    target.airRecyclerView = null;
    target.rlLoadingTarget = null;
    target.tvSwim = null;
    target.tvShopName = null;
    target.ivHealthGif = null;

    // Each anonymous listener holds the target, so nulling the fields alone would leave these
    // views still referencing the fragment.
    view2131298153.setOnClickListener(null);
    view2131298153 = null;
    view2131297921.setOnClickListener(null);
    view2131297921 = null;
    view2131297926.setOnClickListener(null);
    view2131297926 = null;
    view2131298194.setOnClickListener(null);
    view2131298194 = null;

    this.target = null;
  }
}
