/*
 * Fetches one page of appointment orders for a phone number and status and passes the list to the
 * view. Every callback dismisses the loading dialog before anything else. Success unwraps the list
 * from the response entity. Failures are both toasted and reported through showBusinessError.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.AppointmentServeListEntity;
import com.bellemex.ylt.presenter.IOrderItemPresenter;
import com.bellemex.ylt.view.IOrderItemView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

/**
 * 订单项处理类
 */

public class OrderItemPresenterImpl extends BasePresenter<IOrderItemView> implements IOrderItemPresenter {
    @Override
    public void getOrderList(String token, String phone, String pageSize, String pageNum, String status) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("phone", phone);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        // pageSize, pageNum and status are passed as strings exactly as the caller gave them;
        // nothing here checks or defaults them.
        params.put("status", status);
        RequestManager.getInstance().requestPostByAsyn(API.GET_APPOINTMENT_SERVE_LIST, params, new ReqCallBack<AppointmentServeListEntity>() {
            @Override
            public void onReqSuccess(AppointmentServeListEntity result) {
                mView.dismissDialogLoading();
                // A null entity becomes a null list instead of a call on null, so setOrderList
                // must accept null as well as a list.
                mView.setOrderList(result == null ? null : result.getList());
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,result,false);
                // Wrapping the message in an ErrorBean lets the view handle both failure paths
                // through one method.
                mView.showBusinessError(new ErrorBean("", result));
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,error.getMsg(),false);
                mView.showBusinessError(error);
            }
        });
    }
}
