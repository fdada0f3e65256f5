/*
 * Asks the server to send an SMS verification code to one phone number, showing a loading dialog
 * while the asynchronous POST is in flight and telling the view when it succeeds. On either
 * failure path the dialog is closed and the message is shown as a toast.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.view.IUserLogin;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class UserLoginPresenter extends BasePresenter<IUserLogin> {

    //发送短信验证码
    public void getCode(String phone) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        // The result string is never read, so any success response counts as the code having been
        // sent.
        RequestManager.getInstance().requestPostByAsyn(API.GET_PHONE_CODE, hashMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                mView.onGetSms();
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, errorMsg.getMsg(), false);
            }

            @Override
            public void onFailure(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, msg, false);
            }
        });
    }
}
