/*
 * Attaches FRA_SelectTime's time grid and target layout, found by id in the given root view, and
 * detaches them on unbind.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class FRA_SelectTime_ViewBinding<T extends FRA_SelectTime> implements Unbinder {
  protected T target;

  public FRA_SelectTime_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is missing or not of the expected type, naming the field in the message.
    target.recyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'recyclerTime'", RecyclerView.class);
    target.llTargetView = Utils.findRequiredViewAsType(source, R.id.target_view_ll, "field 'llTargetView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerTime = null;
    target.llTargetView = null;

    this.target = null;
  }
}
