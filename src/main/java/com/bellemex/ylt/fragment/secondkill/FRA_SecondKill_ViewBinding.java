/*
 * Binds the fragment's view fields to views in an inflated layout and clears them again. The
 * constructor finds each field's view id under the given source view and assigns the result to the
 * target. unbind sets every one of those fields to null and drops the target, so it can succeed
 * only once per binding.
 */
package com.bellemex.ylt.fragment.secondkill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class FRA_SecondKill_ViewBinding<T extends FRA_SecondKill> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception naming the field if the id is absent or, for typed fields, the
   * view has another type, so the layout must contain all thirteen views.
   */
  public FRA_SecondKill_ViewBinding(T target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvEndHour = Utils.findRequiredViewAsType(source, R.id.tv_end_hour, "field 'tvEndHour'", TextView.class);
    target.tvEndMinute = Utils.findRequiredViewAsType(source, R.id.tv_end_minute, "field 'tvEndMinute'", TextView.class);
    target.tvEndSecond = Utils.findRequiredViewAsType(source, R.id.tv_end_second, "field 'tvEndSecond'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.rvSecondKill = Utils.findRequiredViewAsType(source, R.id.rv_second_kill, "field 'rvSecondKill'", RecyclerView.class);
    // layout_null is looked up without a type check because its field is a plain View.
    target.layout_null = Utils.findRequiredView(source, R.id.layout_null, "field 'layout_null'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llStart = null;
    target.llEnd = null;
    target.tvEnd = null;
    target.tvEndHour = null;
    target.tvEndMinute = null;
    target.tvEndSecond = null;
    target.llTime = null;
    target.rvSecondKill = null;
    target.layout_null = null;

    this.target = null;
  }
}
