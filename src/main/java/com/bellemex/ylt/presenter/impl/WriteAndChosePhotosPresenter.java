/*
 * Uploads the chosen local photos one after another, then posts a diary entry with the text and
 * every uploaded image URL. uploadPhotos starts a recursive chain in which each upload's success
 * callback starts the next one. Files therefore go up strictly in order, and the returned URLs
 * line up with localList. A batch's URLs are added to the presenter's lists, which submit reads,
 * only when the whole batch finishes; a failure partway drops that batch's URLs.
 */
package com.bellemex.ylt.presenter.impl;

import android.text.TextUtils;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.UploadPhotoEntity;
import com.bellemex.ylt.view.IWriteAndChosePhotosView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 写日记：逐张上传所选照片，再与文字一起保存为一条成长记录
 */
public class WriteAndChosePhotosPresenter extends BasePresenter<IWriteAndChosePhotosView> {

    /** 已上传的原图与缩略图地址 */
    private final List<String> mImageUrls = new ArrayList<>();
    /**
     * Kept in step with mImageUrls because both are appended in the same callback, so entry i is
     * the thumbnail of image i.
     */
    private final List<String> mThumbnailUrls = new ArrayList<>();

    public void uploadPhotos(List<String> localList) {
        mView.showDialogLoading("图片上传中");
        // New lists are made for each batch so that a failed batch leaves the shared fields
        // untouched.
        upload(localList, 0, new ArrayList<String>(), new ArrayList<String>());
    }

    /** 全部上传成功后才记下这一批的地址 */
    private void upload(final List<String> localList, final int index, final List<String> netList, final List<String> thumbList) {
        // Reaching the end of the list ends the chain. With an empty list this is true on the
        // first call, so the dialog closes at once and the view gets two empty lists.
        if (index == localList.size()) {
            mImageUrls.addAll(netList);
            mThumbnailUrls.addAll(thumbList);
            mView.dismissDialogLoading();
            mView.onPhotosUploadSucceed(netList, localList);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("file", new File(localList.get(index)));
        RequestManager.getInstance().upLoadFile(API.POST_UPLOAD_PHOTO, params, new ReqCallBack<UploadPhotoEntity>() {
            @Override
            public void onReqSuccess(UploadPhotoEntity result) {
                netList.add(result.getShowImg());
                thumbList.add(result.getCompressImg());
                // The next upload starts only from here, so one request runs at a time. For three
                // photos the calls run with index 0, 1 and 2, and then 3, which finishes.
                upload(localList, index + 1, netList, thumbList);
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

    public void submit(String content) {
        mView.showDialogLoading("发布中");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        params.put("companyId", Constants.COMPANYID);
        params.put("babyId", Constants.BABYID);
        params.put("content", content);
        // Holds all URLs from every completed batch, joined with commas; if nothing was uploaded,
        // TextUtils.join gives an empty string.
        params.put("imageUrl", TextUtils.join(",", mImageUrls));
        params.put("thumbnailUrl", TextUtils.join(",", mThumbnailUrls));
        RequestManager.getInstance().requestPostByAsyn(API.POST_SAVE_DIARY_PHOTO, params, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                mView.onSubmitSucceed();
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                mView.showToast(result);
                mView.onSubmitFailed();
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                mView.showToast(errorBean.getMsg());
                mView.onSubmitFailed();
            }
        });
    }
}
