/*
 * View contract delivering a GetEquipmentsEntity, plus a deleteDeviceSucceed callback that takes
 * no arguments.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.GetEquipmentsEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IDeviceView extends BaseView {

    void getDeviceData(GetEquipmentsEntity getEquipmentsEntity);

    void deleteDeviceSucceed();
}
