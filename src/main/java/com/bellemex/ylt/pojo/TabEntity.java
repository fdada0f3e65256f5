/*
 * Gives CustomTabEntity a title that is fixed in the constructor and, with no setter, never
 * changes afterwards.
 */
package com.bellemex.ylt.pojo;

import com.yonyou.framework.library.widgets.tablayout.CustomTabEntity;

public class TabEntity implements CustomTabEntity {

    private String tabTitle;

    public TabEntity(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    @Override
    public String getTabTitle() {
        return tabTitle;
    }
}
