/*
 * Binds the many views of the ACT_Family layout onto the target's fields and sends every click on
 * them to the single method target.onViewClicked. Each clickable view is found, cast when it has a
 * field, stored in a private View field, and given a DebouncingOnClickListener that forwards the
 * clicked view. onViewClicked can therefore tell the buttons apart only by the view it receives.
 * unbind reverses this: it nulls the target's fields, removes each listener, drops the private
 * references, and finally clears target so that a second unbind throws.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_Family_ViewBinding<T extends ACT_Family> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind. Its being null is the sign that unbind has
   * already run.
   */
  protected T target;

  /**
   * The private View fields keep each clicked view only so that unbind can remove its listener.
   * There is one for each view that gets a listener.
   */
  private View tvAddMotherView;

  private View tvAddFatherView;

  private View tvInviteGrandfa1View;

  private View tvInviteGrandma1View;

  private View tvInviteGrandfa2View;

  private View tvInviteGrandma2View;

  private View ivSelectorView;

  private View viewPopBgView;

  private View tvRemoveMotherView;

  private View tvRemoveFatherView;

  private View tvRemoveGrandfa1View;

  private View tvRemoveGrandma1View;

  private View tvRemoveGrandfa2View;

  private View tvRemoveGrandma2View;

  /**
   * The back arrow and the add-baby button have no field on the target. Only their listener is
   * bound, and these references are the only handle unbind has on them.
   */
  private View includeIvBackView;

  private View tvAddBabyView;

  /**
   * target is final because every anonymous listener below captures it.
   */
  public ACT_Family_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so its raw View is available for the
    // listener and the private field.
    View view;
    // Views that only display content are looked up and cast in one step, and no listener is
    // attached to them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llMyEmpty = Utils.findRequiredViewAsType(source, R.id.ll_my_empty, "field 'llMyEmpty'", LinearLayout.class);
    target.llMyContent = Utils.findRequiredViewAsType(source, R.id.ll_my_content, "field 'llMyContent'", LinearLayout.class);
    target.ivMotherAvator = Utils.findRequiredViewAsType(source, R.id.iv_mother_avator, "field 'ivMotherAvator'", ImageView.class);
    target.tvMotherName = Utils.findRequiredViewAsType(source, R.id.tv_mother_name, "field 'tvMotherName'", TextView.class);
    // For clickable views, the find and the cast are two steps so that the uncast View can be
    // kept. The description string names both the field and the method for Butterknife's error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_add_mother, "field 'tvAddMother' and method 'onViewClicked'");
    target.tvAddMother = Utils.castView(view, R.id.tv_add_mother, "field 'tvAddMother'", TextView.class);
    tvAddMotherView = view;
    // The debouncing listener ignores further clicks until it re-enables itself after the current
    // one, so a quick double tap reaches onViewClicked once. p0 is the clicked view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFatherAvator = Utils.findRequiredViewAsType(source, R.id.iv_father_avator, "field 'ivFatherAvator'", ImageView.class);
    target.tvFatherName = Utils.findRequiredViewAsType(source, R.id.tv_father_name, "field 'tvFatherName'", TextView.class);
    // The father's add button follows the same find, cast, store and listen pattern as the
    // mother's.
    view = Utils.findRequiredView(source, R.id.tv_add_father, "field 'tvAddFather' and method 'onViewClicked'");
    target.tvAddFather = Utils.castView(view, R.id.tv_add_father, "field 'tvAddFather'", TextView.class);
    tvAddFatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGrandfa1 = Utils.findRequiredViewAsType(source, R.id.iv_grandfa1, "field 'ivGrandfa1'", ImageView.class);
    target.tvGrandfa1Name = Utils.findRequiredViewAsType(source, R.id.tv_grandfa1_name, "field 'tvGrandfa1Name'", TextView.class);
    // The four invite buttons, one for each grandparent slot (1 and 2), are bound the same way.
    // All of them share onViewClicked with the add buttons.
    view = Utils.findRequiredView(source, R.id.tv_invite_grandfa1, "field 'tvInviteGrandfa1' and method 'onViewClicked'");
    target.tvInviteGrandfa1 = Utils.castView(view, R.id.tv_invite_grandfa1, "field 'tvInviteGrandfa1'", TextView.class);
    tvInviteGrandfa1View = view;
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
    tvInviteGrandma1View = view;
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
    tvInviteGrandfa2View = view;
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
    tvInviteGrandma2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar is only bound to a field; clicks on it are not handled here.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The selector icon is an ImageView but still sends its clicks to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_selector, "field 'ivSelector' and method 'onViewClicked'");
    target.ivSelector = Utils.castView(view, R.id.iv_selector, "field 'ivSelector'", ImageView.class);
    ivSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept on the target as loadingTarget, so the activity can use this FrameLayout as its loading
    // area.
    target.loadingTarget = Utils.findRequiredViewAsType(source, R.id.fl_loading_target, "field 'loadingTarget'", FrameLayout.class);
    // viewPopBg is a plain View field, so it is assigned without castView. Clicks on it also go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.view_pop, "field 'viewPopBg' and method 'onViewClicked'");
    target.viewPopBg = view;
    viewPopBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six remove buttons, for mother, father and four grandparents, follow the same pattern as
    // the add and invite buttons.
    view = Utils.findRequiredView(source, R.id.tv_remove_mother, "field 'tvRemoveMother' and method 'onViewClicked'");
    target.tvRemoveMother = Utils.castView(view, R.id.tv_remove_mother, "field 'tvRemoveMother'", TextView.class);
    tvRemoveMotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_father, "field 'tvRemoveFather' and method 'onViewClicked'");
    target.tvRemoveFather = Utils.castView(view, R.id.tv_remove_father, "field 'tvRemoveFather'", TextView.class);
    tvRemoveFatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_grandfa1, "field 'tvRemoveGrandfa1' and method 'onViewClicked'");
    target.tvRemoveGrandfa1 = Utils.castView(view, R.id.tv_remove_grandfa1, "field 'tvRemoveGrandfa1'", TextView.class);
    tvRemoveGrandfa1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_grandma1, "field 'tvRemoveGrandma1' and method 'onViewClicked'");
    target.tvRemoveGrandma1 = Utils.castView(view, R.id.tv_remove_grandma1, "field 'tvRemoveGrandma1'", TextView.class);
    tvRemoveGrandma1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_grandfa2, "field 'tvRemoveGrandfa2' and method 'onViewClicked'");
    target.tvRemoveGrandfa2 = Utils.castView(view, R.id.tv_remove_grandfa2, "field 'tvRemoveGrandfa2'", TextView.class);
    tvRemoveGrandfa2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_grandma2, "field 'tvRemoveGrandma2' and method 'onViewClicked'");
    target.tvRemoveGrandma2 = Utils.castView(view, R.id.tv_remove_grandma2, "field 'tvRemoveGrandma2'", TextView.class);
    tvRemoveGrandma2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id has a listener but no target field, so the description string mentions only the
    // method.
    view = Utils.findRequiredView(source, R.id.include_iv_back, "method 'onViewClicked'");
    includeIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the back arrow, the add-baby button is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_add_baby, "method 'onViewClicked'");
    tvAddBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local variable so the null check and the field clearing use the same
    // reference.
    T target = this.target;
    // A second unbind, or one after a failed clear, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set on the target, so the activity no longer holds these
    // views after unbinding. Back and add-baby are missing from this list because they were never
    // assigned to the target.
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

    // Removing each listener lets go of the anonymous listener, which holds target. The private
    // reference is then dropped too.
    tvAddMotherView.setOnClickListener(null);
    tvAddMotherView = null;
    tvAddFatherView.setOnClickListener(null);
    tvAddFatherView = null;
    tvInviteGrandfa1View.setOnClickListener(null);
    tvInviteGrandfa1View = null;
    tvInviteGrandma1View.setOnClickListener(null);
    tvInviteGrandma1View = null;
    tvInviteGrandfa2View.setOnClickListener(null);
    tvInviteGrandfa2View = null;
    tvInviteGrandma2View.setOnClickListener(null);
    tvInviteGrandma2View = null;
    ivSelectorView.setOnClickListener(null);
    ivSelectorView = null;
    viewPopBgView.setOnClickListener(null);
    viewPopBgView = null;
    tvRemoveMotherView.setOnClickListener(null);
    tvRemoveMotherView = null;
    tvRemoveFatherView.setOnClickListener(null);
    tvRemoveFatherView = null;
    tvRemoveGrandfa1View.setOnClickListener(null);
    tvRemoveGrandfa1View = null;
    tvRemoveGrandma1View.setOnClickListener(null);
    tvRemoveGrandma1View = null;
    tvRemoveGrandfa2View.setOnClickListener(null);
    tvRemoveGrandfa2View = null;
    tvRemoveGrandma2View.setOnClickListener(null);
    tvRemoveGrandma2View = null;
    includeIvBackView.setOnClickListener(null);
    includeIvBackView = null;
    tvAddBabyView.setOnClickListener(null);
    tvAddBabyView = null;

    // Cleared last, after all views and listeners are released.
    this.target = null;
  }
}
