/*
 * Declares the callbacks for booking. One receives the technician list, one the sub-order data,
 * and one the ListEntity of the appointment that succeeded.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.AppointmentServeListEntity;
import com.bellemex.ylt.pojo.AppointmentSubOrderEntity;
import com.bellemex.ylt.pojo.TechnicianEntity;
import com.yonyou.framework.library.view.BaseView;

import java.util.List;

public interface IShopAppointmentView extends BaseView {
    void setTechnician(List<TechnicianEntity.ListEntity> technician);

    void setAppointmentSubOrderData(AppointmentSubOrderEntity appointmentSubOrderEntity);

    void setAppointmentSucceed(AppointmentServeListEntity.ListEntity listEntity);
}
