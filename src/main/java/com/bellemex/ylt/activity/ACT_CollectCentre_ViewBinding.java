// Generated code from Butter Knife. Do not modify!
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.FrameLayout;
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

public class ACT_CollectCentre_ViewBinding implements Unbinder {
  private ACT_CollectCentre target;

  private View view7f0a0175;

  private View view7f0a0176;

  private View view7f0a0179;

  @UiThread
  public ACT_CollectCentre_ViewBinding(ACT_CollectCentre target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACT_CollectCentre_ViewBinding(final ACT_CollectCentre target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_collect_back, "field 'ivCollectBack' and method 'onViewClicked'");
    target.ivCollectBack = Utils.castView(view, R.id.iv_collect_back, "field 'ivCollectBack'", ImageView.class);
    view7f0a0175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.lineHealth = Utils.findRequiredView(source, R.id.line_health, "field 'lineHealth'");
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onViewClicked'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    view7f0a0176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.lineDiary = Utils.findRequiredView(source, R.id.line_diary, "field 'lineDiary'");
    view = Utils.findRequiredView(source, R.id.rl_news, "field 'rlNews' and method 'onViewClicked'");
    target.rlNews = Utils.castView(view, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
    view7f0a0179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTopView = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'llTopView'", LinearLayout.class);
    target.fragmentCollect = Utils.findRequiredViewAsType(source, R.id.fragment_collect, "field 'fragmentCollect'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ACT_CollectCentre target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCollectBack = null;
    target.tvShop = null;
    target.lineHealth = null;
    target.rlShop = null;
    target.tvNews = null;
    target.lineDiary = null;
    target.rlNews = null;
    target.llTopView = null;
    target.fragmentCollect = null;

    view7f0a0175.setOnClickListener(null);
    view7f0a0175 = null;
    view7f0a0176.setOnClickListener(null);
    view7f0a0176 = null;
    view7f0a0179.setOnClickListener(null);
    view7f0a0179 = null;
  }
}
