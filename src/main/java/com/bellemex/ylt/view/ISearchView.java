/*
 * Declares one view callback that receives a HeatTitleEntity as its recommendation data.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.HeatTitleEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ISearchView extends BaseView {

    void showRecommendList(HeatTitleEntity heatTitleEntity);

}
