/*
 * Backs the video page with three requests: fetch a video entry by id, add a message to
 * collections, and remove it. getActionVideo shows no loading dialog and passes the result
 * straight to getVideoData. The collect and cancel calls each open a dialog that all three of
 * their callbacks dismiss. All three requests use the token passed in rather than Constants, and
 * every failure is shown as a toast.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.ActionVideoEntity;
import com.bellemex.ylt.presenter.IActionVideoPresenter;
import com.bellemex.ylt.view.IVideoPlayView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

/**
 * 视频播放页：视频资讯列表（推荐）、收藏
 */
public class ActionVideoPresenterImpl extends BasePresenter<IVideoPlayView> implements IActionVideoPresenter {

    @Override
    public void getActionVideo(String id, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        RequestManager.getInstance().requestPostByAsyn(API.GET_ACTION_VIDEO, params, new ReqCallBack<ActionVideoEntity>() {
            @Override
            public void onReqSuccess(ActionVideoEntity result) {
                // The result goes straight to the view, even when null, because there is no null
                // check here.
                mView.getVideoData(result);
            }

            @Override
            public void onFailure(String result) {
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                CommonUtils.makeEventToast(mContext, error.getMsg(), false);
            }
        });
    }

    @Override
    public void setCollectMessage(String token, String messageId, String companyId) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("messageId", messageId);
        params.put("companyId", companyId);
        // collectType is fixed at "0" for every collect made through this presenter. Any other
        // collect type would need a different value.
        params.put("collectType", "0");
        RequestManager.getInstance().requestPostByAsyn(API.POST_COLLECT_MESSAGE, params, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                // Success only notifies the view, and the response string is ignored. The view
                // must update its own collected state.
                mView.setCollectMessage();
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, error.getMsg(), false);
            }
        });
    }

    @Override
    public void setCancelMessage(String token, String messageId) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // Cancel sends only the token and messageId, with no companyId or collectType as collect
        // does.
        params.put("messageId", messageId);
        RequestManager.getInstance().requestPostByAsyn(API.POST_CANCEL_MESSAGE, params, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                mView.setCancelMessage();
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, error.getMsg(), false);
            }
        });
    }
}
