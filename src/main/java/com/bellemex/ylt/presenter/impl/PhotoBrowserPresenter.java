/*
 * Loads a baby's photo list page by page and opens a large-photo viewer at a chosen position. The
 * pageNum captured by the callback decides where results go, on success and failure alike. Page 1
 * goes to the view's initial-list methods, and any other page goes to its load-more methods.
 * Token, company id and baby id come from Constants at call time, and no loading dialog is shown.
 */
package com.bellemex.ylt.presenter.impl;

import android.content.Intent;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.activity.ACT_MultiBigPhotos;
import com.bellemex.ylt.pojo.UserPhotoListEntity;
import com.bellemex.ylt.view.IPhotoBrowserView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class PhotoBrowserPresenter extends BasePresenter<IPhotoBrowserView> {

    /**
     * pageNum is final because the anonymous callback reads it after this method has returned. For
     * example, pageNum 1 routes to onUserPhotoListSuccess and pageNum 3 to
     * onLoadMorePhotosSuccess.
     */
    public void getUserPhotoList(String itemType, String dateParams, int pageSize, final int
            pageNum) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("token", Constants.TOKEN);
        parms.put("companyId", Constants.COMPANYID);
        parms.put("babyId", Constants.BABYID);
        parms.put("type", itemType);
        // The dateParams argument is sent under the key name.
        parms.put("name", dateParams);
        // String concatenation turns the ints into decimal text; for example, 20 becomes "20".
        parms.put("pageSize", pageSize + "");
        parms.put("pageNum", pageNum + "");
        RequestManager.getInstance().requestGetByAsyn(API.GET_BABY_PHOTO_LIST, parms, new ReqCallBack<UserPhotoListEntity>() {
            @Override
            public void onReqSuccess(UserPhotoListEntity result) {
                if (pageNum == 1) {
                    mView.onUserPhotoListSuccess(result);
                } else {
                    mView.onLoadMorePhotosSuccess(result);
                }
            }

            @Override
            public void onFailure(String result) {
                // 首页失败与加载更多失败分别回调
                if (pageNum == 1) {
                    mView.onUserPhotoListFailed(result);
                } else {
                    mView.onLoadMorePhotosFailed(result);
                }
                // The toast follows the routing call for first and later pages alike, so every
                // failure is also shown to the user.
                mView.showToast(result);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                if (pageNum == 1) {
                    mView.onUserPhotoListFailed(error.getMsg());
                } else {
                    mView.onLoadMorePhotosFailed(error.getMsg());
                }
                mView.showToast(error.getMsg());
            }
        });
    }

    public void jumpToMultiPics(int position) {
        // The viewer receives the tapped position and the GROWTH_STAMP_ENTERTYPE entry type. It is
        // started directly from mContext rather than through the view.
        mContext.startActivity(new Intent(mContext, ACT_MultiBigPhotos.class)
                .putExtra("selected_image_position", position)
                .putExtra(Constants.ENTER_TYPE, ACT_MultiBigPhotos.GROWTH_STAMP_ENTERTYPE));
    }
}
