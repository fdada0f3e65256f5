// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class FRA_GrowUpRecord_ViewBinding implements Unbinder {
  private FRA_GrowUpRecord target;

  private View view7f0a03a1;

  @UiThread
  public FRA_GrowUpRecord_ViewBinding(final FRA_GrowUpRecord target, View source) {
    this.target = target;

    View view;
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
    target.llRecordEmpty = Utils.findRequiredViewAsType(source, R.id.ll_record_empty, "field 'llRecordEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f0a03a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FRA_GrowUpRecord target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecord = null;
    target.refreshLayout = null;
    target.flRoot = null;
    target.llRecordEmpty = null;

    view7f0a03a1.setOnClickListener(null);
    view7f0a03a1 = null;
  }
}
