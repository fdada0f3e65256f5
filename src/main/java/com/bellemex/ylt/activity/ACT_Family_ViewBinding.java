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

public class ACT_Family_ViewBinding implements Unbinder {
  private ACT_Family target;

  private View view7f0a01a7;

  private View view7f0a01ab;

  private View view7f0a01af;

  private View view7f0a01b3;

  private View view7f0a01b7;

  private View view7f0a01bb;

  private View view7f0a01a0;

  private View view7f0a01bd;

  private View view7f0a01a8;

  private View view7f0a01ac;

  private View view7f0a01b0;

  private View view7f0a01b4;

  private View view7f0a01b8;

  private View view7f0a01bc;

  private View view7f0a0144;

  private View view7f0a01a3;

  @UiThread
  public ACT_Family_ViewBinding(ACT_Family target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ACT_Family_ViewBinding(final ACT_Family target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llMyEmpty = Utils.findRequiredViewAsType(source, R.id.ll_my_empty, "field 'llMyEmpty'", LinearLayout.class);
    target.llMyContent = Utils.findRequiredViewAsType(source, R.id.ll_my_content, "field 'llMyContent'", LinearLayout.class);
    target.ivMotherAvator = Utils.findRequiredViewAsType(source, R.id.iv_mother_avator, "field 'ivMotherAvator'", ImageView.class);
    target.tvMotherName = Utils.findRequiredViewAsType(source, R.id.tv_mother_name, "field 'tvMotherName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_mother, "field 'tvAddMother' and method 'onViewClicked'");
    target.tvAddMother = Utils.castView(view, R.id.tv_add_mother, "field 'tvAddMother'", TextView.class);
    view7f0a01a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFatherAvator = Utils.findRequiredViewAsType(source, R.id.iv_father_avator, "field 'ivFatherAvator'", ImageView.class);
    target.tvFatherName = Utils.findRequiredViewAsType(source, R.id.tv_father_name, "field 'tvFatherName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_father, "field 'tvAddFather' and method 'onViewClicked'");
    target.tvAddFather = Utils.castView(view, R.id.tv_add_father, "field 'tvAddFather'", TextView.class);
    view7f0a01ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGrandfa1 = Utils.findRequiredViewAsType(source, R.id.iv_grandfa1, "field 'ivGrandfa1'", ImageView.class);
    target.tvGrandfa1Name = Utils.findRequiredViewAsType(source, R.id.tv_grandfa1_name, "field 'tvGrandfa1Name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_grandfa1, "field 'tvInviteGrandfa1' and method 'onViewClicked'");
    target.tvInviteGrandfa1 = Utils.castView(view, R.id.tv_invite_grandfa1, "field 'tvInviteGrandfa1'", TextView.class);
    view7f0a01af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGrandma1 = Utils.findRequiredViewAsType(source, R.id.iv_grandma1, "field 'ivGrandma1'", ImageView.class);
    target.tvGrandma1Name = Utils.findRequiredViewAsType(source, R.id.tv_grandma1_name, "field 'tvGrandma1Name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_grandma1, "field 'tvInviteGrandma1' and method 'onViewClicked'");
    target.tvInviteGrandma1 = Utils.castView(view, R.id.tv_invite_grandma1, "field 'tvInviteGrandma1'", TextView.class);
    view7f0a01b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGrandfa2 = Utils.findRequiredViewAsType(source, R.id.iv_grandfa2, "field 'ivGrandfa2'", ImageView.class);
    target.tvGrandfa2Name = Utils.findRequiredViewAsType(source, R.id.tv_grandfa2_name, "field 'tvGrandfa2Name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_grandfa2, "field 'tvInviteGrandfa2' and method 'onViewClicked'");
    target.tvInviteGrandfa2 = Utils.castView(view, R.id.tv_invite_grandfa2, "field 'tvInviteGrandfa2'", TextView.class);
    view7f0a01b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGrandma2 = Utils.findRequiredViewAsType(source, R.id.iv_grandma2, "field 'ivGrandma2'", ImageView.class);
    target.tvGrandma2Name = Utils.findRequiredViewAsType(source, R.id.tv_grandma2_name, "field 'tvGrandma2Name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_grandma2, "field 'tvInviteGrandma2' and method 'onViewClicked'");
    target.tvInviteGrandma2 = Utils.castView(view, R.id.tv_invite_grandma2, "field 'tvInviteGrandma2'", TextView.class);
    view7f0a01bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_selector, "field 'ivSelector' and method 'onViewClicked'");
    target.ivSelector = Utils.castView(view, R.id.iv_selector, "field 'ivSelector'", ImageView.class);
    view7f0a01a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingTarget = Utils.findRequiredViewAsType(source, R.id.fl_loading_target, "field 'loadingTarget'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.view_pop, "field 'viewPopBg' and method 'onViewClicked'");
    target.viewPopBg = view;
    view7f0a01bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_mother, "field 'tvRemoveMother' and method 'onViewClicked'");
    target.tvRemoveMother = Utils.castView(view, R.id.tv_remove_mother, "field 'tvRemoveMother'", TextView.class);
    view7f0a01a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_father, "field 'tvRemoveFather' and method 'onViewClicked'");
    target.tvRemoveFather = Utils.castView(view, R.id.tv_remove_father, "field 'tvRemoveFather'", TextView.class);
    view7f0a01ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_grandfa1, "field 'tvRemoveGrandfa1' and method 'onViewClicked'");
    target.tvRemoveGrandfa1 = Utils.castView(view, R.id.tv_remove_grandfa1, "field 'tvRemoveGrandfa1'", TextView.class);
    view7f0a01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_grandma1, "field 'tvRemoveGrandma1' and method 'onViewClicked'");
    target.tvRemoveGrandma1 = Utils.castView(view, R.id.tv_remove_grandma1, "field 'tvRemoveGrandma1'", TextView.class);
    view7f0a01b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_grandfa2, "field 'tvRemoveGrandfa2' and method 'onViewClicked'");
    target.tvRemoveGrandfa2 = Utils.castView(view, R.id.tv_remove_grandfa2, "field 'tvRemoveGrandfa2'", TextView.class);
    view7f0a01b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_grandma2, "field 'tvRemoveGrandma2' and method 'onViewClicked'");
    target.tvRemoveGrandma2 = Utils.castView(view, R.id.tv_remove_grandma2, "field 'tvRemoveGrandma2'", TextView.class);
    view7f0a01bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_iv_back, "method 'onViewClicked'");
    view7f0a0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_baby, "method 'onViewClicked'");
    view7f0a01a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ACT_Family target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llMyEmpty = null;
    target.llMyContent = null;
    target.ivMotherAvator = null;
    target.tvMotherName = null;
    target.tvAddMother = null;
    target.ivFatherAvator = null;
    target.tvFatherName = null;
    target.tvAddFather = null;
    target.ivGrandfa1 = null;
    target.tvGrandfa1Name = null;
    target.tvInviteGrandfa1 = null;
    target.ivGrandma1 = null;
    target.tvGrandma1Name = null;
    target.tvInviteGrandma1 = null;
    target.ivGrandfa2 = null;
    target.tvGrandfa2Name = null;
    target.tvInviteGrandfa2 = null;
    target.ivGrandma2 = null;
    target.tvGrandma2Name = null;
    target.tvInviteGrandma2 = null;
    target.rlTitle = null;
    target.ivSelector = null;
    target.loadingTarget = null;
    target.viewPopBg = null;
    target.tvRemoveMother = null;
    target.tvRemoveFather = null;
    target.tvRemoveGrandfa1 = null;
    target.tvRemoveGrandma1 = null;
    target.tvRemoveGrandfa2 = null;
    target.tvRemoveGrandma2 = null;

    view7f0a01a7.setOnClickListener(null);
    view7f0a01a7 = null;
    view7f0a01ab.setOnClickListener(null);
    view7f0a01ab = null;
    view7f0a01af.setOnClickListener(null);
    view7f0a01af = null;
    view7f0a01b3.setOnClickListener(null);
    view7f0a01b3 = null;
    view7f0a01b7.setOnClickListener(null);
    view7f0a01b7 = null;
    view7f0a01bb.setOnClickListener(null);
    view7f0a01bb = null;
    view7f0a01a0.setOnClickListener(null);
    view7f0a01a0 = null;
    view7f0a01bd.setOnClickListener(null);
    view7f0a01bd = null;
    view7f0a01a8.setOnClickListener(null);
    view7f0a01a8 = null;
    view7f0a01ac.setOnClickListener(null);
    view7f0a01ac = null;
    view7f0a01b0.setOnClickListener(null);
    view7f0a01b0 = null;
    view7f0a01b4.setOnClickListener(null);
    view7f0a01b4 = null;
    view7f0a01b8.setOnClickListener(null);
    view7f0a01b8 = null;
    view7f0a01bc.setOnClickListener(null);
    view7f0a01bc = null;
    view7f0a0144.setOnClickListener(null);
    view7f0a0144 = null;
    view7f0a01a3.setOnClickListener(null);
    view7f0a01a3 = null;
  }
}
