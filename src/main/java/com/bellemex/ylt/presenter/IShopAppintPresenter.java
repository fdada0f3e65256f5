/*
 * A contract for a presenter that submits appointment details, queries technician status for a
 * time, shop and service, and fetches a sub-order by its id. Every parameter is a String.
 */
package com.bellemex.ylt.presenter;

public interface IShopAppintPresenter {

    void setAppoinInfo(String token, String companyId, String name, String phone, String remark, String appointmentTime, String gender, String shopId, String serviceId, String serviceName, String price, String teacherId, String teacherName);

    void getTechnicianStatus(String token, String appointmentTime, String shopId, String serviceId);

    void getSubOrderById(String token, String orderId);
}
