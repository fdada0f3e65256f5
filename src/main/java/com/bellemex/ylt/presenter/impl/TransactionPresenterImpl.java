/*
 * Fetches one page of wallet transaction records and passes the result to the view unchanged. A
 * loading dialog covers the request and each callback closes it, and failures show a toast. The
 * caller keeps the paging state and supplies pageNum and pageSize as strings.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.BalletRecordEntity;
import com.bellemex.ylt.presenter.ITransactionPresenter;
import com.bellemex.ylt.view.ITransactionView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class TransactionPresenterImpl extends BasePresenter<ITransactionView> implements ITransactionPresenter {

    //钱包交易记录（memberId 为用户 token）
    @Override
    public void getDataList(String memberId, String pageNum, String pageSize) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> hashMap = new HashMap<>();
        // The memberId parameter is sent under the "token" key, so callers must pass the user's
        // token here.
        hashMap.put("token", memberId);
        hashMap.put("companyId", Constants.COMPANYID);
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);
        RequestManager.getInstance().requestPostByAsyn(API.GET_BALLET_RECORD, hashMap, new ReqCallBack<BalletRecordEntity>() {
            @Override
            public void onReqSuccess(BalletRecordEntity result) {
                mView.dismissDialogLoading();
                // The result goes to the view without a null check, so the view handles whatever
                // body the request returns.
                mView.getTransactionList(result);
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
