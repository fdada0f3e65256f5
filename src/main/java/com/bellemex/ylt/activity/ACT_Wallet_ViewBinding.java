/*
 * Binds ACT_Wallet's back icon, title, right-hand text action, container, pay button and balance
 * label. Taps on the back icon, the right-hand action and the pay button go to the activity's
 * onClick. Each clickable view is fetched once, assigned to its target field, kept in a private
 * holder and given a debounced listener. unbind nulls the six fields, removes the three listeners
 * and clears target, so it works only once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_Wallet_ViewBinding<T extends ACT_Wallet> implements Unbinder {
  protected T target;

  private View includeIvBackView;

  private View includeTvRightView;

  private View btnGoPayView;

  public ACT_Wallet_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing ID, or a view of another class, throws here before any later field is assigned.
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onClick'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    includeIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three clickable views share one handler, which has to branch on the view ID.
        target.onClick(p0);
      }
    });
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_tv_right, "field 'includeTvRight' and method 'onClick'");
    target.includeTvRight = Utils.castView(view, R.id.include_tv_right, "field 'includeTvRight'", TextView.class);
    includeTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'includeRlView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "field 'btnGoPay' and method 'onClick'");
    target.btnGoPay = Utils.castView(view, R.id.btn_go_pay, "field 'btnGoPay'", TextView.class);
    btnGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The balance label is display-only and gets no listener.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.includeTvRight = null;
    target.includeRlView = null;
    target.btnGoPay = null;
    target.tvBalance = null;

    // Each listener captures target, so it is removed to let the activity be released.
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;
    includeTvRightView.setOnClickListener(null);
    includeTvRightView = null;
    btnGoPayView.setOnClickListener(null);
    btnGoPayView = null;

    this.target = null;
  }
}
