/*
 * Declares the callbacks for a service screen. They cover the service detail entity, a list of
 * other services with a flag for clearing old data, a no-more signal, and collect and
 * cancel-collect hooks.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.ServiceDetailEntity;
import com.bellemex.ylt.pojo.ServiceListEntity;
import com.yonyou.framework.library.view.BaseView;

import java.util.List;

public interface IShopServerView extends BaseView {

    void getServiceData(ServiceDetailEntity serviceDetailEntity);

    void showOtherServices(List<ServiceListEntity.ServiceListBean> otherServiceList, boolean isClearOldData);

    void showNoMoreService();

    void doCollect();

    void cancelCollect();

}
