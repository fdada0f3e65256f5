/*
 * Presenter for the growth diary photo screen: it loads the diary photos and deletes a selection
 * of them. Unlike the presenters that read Constants, both methods take the token and company id
 * from their caller and forward them unchanged. Each call opens the view's loading dialog, and all
 * of its callbacks close it. A callback then passes data or a success signal to the view, or shows
 * an event toast on failure.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.DiaryPhotoEntity;
import com.bellemex.ylt.presenter.IGrowthDiaryPresenter;
import com.bellemex.ylt.view.IGrowthDiaryView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class GrowthDiaryPerImpl extends BasePresenter<IGrowthDiaryView> implements IGrowthDiaryPresenter {

    /**
     * "成长日记"图片获取接口
     */
    @Override
    public void getDiaryData(String token, String companyId) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("companyId", companyId);
        RequestManager.getInstance().requestPostByAsyn(API.POST_DIARY_PHOTO, params, new ReqCallBack<DiaryPhotoEntity>() {

            @Override
            public void onReqSuccess(DiaryPhotoEntity result) {
                mView.dismissDialogLoading();
                // The whole DiaryPhotoEntity is passed to the view unchanged.
                mView.getGrowthDiaryData(result);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
            }
        });
    }

    /**
     * 删除选中的图片
     * @param photoIds 照片id集合
     */
    @Override
    public void postDeleteDiary(String token, String companyId, String photoIds) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("companyId", companyId);
        // photoIds is one string sent as it is, so several ids must already be joined in whatever
        // form the server accepts.
        params.put("photoIds", photoIds);
        RequestManager.getInstance().requestPostByAsyn(API.POST_DELETE_DIARY_PHOTO, params, new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                // The view is told only that the delete succeeded and receives no updated photo
                // list.
                mView.onDeleteDiarySucceed();
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, result, false);

            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);

            }
        });
    }
}
