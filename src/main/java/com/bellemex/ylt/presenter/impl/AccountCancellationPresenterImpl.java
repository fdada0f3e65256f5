/*
 * Requests account cancellation using the stored token plus a phone and company id supplied by the
 * caller, then reports the outcome to IAccountCancellationView. On success it calls
 * onCancellationSucceed without reading the response string. Both failure callbacks close the
 * loading dialog and show the message as a toast.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.presenter.IAccountCancellationPresenter;
import com.bellemex.ylt.view.IAccountCancellationView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class AccountCancellationPresenterImpl extends BasePresenter<IAccountCancellationView> implements IAccountCancellationPresenter {

    @Override
    public void accountCancellation(String phone, String companyId) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> map = new HashMap<>();
        // Only the token comes from Constants. companyId is the argument here, whereas the baby
        // presenters in this package read Constants.COMPANYID.
        map.put("token", Constants.TOKEN);
        map.put("phone", phone);
        map.put("companyId", companyId);
        RequestManager.getInstance().requestPostByAsyn(API.ACCOUNT_CANCELLATION, map, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The response body is ignored, so any successful callback is treated as a
                // completed cancellation.
                mView.dismissDialogLoading();
                mView.onCancellationSucceed();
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
