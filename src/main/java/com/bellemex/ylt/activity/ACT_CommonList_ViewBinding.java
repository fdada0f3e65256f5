// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ACT_CommonList_ViewBinding implements Unbinder {
  private ACT_CommonList target;

  @UiThread
  public ACT_CommonList_ViewBinding(ACT_CommonList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACT_CommonList_ViewBinding(ACT_CommonList target, View source) {
    this.target = target;

    target.llNavigation = Utils.findRequiredViewAsType(source, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACT_CommonList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNavigation = null;
    target.tvTitle = null;
    target.rvList = null;
  }
}
