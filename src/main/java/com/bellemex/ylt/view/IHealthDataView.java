/*
 * View contract with three callbacks delivering a RealtimeDataEntity, a BindEquipmentStatusEntity
 * and a CaloriesEntity, each through its own method.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.BindEquipmentStatusEntity;
import com.bellemex.ylt.pojo.CaloriesEntity;
import com.bellemex.ylt.pojo.RealtimeDataEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IHealthDataView extends BaseView {
    void getData(RealtimeDataEntity dataBean);

    void getStatus(BindEquipmentStatusEntity statusEntity);

    void getBabyData(CaloriesEntity caloriesEntity);
}
