/*
 * Wraps BaseQuickAdapter with item accessors. setItems hands the list to setNewData, getItems
 * returns the live backing list mData, and addItems appends to it.
 */
package com.bellemex.ylt.adapter.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

// 单布局列表适配器：子类给出布局，在 convert 里绑定一项
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, AdapterHolder> {

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setItems(List<T> items) {
        setNewData(items);
    }

    public List<T> getItems() {
        return mData;
    }

    public void addItems(List<T> items) {
        // Appends in place and refreshes every row. mData must already be non-null, or addAll
        // throws.
        mData.addAll(items);
        notifyDataSetChanged();
    }
}
