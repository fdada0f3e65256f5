/*
 * Asks the server whether a newer app version exists. The app id and the current version are
 * serialized into a JSON body and posted asynchronously. The parsed answer goes to the view's
 * checkType, while a loading dialog covers the wait.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.CheckAppVersionEntity;
import com.bellemex.ylt.pojo.UpdatePost;
import com.bellemex.ylt.presenter.ICheckAppVersionPresenter;
import com.bellemex.ylt.view.ICheckAppVersionView;
import com.google.gson.Gson;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

public class CheckAppVersionPresenterImpl extends BasePresenter<ICheckAppVersionView> implements ICheckAppVersionPresenter {

    @Override
    public void checkAppVersion(String version, String userid) {
        mView.showDialogLoading("数据加载中");
        UpdatePost updatePost=new UpdatePost();
        // The app id is the fixed string "1" on every check, whatever the caller passes.
        updatePost.setAppId("1");
        updatePost.setVersion(version);
        Gson gson=new Gson();
        String content = gson.toJson(updatePost);
        // Uses the JSON-body variant of the request, so the content string goes out as one body
        // rather than as separate form fields.
        RequestManager.getInstance().requestPostByAsynJson(API.POST_CHECK_VERSION, content, new ReqCallBack<CheckAppVersionEntity>() {
            @Override
            public void onReqSuccess(CheckAppVersionEntity result) {
                mView.dismissDialogLoading();
                mView.checkType(result);
            }

            // Both failure paths close the dialog first and then show the message as a toast, so
            // the view never gets checkType on failure.
            @Override
            public void onFailure(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, msg, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, errorMsg.getMsg(), false);
            }
        });
    }
}
