/*
 * Declares one view callback that receives a list of SearchShopEntity.ListBean items to display.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.SearchShopEntity;
import com.yonyou.framework.library.view.BaseView;

import java.util.List;

public interface ISearchShopView extends BaseView {

    void showShopList(List<SearchShopEntity.ListBean> shopList);

}
