/*
 * Requests payment order information for a recharge amount through one of two endpoints,
 * POST_RECHARGE_ZFB or POST_RECHARGE_WX. The returned string goes to the matching view method. The
 * two methods differ only in endpoint and callback target. Each shows the loading dialog, posts
 * the token, company id and amount, and dismisses the dialog in every callback. Failures only
 * produce a toast, so the view gets no failure call beyond the dialog closing.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.presenter.IRechargePresenter;
import com.bellemex.ylt.view.IRechargeView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

/**
 * 充值处理
 */

public class RechargePresenterImpl extends BasePresenter<IRechargeView> implements IRechargePresenter {
    @Override
    public void getZfbOrderInfo(String token, String companyId, String amount) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("companyId", companyId);
        // amount is forwarded as the caller's string; no parsing, range check or formatting
        // happens here.
        params.put("amount", amount);
        RequestManager.getInstance().requestPostByAsyn(API.POST_RECHARGE_ZFB, params, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                // The response string is passed through unchanged, so getZfbInfo receives the body
                // exactly as the request manager delivered it.
                mView.getZfbInfo(result);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,result,false);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,error.getMsg(),false);
            }
        });
    }

    @Override
    public void getWxOrderInfo(String token, String companyId, String amount) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("companyId", companyId);
        // The parameters match getZfbOrderInfo; only the endpoint and the view method differ.
        params.put("amount", amount);
        RequestManager.getInstance().requestPostByAsyn(API.POST_RECHARGE_WX, params, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                // The raw response string goes to getWxInfo without any change.
                mView.getWxInfo(result);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,result,false);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,error.getMsg(),false);
            }
        });
    }
}
