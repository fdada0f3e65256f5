/*
 * Serves the user-centre screen. Each method packs its arguments into a parameter map, fires one
 * asynchronous request through the shared RequestManager and passes the outcome to the inherited
 * mView. Fetching the profile reports any failure through showException. The photo update and the
 * file upload instead wrap the call in a loading dialog and report failures as a toast on the
 * inherited mContext.
 */
package com.bellemex.ylt.presenter.impl;

import android.os.SystemClock;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.UpLoadFileEntity;
import com.bellemex.ylt.pojo.UserByidEntity;
import com.bellemex.ylt.presenter.ICenterPresenter;
import com.bellemex.ylt.view.ICenterView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.io.File;
import java.util.HashMap;

public class CenterPresenterImpl extends BasePresenter<ICenterView> implements ICenterPresenter {

    /**
     * Fetches the profile without a loading dialog, so the view receives only the result or an
     * error text; the token is the sole form parameter.
     */
    @Override
    public void getUserInfo(String token) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        //请求用户详情的接口
        RequestManager.getInstance().requestPostByAsyn(API.GET_USER_BY_ID, hashMap, new ReqCallBack<UserByidEntity>() {
            @Override
            public void onReqSuccess(UserByidEntity result) {
                mView.getUserInfo(result);
            }

            @Override
            public void onFailure(String msg) {
                mView.showException(msg);
            }

            // Business errors and transport failures end the same way here: both reach
            // showException as plain text.
            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mView.showException(errorMsg.getMsg());
            }
        });
    }

    /**
     * The dialog opened first is dismissed in each of the three callbacks; dropping any one
     * dismiss would leave it on screen after that outcome. On success the String result itself is
     * not passed to the view, only the onPostPhoto signal.
     */
    @Override
    public void postPhoto(String token, String name, String headImage) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("name", name);
        hashMap.put("headImage", headImage);
        RequestManager.getInstance().requestPostByAsyn(API.POST_UPDATE_USER_PHOTO, hashMap, new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                mView.onPostPhoto();
            }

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

    /**
     * Sends the local path as a File inside an Object-valued map, which upLoadFile takes, together
     * with a projectName entry.
     */
    @Override
    public void upImg(String file) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, Object> hashMap = new HashMap<>();
        File photoFile = new File(file);
        hashMap.put("file", photoFile);
        // Stores the current thread's time value from SystemClock as a boxed long, not as a
        // string.
        hashMap.put("projectName", SystemClock.currentThreadTimeMillis());
        RequestManager.getInstance().upLoadFile(API.UP_LOAD_FILE,hashMap, new ReqCallBack<UpLoadFileEntity>() {
            @Override
            public void onReqSuccess(UpLoadFileEntity result) {
                mView.dismissDialogLoading();
                // The parsed upload result is handed to the view through getImgUri only after the
                // dialog is closed.
                mView.getImgUri(result);
            }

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
