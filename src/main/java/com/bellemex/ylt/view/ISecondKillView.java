/*
 * Declares two view callbacks that receive the goods list and the time list as separate entities,
 * so each can arrive on its own.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.secondkill.SecondKillGoodsListEntity;
import com.bellemex.ylt.pojo.secondkill.SecondKillTimeListEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ISecondKillView extends BaseView {

    void getSecGoods(SecondKillGoodsListEntity entity);

    void getSecTime(SecondKillTimeListEntity entity);

}
