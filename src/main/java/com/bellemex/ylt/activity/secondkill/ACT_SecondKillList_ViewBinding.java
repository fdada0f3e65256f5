/*
 * Binds ACT_SecondKillList's fields to its layout: a time list, a view pager, several container
 * layouts and two separate sets of hour, minute and second text views. One set uses the tv_hour
 * ids and the other the tv_end_ ids. unbind nulls all of them and then the target reference.
 */
package com.bellemex.ylt.activity.secondkill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_SecondKillList_ViewBinding<T extends ACT_SecondKillList> implements Unbinder {
  protected T target;

  public ACT_SecondKillList_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class throws with the
    // field name in the message, so the layout must define all fourteen ids.
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // tvHour, tvMinute and tvSecond are different views from tvEndHour, tvEndMinute and
    // tvEndSecond, so code writing to one set leaves the other unchanged.
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    target.tvEndHour = Utils.findRequiredViewAsType(source, R.id.tv_end_hour, "field 'tvEndHour'", TextView.class);
    target.tvEndMinute = Utils.findRequiredViewAsType(source, R.id.tv_end_minute, "field 'tvEndMinute'", TextView.class);
    target.tvEndSecond = Utils.findRequiredViewAsType(source, R.id.tv_end_second, "field 'tvEndSecond'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTime = null;
    target.viewpage = null;
    target.llNull = null;
    target.llTop = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llStart = null;
    target.llEnd = null;
    target.tvEndHour = null;
    target.tvEndMinute = null;
    target.tvEndSecond = null;
    target.tvEnd = null;
    target.llTime = null;

    this.target = null;
  }
}
