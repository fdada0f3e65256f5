/*
 * Fixes BaseQuickAdapter's holder type to BaseViewHolder, so subclasses supply only the item type
 * and their binding code.
 */
package com.bellemex.ylt.Utils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class QuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public QuickAdapter(int layoutResId) {
        // Passes null as the initial data list; items are supplied later.
        super(layoutResId, null);
    }

    public QuickAdapter( int layoutResId,@Nullable List<T> data) {
        super(layoutResId, data);
    }

}
