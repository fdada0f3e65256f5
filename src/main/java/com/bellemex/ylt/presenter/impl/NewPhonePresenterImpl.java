/*
 * Handles changing the account phone number with three independent requests. checkedPhone checks a
 * number for a company and type, getCode asks for a verification code, and savePhone posts the new
 * phone with the token and code. Each request shows a loading dialog and dismisses it in every
 * callback. Only checkedPhone's success (through getPhoneCode) and savePhone's success (through
 * saveNewPhone) call back into the view; all three toast their errors.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.presenter.INewPhonePresenter;
import com.bellemex.ylt.view.INewPhoneView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class NewPhonePresenterImpl extends BasePresenter<INewPhoneView> implements INewPhonePresenter {
    @Override
    public void getCode(String phone) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone",phone);
        RequestManager.getInstance().requestPostByAsyn(API.GET_PHONE_CODE, hashMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Success only closes the dialog and no view method is called, so the view cannot
                // learn from this presenter that the code was sent.
                mView.dismissDialogLoading();
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, errorMsg.getMsg(), false);
            }

            @Override
            public void onFailure(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,msg, false);
            }
        });
    }

    @Override
    public void savePhone(String phone, String companyId, String token, String verificationCode) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone",phone);
        hashMap.put("companyId",companyId);
        hashMap.put("token",token);
        hashMap.put("verificationCode",verificationCode);
        RequestManager.getInstance().requestPostByAsyn(API.GET_UPDATE_PHONE, hashMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                // The reply string is ignored; any success counts as the number having been saved.
                mView.saveNewPhone();
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,errorMsg.getMsg(), false);
            }

            @Override
            public void onFailure(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,msg, false);

            }
        });
    }

    @Override
    public void checkedPhone(String phone, String companyId, String type) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone",phone);
        hashMap.put("companyId",companyId);
        hashMap.put("type",type);
        RequestManager.getInstance().requestPostByAsyn(API.GET_USER_PHONE_PRUE, hashMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                // The reply string is not inspected, so any success counts as a passed check and
                // moves the view on.
                mView.getPhoneCode();
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,errorMsg.getMsg(), false);
            }

            @Override
            public void onFailure(String msg) {
                mView.dismissDialogLoading();
                // A transport failure here is the only path in this class that calls showError as
                // well as toasting; a server rejection only toasts.
                mView.showError(msg);
                CommonUtils.makeEventToast(mContext,msg, false);
            }
        });
    }
}
