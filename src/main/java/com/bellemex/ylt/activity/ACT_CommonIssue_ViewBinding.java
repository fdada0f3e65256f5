// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ACT_CommonIssue_ViewBinding implements Unbinder {
  private ACT_CommonIssue target;

  @UiThread
  public ACT_CommonIssue_ViewBinding(ACT_CommonIssue target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACT_CommonIssue_ViewBinding(ACT_CommonIssue target, View source) {
    this.target = target;

    target.includeIvBack = Utils.findRequiredViewAsType(source, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACT_CommonIssue target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.mIncludeRlView = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
