package com.bellemex.ylt.view;

import com.yonyou.framework.library.view.BaseView;

import java.util.List;

/**
 * Upload success and the submit results are separate callbacks, and a submit failure carries no
 * message.
 */
public interface IWriteAndChosePhotosView extends BaseView {

    /**
     * 上传图片成功，回调上传成功的图片网络链接和图片本地路径
     *
     * @param netList   上传成功后的网络链接
     * @param localList 这个图片本地路径的List
     */
    void onPhotosUploadSucceed(List<String> netList, List<String> localList);

    /**
     * 提交失败
     */
    void onSubmitFailed();

    /**
     * 提交成功
     */
    void onSubmitSucceed();

    /**
     * 显示toast
     *
     * @param toastMsg 显示toast内容
     */
    void showToast(String toastMsg);


}
