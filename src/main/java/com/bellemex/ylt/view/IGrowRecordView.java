/*
 * View contract that takes a list of GrowUpRecordEntity.ListBean items, plus a deleteItemSucceed
 * callback that takes no arguments.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.GrowUpRecordEntity;
import com.yonyou.framework.library.view.BaseView;

import java.util.List;

public interface IGrowRecordView extends BaseView {
    //刷新列表，更新数据
    void updateGrowRecordList(List<GrowUpRecordEntity.ListBean> listBeans);

    void deleteItemSucceed();
}
