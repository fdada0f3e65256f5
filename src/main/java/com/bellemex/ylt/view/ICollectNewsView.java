/*
 * View contract with one callback, getNewsData, that delivers a HomePageEntity.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.HomePageEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ICollectNewsView extends BaseView {

    void getNewsData(HomePageEntity homePageEntity);
}
