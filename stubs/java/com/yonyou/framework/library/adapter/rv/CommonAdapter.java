// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: single-layout RecyclerView adapter.
package com.yonyou.framework.library.adapter.rv;

import android.content.Context;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context) {
        super(context);
        // The layout is asked for when a view is created, after the subclass is fully built.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return itemLayoutId();
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract int itemLayoutId();

    protected abstract void convert(ViewHolder holder, T t, int position);

    /** Appends. */
    public void update(List<T> list) {
        update(list, false);
    }

    /** Replaces all. */
    public void updateList(List<T> list) {
        update(list, true);
    }

    public void setDataList(List<T> list) {
        update(list, true);
    }

    /** The live backing list. */
    public List<T> getDataList() {
        return mDatas;
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }
}
