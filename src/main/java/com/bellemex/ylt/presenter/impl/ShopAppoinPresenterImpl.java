/*
 * Drives the shop appointment screen with three posted requests. setAppoinInfo submits a new
 * appointment, getTechnicianStatus asks which technicians are available for a service at a time,
 * and getSubOrderById loads one appointment order. Every callback dismisses the loading dialog
 * before reporting. All failures end in a toast of the message rather than an error callback on
 * IShopAppointmentView. No state is stored in the presenter, so each call is independent.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.AppointmentServeListEntity;
import com.bellemex.ylt.pojo.AppointmentSubOrderEntity;
import com.bellemex.ylt.pojo.TechnicianEntity;
import com.bellemex.ylt.presenter.IShopAppintPresenter;
import com.bellemex.ylt.view.IShopAppointmentView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class ShopAppoinPresenterImpl extends BasePresenter<IShopAppointmentView> implements IShopAppintPresenter {

    @Override
    public void setAppoinInfo(String token, String companyId, String name, String phone
            , final String remark, String appointmentTime, String gender, final String shopId, String serviceId, final String serviceName
            , String price, String teacherId, final String teacherName) {
        mView.showDialogLoading("数据加载中");

        // All thirteen arguments go into the form as given, including remark and teacherName, with
        // no checks for null or empty values.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("companyId", companyId);
        map.put("name", name);
        map.put("phone", phone);
        map.put("remark", remark);
        map.put("appointmentTime", appointmentTime);
        map.put("gender", gender);
        map.put("shopId", shopId);
        map.put("serviceId", serviceId);
        map.put("serviceName", serviceName);
        map.put("price", price);
        map.put("teacherId", teacherId);
        map.put("teacherName", teacherName);


        // The reply is parsed as a single AppointmentServeListEntity.ListEntity rather than a
        // whole list.
        RequestManager.getInstance().requestPostByAsyn(API.POST_ADD_APPOINTMENT, map,
                new ReqCallBack<AppointmentServeListEntity.ListEntity>() {

                    @Override
                    public void onReqSuccess(AppointmentServeListEntity.ListEntity result) {
                        mView.dismissDialogLoading();
                        // The shopId argument is written into the result before the view sees it,
                        // overwriting whatever the reply held. The parameter is final so the
                        // callback can capture it.
                        result.setShopId(shopId);
                        mView.setAppointmentSucceed(result);
                    }

                    @Override
                    public void onFailure(String result) {
                        mView.dismissDialogLoading();
                        CommonUtils.makeEventToast(mContext, result, false);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                        mView.dismissDialogLoading();
                        CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
                    }
                });
    }

    @Override
    public void getTechnicianStatus(String token, String appointmentTime, String shopId, String serviceId) {
        // The loading dialog follows the same pattern as in setAppoinInfo: it opens here and
        // closes in each callback.
        mView.showDialogLoading("数据加载中");

        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("appointmentTime", appointmentTime);
        map.put("shopId", shopId);
        map.put("serviceId", serviceId);


        RequestManager.getInstance().requestPostByAsyn(API.GET_TECHNICIAN_STATUS, map, new ReqCallBack<TechnicianEntity>() {

            @Override
            public void onReqSuccess(TechnicianEntity result) {

                mView.dismissDialogLoading();
                // A null response reaches the view as a null list instead of being skipped, so
                // setTechnician must accept null.
                mView.setTechnician(result == null ? null : result.getList());
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();

                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();

                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
            }
        });
    }

    @Override
    public void getSubOrderById(String token, String orderId) {
        // No loading dialog is shown here, although each callback below dismisses one.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("orderId", orderId);
        RequestManager.getInstance().requestPostByAsyn(API.GET_APPOINTMENT_SUB_ORDER_BY_ID, map, new ReqCallBack<AppointmentSubOrderEntity>() {
            @Override
            public void onReqSuccess(AppointmentSubOrderEntity result) {
                mView.dismissDialogLoading();

                mView.setAppointmentSubOrderData(result);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();

                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();

                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
            }
        });
    }

}
