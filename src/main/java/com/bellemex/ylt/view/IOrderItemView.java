/*
 * View contract with one callback, setOrderList, that receives a list of
 * AppointmentServeListEntity.ListEntity items.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.AppointmentServeListEntity;
import com.yonyou.framework.library.view.BaseView;

import java.util.List;

public interface IOrderItemView extends BaseView {
    //刷新列表，更新数据
    void setOrderList(List<AppointmentServeListEntity.ListEntity> list);

}
