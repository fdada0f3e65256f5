// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class FRA_CouponList_ViewBinding implements Unbinder {
  private FRA_CouponList target;

  @UiThread
  public FRA_CouponList_ViewBinding(FRA_CouponList target, View source) {
    this.target = target;

    target.couponlistRecyclerview = Utils.findRequiredViewAsType(source, R.id.couponlist_recyclerview, "field 'couponlistRecyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRA_CouponList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponlistRecyclerview = null;
  }
}
