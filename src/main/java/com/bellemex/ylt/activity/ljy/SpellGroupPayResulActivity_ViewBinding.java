/*
 * Binds SpellGroupPayResulActivity's fields to its layout on construction and clears them in
 * unbind. The bound views include a status text, a member list, three separate hour, minute and
 * second text views, and an invite text.
 */
package com.bellemex.ylt.activity.ljy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class SpellGroupPayResulActivity_ViewBinding<T extends SpellGroupPayResulActivity> implements Unbinder {
  protected T target;

  public SpellGroupPayResulActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This layout uses camel-case header ids (includeIvBack, includeTvTitle, include_rlView),
    // unlike the include_iv_back style of the list screen. Here mIncludeRlView is a
    // RelativeLayout, so the two headers are not interchangeable without changing these lines.
    target.includeIvBack = Utils.findRequiredViewAsType(source, R.id.includeIvBack, "field 'includeIvBack'", ImageView.class);
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.includeTvTitle, "field 'includeTvTitle'", TextView.class);
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rlView, "field 'mIncludeRlView'", RelativeLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // The field recyclerView is bound to R.id.rv_member, so the field name and the id name differ;
    // renaming either side must keep this mapping.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'recyclerView'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tv_DifferencePeople = Utils.findRequiredViewAsType(source, R.id.tv_DifferencePeople, "field 'tv_DifferencePeople'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tv_invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    target.ll_groupSizePar = Utils.findRequiredViewAsType(source, R.id.ll_groupSizePar, "field 'll_groupSizePar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.mIncludeRlView = null;
    target.tv_status = null;
    target.recyclerView = null;
    target.tvMore = null;
    target.tv_DifferencePeople = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tv_invite = null;
    target.ll_groupSizePar = null;

    this.target = null;
  }
}
