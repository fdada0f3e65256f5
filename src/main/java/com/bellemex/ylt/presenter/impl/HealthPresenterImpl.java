/*
 * Presenter for health data that runs three independent POST requests: realtime data for a company
 * and shop, a baby's calories for a code, and the binding status of a piece of equipment. Every
 * argument is forwarded as the caller gives it, with no Constants involved. None of the methods
 * opens the loading dialog, but each callback dismisses it first, so a dialog the caller shows is
 * closed on any outcome. Results go to a matching view method, and failures show an event toast
 * through CommonUtils.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.BindEquipmentStatusEntity;
import com.bellemex.ylt.pojo.CaloriesEntity;
import com.bellemex.ylt.pojo.RealtimeDataEntity;
import com.bellemex.ylt.presenter.IHealthDataPresenter;
import com.bellemex.ylt.view.IHealthDataView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class HealthPresenterImpl extends BasePresenter<IHealthDataView> implements IHealthDataPresenter {

    /**
     * Sends only the company and shop ids, with no token. The RealtimeDataEntity is passed to the
     * view's getData.
     */
    @Override
    public void getRealtimeData(String companyId, String shopId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("shopId", shopId);
        RequestManager.getInstance().requestPostByAsyn(API.POST_REALTIME_DATA, params, new ReqCallBack<RealtimeDataEntity>() {
            @Override
            public void onReqSuccess(RealtimeDataEntity result) {
                mView.dismissDialogLoading();
                mView.getData(result);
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

    /**
     * token, babyId and code are sent under keys of the same names, and the CaloriesEntity result
     * goes to getBabyData.
     */
    @Override
    public void getBabyCalories(String token, String babyId, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("babyId", babyId);
        params.put("code", code);
        RequestManager.getInstance().requestPostByAsyn(API.POST_CALORIES, params, new ReqCallBack<CaloriesEntity>() {

            @Override
            public void onReqSuccess(CaloriesEntity result) {
                mView.dismissDialogLoading();
                mView.getBabyData(result);
            }

            // onFailure shows a ready-made message, while onReqFailed shows the text carried in
            // its ErrorBean. Both use the same toast call.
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
    public void getBabyStatus(String token, String babyId, String equipmentId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("babyId", babyId);
        // The equipmentId argument is sent under the key "code", the same key getBabyCalories
        // uses, so the server receives it as a code.
        params.put("code", equipmentId);
        RequestManager.getInstance().requestPostByAsyn(API.POST_EQUIPMENT_STATUS, params, new ReqCallBack<BindEquipmentStatusEntity>() {

            @Override
            public void onReqSuccess(BindEquipmentStatusEntity result) {
                mView.dismissDialogLoading();
                // getStatus receives the BindEquipmentStatusEntity exactly as the request returned
                // it.
                mView.getStatus(result);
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
