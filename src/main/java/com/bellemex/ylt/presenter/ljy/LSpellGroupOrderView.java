/*
 * View callbacks for the order list, which receives only the list entries, and for the detail of
 * one order.
 */
package com.bellemex.ylt.presenter.ljy;

import com.bellemex.ylt.pojo.spellgroup.OrderGroupDetailDto;
import com.bellemex.ylt.pojo.spellgroup.SpellGroupOrderListDto;
import com.yonyou.framework.library.view.BaseView;

import java.util.List;

public interface LSpellGroupOrderView extends BaseView {
    //我的拼团订单列表
    void setOrderList(List<SpellGroupOrderListDto.ListEntity> list);

    //拼团订单详情
    void setOrderDetailResult(OrderGroupDetailDto result);
}
