/*
 * Sends a cancel request for one appointment and reports the outcome to the view. A loading dialog
 * is shown before the asynchronous POST, and every callback closes it first. Success calls
 * setCancelSucceed, while both failure callbacks only show a toast with the message.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.presenter.ICancelAppoinPresenter;
import com.bellemex.ylt.view.ICancelAppointView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class CancelAppoinPresenterImpl extends BasePresenter<ICancelAppointView> implements ICancelAppoinPresenter {

    @Override
    public void setCancelAppoin(String token, String id, String status, String memberRemark, String orderCode) {
        // The dialog is raised before the request, so each of the three callbacks below must close
        // it.
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        // companyId comes from the shared Constants rather than a parameter, so every cancel is
        // sent for the company configured there.
        map.put("companyId", Constants.COMPANYID);
        map.put("id", id);
        map.put("status", status);
        map.put("memberRemark", memberRemark);
        map.put("orderCode", orderCode);
        RequestManager.getInstance().requestPostByAsyn(API.GET_CANCEL_APPOINTMENT, map, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                // The response body is ignored; reaching this callback is all that counts as
                // success.
                mView.setCancelSucceed();
            }

            @Override
            public void onFailure(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, msg, false);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, error.getMsg(), false);
            }
        });
    }
}
