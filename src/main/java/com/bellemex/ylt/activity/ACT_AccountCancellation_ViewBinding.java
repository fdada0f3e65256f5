/*
 * Binds views of the account cancellation activity with ButterKnife. The constructor looks up the
 * content layout, list and link text in the source view and stores them in the activity's fields.
 * unbind nulls those fields and may run once.
 */
package com.bellemex.ylt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;

public class ACT_AccountCancellation_ViewBinding<T extends ACT_AccountCancellation> implements Unbinder {
  protected T target;

  public ACT_AccountCancellation_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.mTvLink = Utils.findRequiredViewAsType(source, R.id.mTvLink, "field 'mTvLink'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llContent = null;
    target.mRv = null;
    target.mTvLink = null;

    // Dropping the target lets the activity be released after unbind.
    this.target = null;
  }
}
