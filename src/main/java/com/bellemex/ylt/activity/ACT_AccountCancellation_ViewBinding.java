// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ACT_AccountCancellation_ViewBinding implements Unbinder {
  private ACT_AccountCancellation target;

  @UiThread
  public ACT_AccountCancellation_ViewBinding(ACT_AccountCancellation target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACT_AccountCancellation_ViewBinding(ACT_AccountCancellation target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.mTvLink = Utils.findRequiredViewAsType(source, R.id.mTvLink, "field 'mTvLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACT_AccountCancellation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.mRv = null;
    target.mTvLink = null;
  }
}
