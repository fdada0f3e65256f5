// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class FRA_GrowthDiary_ViewBinding implements Unbinder {
  private FRA_GrowthDiary target;

  @UiThread
  public FRA_GrowthDiary_ViewBinding(FRA_GrowthDiary target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llGrowthLoadingView = Utils.findRequiredViewAsType(source, R.id.ll_growth_loading_view, "field 'llGrowthLoadingView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRA_GrowthDiary target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llGrowthLoadingView = null;
  }
}
