/*
 * Logs in with a phone, password and company id, then forwards the LoginEntity to
 * IAccountPassView. No token is included in the request parameters.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.LoginEntity;
import com.bellemex.ylt.presenter.IAccountPwdPresenter;
import com.bellemex.ylt.view.IAccountPassView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class AccountPwdPresenterImpl extends BasePresenter<IAccountPassView> implements IAccountPwdPresenter {

    @Override
    public void goToLogin(String phone, String passWord, String companyId) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        hashMap.put("passWord", passWord);
        hashMap.put("companyId", companyId);
        RequestManager.getInstance().requestPostByAsyn(API.GET_LOGIN, hashMap, new ReqCallBack<LoginEntity>() {
            @Override
            public void onReqSuccess(LoginEntity result) {
                mView.dismissDialogLoading();
                // The result is forwarded as is, even when null, so the view must cope with a null
                // LoginEntity.
                mView.onLoginSucceed(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mView.dismissDialogLoading();
                // onReqFailed hands the message to the view through setErrorData, while onFailure
                // shows a toast. The two failure paths reach the user differently.
                mView.setErrorData(errorMsg.getMsg());
            }

            @Override
            public void onFailure(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, msg, false);
            }
        });
    }
}
