/*
 * Saves a new password for a phone number and company id by posting both together with the
 * password. A loading dialog covers the request and is closed in every callback. On success the
 * view's saveNewPassword is called with no data, since the reply string is ignored. Both failure
 * kinds dismiss the dialog and toast the message.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.presenter.INewPasswordPresenter;
import com.bellemex.ylt.view.INewPasswordView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class NewPasswordPresenterImpl extends BasePresenter<INewPasswordView> implements INewPasswordPresenter {
    @Override
    public void savePassword(String phone, String passWord, String companyId) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone",phone);
        hashMap.put("companyId",companyId);
        // The password is sent exactly as given; no length or format check is done here.
        hashMap.put("passWord",passWord);
        RequestManager.getInstance().requestPostByAsyn(API.GET_UPDATE_PASSWORD, hashMap, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                mView.saveNewPassword();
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
}
