/*
 * Binds ACT_OpinionCoupleBack's fields to the views of its layout and sends taps on the back view
 * and the commit button to the activity's onClick. Missing views fail at bind time through
 * Utils.findRequiredView. unbind clears the activity's fields, detaches the two listeners kept in
 * btnCommitView and includeIvBackView and drops the target, so a second call throws
 * IllegalStateException.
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
import com.bellemex.ylt.common.ContainsEmojiEditText;

public class ACT_OpinionCoupleBack_ViewBinding<T extends ACT_OpinionCoupleBack> implements Unbinder {

  protected T target;
  private View btnCommitView;
  private View includeIvBackView;

  public ACT_OpinionCoupleBack_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The header layout, title, input and counter get only a typed lookup, with no listener.
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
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
    // The input must be a ContainsEmojiEditText, because the lookup casts it to that class.
    target.editUserOpinion = Utils.findRequiredViewAsType(source, R.id.edit_user_opinion, "field 'editUserOpinion'", ContainsEmojiEditText.class);
    target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    // The debounced listener forwards the clicked view so onClick can switch on its id.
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

    target.mIncludeRlView = null;
    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.editUserOpinion = null;
    target.tvTextNumber = null;
    target.btnCommit = null;

    // Removing the listeners drops the reference to the activity held by the anonymous listener
    // classes.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;

    this.target = null;
  }
}
