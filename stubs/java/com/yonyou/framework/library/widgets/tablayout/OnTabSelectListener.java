// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: tab clicks of a CommonTabLayout.
package com.yonyou.framework.library.widgets.tablayout;

public interface OnTabSelectListener {
    /** A tab other than the current one was clicked. */
    void onTabSelect(int position);

    /** The current tab was clicked again. */
    void onTabReselect(int position);
}
