/*
 * Backs the code-login screen. getCode requests a verification code for a phone number, and
 * setLogin posts the phone, company id and entered code to log in. Both show a blocking loading
 * dialog first and dismiss it on every outcome. On success the view is told the code was sent or
 * receives the returned LoginEntity; errors are shown as toasts.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.LoginEntity;
import com.bellemex.ylt.presenter.IImportCodePresenter;
import com.bellemex.ylt.view.IImportCodeView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class ImportCodePresenterImpl extends BasePresenter<IImportCodeView> implements IImportCodePresenter {
    @Override
    public void getCode(String phone) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone",phone);
        RequestManager.getInstance().requestPostByAsyn(API.GET_PHONE_CODE,hashMap,new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                // The reply body is not read; any success simply tells the view through getCode.
                mView.getCode();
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
    public void setLogin(String phone, String companyId, String verificationCode) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        hashMap.put("companyId", companyId);
        hashMap.put("verificationCode", verificationCode);
        RequestManager.getInstance().requestPostByAsyn(API.GET_LOGIN, hashMap, new ReqCallBack<LoginEntity>() {
            @Override
            public void onReqSuccess(LoginEntity result) {
                mView.dismissDialogLoading();
                // The LoginEntity is passed on untouched, so storing the token or any other login
                // state is left to the view.
                mView.onLoginSucceed(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mView.dismissDialogLoading();
                // Only a server-side rejection calls onPasswrdError, letting the view react to a
                // wrong code. A transport failure just toasts and leaves the form as it was.
                mView.onPasswrdError();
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
