/*
 * Connects ACT_PhotoBrowser's list and toolbar fields to the layout and releases them again. The
 * constructor throws if either view is missing or of another class, and unbind throws if called
 * twice.
 */
package com.bellemex.ylt.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.ylt.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ACT_PhotoBrowser_ViewBinding<T extends ACT_PhotoBrowser> implements Unbinder {
  protected T target;

  public ACT_PhotoBrowser_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard rejects a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.mToolbar = null;

    this.target = null;
  }
}
