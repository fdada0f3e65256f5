// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class FRA_OrderItem_ViewBinding implements Unbinder {
  private FRA_OrderItem target;

  @UiThread
  public FRA_OrderItem_ViewBinding(FRA_OrderItem target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mOrderRlv = Utils.findRequiredViewAsType(source, R.id.order_rlv, "field 'mOrderRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRA_OrderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mOrderRlv = null;
  }
}
