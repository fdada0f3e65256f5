/*
 * Binds FragmentSpellGroup's order list and its refresh layout from the fragment's view; unbind
 * clears both fields and the target reference.
 */
package com.bellemex.ylt.activity.ljy.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentSpellGroup_ViewBinding<T extends FragmentSpellGroup> implements Unbinder {
  protected T target;

  public FragmentSpellGroup_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong class throws with the quoted field name in
    // the message.
    target.mOrderRlv = Utils.findRequiredViewAsType(source, R.id.order_rlv, "field 'mOrderRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrderRlv = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
