/*
 * View contract with one callback, getHomePage, delivering a HomePageEntity.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.HomePageEntity;
import com.yonyou.framework.library.view.BaseView;

public interface INewsView extends BaseView {
    void getHomePage(HomePageEntity homePageEntity);
}
