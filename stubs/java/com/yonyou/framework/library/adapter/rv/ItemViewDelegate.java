// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: one item type of a MultiItemTypeAdapter.
package com.yonyou.framework.library.adapter.rv;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
