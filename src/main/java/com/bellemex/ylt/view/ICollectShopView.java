/*
 * View contract with one callback, getNewsData, that delivers a CollentShopEntity.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.CollentShopEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ICollectShopView extends BaseView {

    void getNewsData(CollentShopEntity homePageEntity);
}
