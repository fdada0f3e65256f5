/*
 * Binds seven view fields of an ACT_UserInfo and sends clicks on the back icon and on the
 * head-image row to the target's single onClick, which tells them apart by view id. The head-image
 * row is looked up only to attach its listener and is never stored on the target. unbind clears
 * the target fields, detaches both listeners and then clears the target, so a second call throws.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.ruffian.library.widget.RImageView;

public class ACT_UserInfo_ViewBinding<T extends ACT_UserInfo> implements Unbinder {
  protected T target;

  private View includeIvBackView;

  private View llHeadImgView;

  public ACT_UserInfo_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back icon is looked up once as a plain View, then cast for the field and also used for
    // the listener, so it needs only one lookup.
    view = Utils.findRequiredView(source, R.id.include_iv_back, "field 'includeIvBack' and method 'onClick'");
    target.includeIvBack = Utils.castView(view, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    includeIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.includeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'includeRlView'", RelativeLayout.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", RImageView.class);
    // The name field is bound as an EditText, so the user name shown on this screen is editable.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", EditText.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.llLoadingView = Utils.findRequiredViewAsType(source, R.id.ll_loading_view, "field 'llLoadingView'", LinearLayout.class);
    // Only the method is named in the description, because this view is used solely for its click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_head_img, "method 'onClick'");
    llHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.includeRlView = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.llLoadingView = null;

    // Both listeners are removed so the views stop referencing the activity through their
    // anonymous classes.
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;
    llHeadImgView.setOnClickListener(null);
    llHeadImgView = null;

    this.target = null;
  }
}
