/*
 * View contract with one callback that delivers a SetmealbyidEntity to the screen.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.SetmealbyidEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ICardDetailsView extends BaseView {
    void getCardData(SetmealbyidEntity setmealbyidEntity);

}
