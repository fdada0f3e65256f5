/*
 * Binds five views of the ACT_CommonIssue layout onto the target's fields when constructed, and
 * releases them in unbind. Each view is looked up by id in the source view and cast to its field's
 * type. Butterknife's findRequiredViewAsType throws when the id is missing, so the constructor
 * only works with a layout that contains all five ids. The target is kept so that unbind can null
 * those same fields later.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_CommonIssue_ViewBinding<T extends ACT_CommonIssue> implements Unbinder {
  protected T target;

  /**
   * Assigns the fields directly, so the target's fields must not be private.
   */
  public ACT_CommonIssue_ViewBinding(T target, View source) {
    this.target = target;

    target.includeIvBack = Utils.findRequiredViewAsType(source, R.id.include_iv_back, "field 'includeIvBack'", ImageView.class);
    target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    target.mIncludeRlView = Utils.findRequiredViewAsType(source, R.id.include_rl_view, "field 'mIncludeRlView'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed: the first call sets target to null, and any later call ends here
    // with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.includeIvBack = null;
    target.includeTvTitle = null;
    target.mIncludeRlView = null;
    target.tvTitle = null;
    target.tvContent = null;

    this.target = null;
  }
}
