/*
 * Fetches one page of the user's collected items for a company and type and passes the
 * HomePageEntity to the view's getNewsData, with a loading dialog over the request. Each failure
 * is reported twice, as a toast and through showBusinessError, so the view can also switch to an
 * error state.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.HomePageEntity;
import com.bellemex.ylt.presenter.ICollectNewsPresenter;
import com.bellemex.ylt.view.ICollectNewsView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class CollectNewsPresenterImpl extends BasePresenter<ICollectNewsView> implements ICollectNewsPresenter {

    @Override
    public void getNewsData(String token, String companyId, String type, String pageSize, String pageNum) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("companyId", companyId);
        hashMap.put("type", type);
        hashMap.put("pageSize", pageSize);
        hashMap.put("pageNum", pageNum);
        // All five form fields are passed through unchanged as strings, including the page size
        // and page number.
        RequestManager.getInstance().requestPostByAsyn(API.POST_COLLECT_SHOP, hashMap, new ReqCallBack<HomePageEntity>() {
            @Override
            public void onReqSuccess(HomePageEntity result) {
                mView.dismissDialogLoading();
                mView.getNewsData(result);
            }

            @Override
            public void onFailure(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, msg, false);
                // A transport failure carries no ErrorBean, so one is built from an empty first
                // field and the message; this lets the view handle both kinds of failure the same
                // way.
                mView.showBusinessError(new ErrorBean("", msg));
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, errorMsg.getMsg(), false);
                mView.showBusinessError(errorMsg);
            }
        });
    }
}
