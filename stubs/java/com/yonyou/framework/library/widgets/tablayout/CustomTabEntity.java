// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: one tab of a CommonTabLayout.
package com.yonyou.framework.library.widgets.tablayout;

public interface CustomTabEntity {
    String getTabTitle();
}
