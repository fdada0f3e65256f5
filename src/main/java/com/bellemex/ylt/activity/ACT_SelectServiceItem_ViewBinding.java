// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ACT_SelectServiceItem_ViewBinding implements Unbinder {
  private ACT_SelectServiceItem target;

  private View view7f0a0144;

  private View view7f0a025d;

  @UiThread
  public ACT_SelectServiceItem_ViewBinding(ACT_SelectServiceItem target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACT_SelectServiceItem_ViewBinding(final ACT_SelectServiceItem target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'mTitleTv'", TextView.class);
    target.mSelectServiceRlv = Utils.findRequiredViewAsType(source, R.id.select_service_rlv, "field 'mSelectServiceRlv'", RecyclerView.class);
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    target.mTargetViewLl = Utils.findRequiredViewAsType(source, R.id.target_view_ll, "field 'mTargetViewLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.include_iv_back, "method 'onClick'");
    view7f0a0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_select_service, "method 'onClick'");
    view7f0a025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ACT_SelectServiceItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mSelectServiceRlv = null;
    target.mIncludeRlView = null;
    target.mTargetViewLl = null;

    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
    view7f0a025d.setOnClickListener(null);
    view7f0a025d = null;
  }
}
