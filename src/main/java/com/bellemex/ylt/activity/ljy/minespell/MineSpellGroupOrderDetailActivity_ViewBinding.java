/*
 * Connects the activity's annotated view fields to the inflated layout and disconnects them again.
 * The constructor looks up each view by its resource id under source and assigns it to the
 * matching field on target. unbind sets every one of those fields back to null and then drops its
 * own reference to target, so each binding can be released once.
 */
package com.bellemex.ylt.activity.ljy.minespell;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class MineSpellGroupOrderDetailActivity_ViewBinding<T extends MineSpellGroupOrderDetailActivity> implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Annotated to run on the UI thread. source is the root view in which the ids are searched, so
   * the layout must already be inflated.
   */
  @UiThread
  public MineSpellGroupOrderDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup goes through Utils.findRequiredViewAsType with a description naming the field.
    // The lookup fails if the id is not found under source or the view is not of the given class,
    // so each of these views is required in the layout.
    target.mLoadingTargetView = Utils.findRequiredViewAsType(source, R.id.target_view_ll, "field 'mLoadingTargetView'", LinearLayout.class);
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    target.includeIvBack = Utils.findRequiredViewAsType(source, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.userRecyclerView = Utils.findRequiredViewAsType(source, R.id.userRecyclerView, "field 'userRecyclerView'", RecyclerView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_supliTime = Utils.findRequiredViewAsType(source, R.id.ll_supliTime, "field 'll_supliTime'", LinearLayout.class);
    target.ll_texRoot = Utils.findRequiredViewAsType(source, R.id.ll_texRoot, "field 'll_texRoot'", LinearLayout.class);
    target.tv_groupState = Utils.findRequiredViewAsType(source, R.id.tv_groupState, "field 'tv_groupState'", TextView.class);
    target.tv_tip_send = Utils.findRequiredViewAsType(source, R.id.tv_tip_send, "field 'tv_tip_send'", TextView.class);
    target.tv_differencePeople = Utils.findRequiredViewAsType(source, R.id.tv_differencePeople, "field 'tv_differencePeople'", TextView.class);
    target.tv_invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    target.ll_openGroup = Utils.findRequiredViewAsType(source, R.id.ll_openGroup, "field 'll_openGroup'", LinearLayout.class);
    target.tv_orderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tv_orderCode'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_groupSize = Utils.findRequiredViewAsType(source, R.id.tv_groupSize, "field 'tv_groupSize'", TextView.class);
    target.tv_groupPrice = Utils.findRequiredViewAsType(source, R.id.tv_groupPrice, "field 'tv_groupPrice'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_differencePeople2 = Utils.findRequiredViewAsType(source, R.id.tv_differencePeople2, "field 'tv_differencePeople2'", TextView.class);
    target.icon_img = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'icon_img'", ImageView.class);
    target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
    target.ll_differencePeople2 = Utils.findRequiredViewAsType(source, R.id.ll_differencePeople2, "field 'll_differencePeople2'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to these views.
    target.mLoadingTargetView = null;
    target.mIncludeRlView = null;
    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.recyclerView = null;
    target.userRecyclerView = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.ll_root = null;
    target.ll_supliTime = null;
    target.ll_texRoot = null;
    target.tv_groupState = null;
    target.tv_tip_send = null;
    target.tv_differencePeople = null;
    target.tv_invite = null;
    target.ll_openGroup = null;
    target.tv_orderCode = null;
    target.tv_createTime = null;
    target.tv_groupSize = null;
    target.tv_groupPrice = null;
    target.tv_goodsName = null;
    target.tv_price = null;
    target.tv_differencePeople2 = null;
    target.icon_img = null;
    target.iv_open = null;
    target.ll_differencePeople2 = null;

    // Cleared last, so the guard above fails on any later call.
    this.target = null;
  }
}
