// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellemex.ylt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ACT_AddGrowRecord_ViewBinding implements Unbinder {
  private ACT_AddGrowRecord target;

  private View view7f0a015e;

  private View view7f0a0144;

  private View view7f0a015f;

  @UiThread
  public ACT_AddGrowRecord_ViewBinding(ACT_AddGrowRecord target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACT_AddGrowRecord_ViewBinding(final ACT_AddGrowRecord target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.include_tv_right, "field 'tvRight'", TextView.class);
    view7f0a015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.include_iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view7f0a015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    target.etAddHeight = Utils.findRequiredViewAsType(source, R.id.et_add_height, "field 'etAddHeight'", EditText.class);
    target.etAddWeight = Utils.findRequiredViewAsType(source, R.id.et_add_weight, "field 'etAddWeight'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACT_AddGrowRecord target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvDate = null;
    target.llRoot = null;
    target.mIncludeRlView = null;
    target.etAddHeight = null;
    target.etAddWeight = null;

    view7f0a015e.setOnClickListener(null);
    view7f0a015e = null;
    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
    view7f0a015f.setOnClickListener(null);
    view7f0a015f = null;
  }
}
