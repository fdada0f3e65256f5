/*
 * Presenter for a health screen that sends three kinds of request through the shared
 * RequestManager: a photo upload, a diary photo save and a device bind by scanned code. Each
 * method builds a parameter map and starts an asynchronous call. It then reports back to the view
 * from the callback. Every callback in this presenter closes the view's loading dialog before
 * anything else, so the dialog cannot stay open on any outcome. Session values such as the token,
 * company id and baby id come from static fields in Constants, not from instance state.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.UploadPhotoEntity;
import com.bellemex.ylt.pojo.live.ScanCodeResultEntity;
import com.bellemex.ylt.presenter.IHealthPresenter;
import com.bellemex.ylt.view.IHealthView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.io.File;
import java.util.HashMap;

/**
 * <p>
 * Description : fragment_health interface
 */
public class FraHealthImpl extends BasePresenter<IHealthView> implements IHealthPresenter {

    /**
     * 上传图片
     * @param imgUrl 图片url地址
     */
    @Override
    public void upLoadPhoto(String imgUrl) {
        // The dialog opened here is closed in whichever of the three callbacks runs, so any new
        // callback branch must dismiss it as well.
        mView.showDialogLoading("数据加载中");
        HashMap<String, Object> params = new HashMap<>();
        // The string is treated as a local file path and wrapped in a File. The map is typed to
        // Object so it can carry that File under the "file" key for the upload.
        File file = new File(imgUrl);
        params.put("file", file);
        // The returned UploadPhotoEntity is not handed to the view; success only closes the
        // dialog.
        RequestManager.getInstance().upLoadFile(API.POST_UPLOAD_PHOTO, params, new ReqCallBack<UploadPhotoEntity>() {
            @Override
            public void onReqSuccess(UploadPhotoEntity result) {
                mView.dismissDialogLoading();
            }

            // onFailure receives a ready-made message string, which is shown as an event toast.
            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, result, false);
            }

            // onReqFailed receives an ErrorBean instead, and only its getMsg text reaches the
            // toast.
            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);

            }
        });
    }

    /**
     * 保存图片
     * @param imageUrl 图片url地址
     * @param thumbnailUrl 缩略图url地址
     */
    @Override
    public void saveDiaryPhoto(String token, String companyId, String imageUrl, String thumbnailUrl) {
        HashMap<String, String> params = new HashMap<>();
        // The token and company id sent are the static Constants values. The token and companyId
        // arguments of this method are not read.
        params.put("token", Constants.TOKEN);
        params.put("companyId",Constants.COMPANYID);
        params.put("imageUrl", imageUrl);
        params.put("thumbnailUrl", thumbnailUrl);
        // This method opens no loading dialog itself, but each callback below still dismisses the
        // view's dialog.
        RequestManager.getInstance().requestPostByAsyn(API.POST_SAVE_DIARY_PHOTO, params, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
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
     * Binds a scanned device to the current baby by posting the code as "qrcode" together with the
     * token and baby id from Constants. scanType is not sent to the server; it is only handed back
     * to the view when the bind succeeds.
     */
    public void getSwimRingBind(final String equipCode, final String scanType) {
        mView.showDialogLoading("正在绑定设备……");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        params.put("babyId", Constants.BABYID);
        params.put("qrcode", equipCode);
        // Failures here go through the view's own showToast rather than CommonUtils, so the view
        // decides how the message appears.
        RequestManager.getInstance().requestPostByAsyn(API.SCAN_CODE_ENTER, params,
                new ReqCallBack<ScanCodeResultEntity>() {
                    @Override
                    public void onReqSuccess(ScanCodeResultEntity result) {
                        mView.dismissDialogLoading();
                        mView.showToast("绑定成功");
                        // scanType is captured as a final parameter for the anonymous callback and
                        // tells the view which kind of scan finished binding.
                        mView.onBindSuccessed(scanType);
                    }

                    @Override
                    public void onFailure(String result) {
                        mView.dismissDialogLoading();
                        mView.showToast(result);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                        mView.dismissDialogLoading();
                        mView.showToast(errorBean.getMsg());
                    }
                });
    }

    /**
     * Sends exactly the same request as getSwimRingBind, with the same parameters and endpoint,
     * and handles the reply the same way. A change to one of the two methods should be checked
     * against the other.
     */
    public void getTouchBind(final String equipCode, final String scanType) {
        mView.showDialogLoading("正在绑定设备……");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        params.put("babyId", Constants.BABYID);
        params.put("qrcode", equipCode);
        RequestManager.getInstance().requestPostByAsyn(API.SCAN_CODE_ENTER, params,
                new ReqCallBack<ScanCodeResultEntity>() {
                    @Override
                    public void onReqSuccess(ScanCodeResultEntity result) {
                        mView.dismissDialogLoading();
                        mView.showToast("绑定成功");
                        mView.onBindSuccessed(scanType);
                    }

                    @Override
                    public void onFailure(String result) {
                        mView.dismissDialogLoading();
                        mView.showToast(result);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                        mView.dismissDialogLoading();
                        mView.showToast(errorBean.getMsg());
                    }
                });
    }
}
