/*
 * Fetches the bookable time slots for one service at one shop for a given appointment time. It
 * posts the company id from Constants along with the caller's values, and a loading dialog is
 * shown while the request runs. Success hands the AppointmentTimeEntity to the view and a plain
 * failure shows a toast. A business error calls getFailure on the view and shows no message.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.AppointmentTimeEntity;
import com.bellemex.ylt.presenter.ISelectTimePresenter;
import com.bellemex.ylt.view.ISelectTimeView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class SelectTimePresenterImpl extends BasePresenter<ISelectTimeView> implements ISelectTimePresenter {

    @Override
    public void getServiceTime(String token, String serviceId,
                               String shopId, String time) {
        mView.showDialogLoading("数据加载中");

        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("shopId", shopId);
        map.put("appointmentTime", time);
        map.put("companyId", Constants.COMPANYID);
        map.put("serviceId", serviceId);

        RequestManager.getInstance().requestPostByAsyn(API.GET_APPOINTMENT_TIME, map, new ReqCallBack<AppointmentTimeEntity>() {

            @Override
            public void onReqSuccess(AppointmentTimeEntity result) {
                mView.dismissDialogLoading();
                mView.getTimeData(result);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                // Unlike onFailure, this path drops the ErrorBean and its message, so the view
                // learns only that the request failed.
                mView.getFailure();
            }
        });
    }

}
