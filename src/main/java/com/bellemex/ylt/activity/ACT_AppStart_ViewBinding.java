// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ACT_AppStart_ViewBinding implements Unbinder {
  private ACT_AppStart target;

  @UiThread
  public ACT_AppStart_ViewBinding(ACT_AppStart target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACT_AppStart_ViewBinding(ACT_AppStart target, View source) {
    this.target = target;

    target.llLoadingView = Utils.findRequiredViewAsType(source, R.id.ll_loading_view, "field 'llLoadingView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACT_AppStart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoadingView = null;
  }
}
