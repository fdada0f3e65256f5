/*
 * Submits user feedback text with a status value and tells the view when it has been saved. The
 * loading dialog shown before the POST is dismissed in every callback. Success calls
 * saveOpinionSucceed without reading the response string. Both failure paths only show a toast, so
 * the view is told of a failure only by the dialog closing.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.presenter.IOpinionPresenter;
import com.bellemex.ylt.view.IOpinionView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

/**
 * 意见反馈处理类
 */

public class OpinionPresenterImpl extends BasePresenter<IOpinionView> implements IOpinionPresenter {
    @Override
    public void postOpinionContent(String token, String companyId, String content, String status) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("companyId", companyId);
        params.put("content", content);
        // content and status are forwarded exactly as given; this presenter sets no default and
        // performs no checks on either.
        params.put("status", status);
        RequestManager.getInstance().requestPostByAsyn(API.POST_FEED_BACK, params, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                mView.saveOpinionSucceed();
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
