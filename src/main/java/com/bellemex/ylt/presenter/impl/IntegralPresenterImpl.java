/*
 * Loads one page of the user's points flow. The caller supplies the token, company id and paging
 * values as strings, these are posted unchanged, and the parsed IntegralFlowEntity goes to the
 * view's getIntegral. A loading dialog is shown before the request and dismissed in each of the
 * three callbacks. Server errors and transport failures are shown as toasts and leave the view's
 * data untouched.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.IntegralFlowEntity;
import com.bellemex.ylt.presenter.IIntegralPresenter;
import com.bellemex.ylt.view.IIntegralView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class IntegralPresenterImpl extends BasePresenter<IIntegralView> implements IIntegralPresenter {
    @Override
    public void getIntegralData(String token, String companyId, String pageNum, String pageSize) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("companyId", companyId);
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);
        RequestManager.getInstance().requestPostByAsyn(API.GET_INTEGRAL_FLOW, hashMap, new ReqCallBack<IntegralFlowEntity>() {
            @Override
            public void onReqSuccess(IntegralFlowEntity result) {
                mView.dismissDialogLoading();
                mView.getIntegral(result);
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
}
