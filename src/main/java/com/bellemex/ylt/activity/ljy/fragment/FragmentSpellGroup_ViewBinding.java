// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.activity.ljy.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class FragmentSpellGroup_ViewBinding implements Unbinder {
  private FragmentSpellGroup target;

  @UiThread
  public FragmentSpellGroup_ViewBinding(FragmentSpellGroup target, View source) {
    this.target = target;

    target.mOrderRlv = Utils.findRequiredViewAsType(source, R.id.order_rlv, "field 'mOrderRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSpellGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderRlv = null;
    target.refreshLayout = null;
  }
}
