/*
 * Declares the callbacks for a user photo album screen. A first load and a load-more each report
 * either a UserPhotoListEntity on success or an error string on failure. showToast passes a
 * message to display.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.UserPhotoListEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IPhotoBrowserView extends BaseView {

    /**
     * 获取用户的相册数据成功
     *
     * @param photoListEntity 用户相册数据实体类
     */
    void onUserPhotoListSuccess(UserPhotoListEntity photoListEntity);

    /**
     * 获取用户相册数据失败
     */
    void onUserPhotoListFailed(String attentionErrorMsg);

    /**
     * 获取用户更多相册数据成功
     *
     * @param photoListEntity 用户相册数据实体类
     */
    void onLoadMorePhotosSuccess(UserPhotoListEntity photoListEntity);

    /**
     * 获取用户更多相册数据失败
     */
    void onLoadMorePhotosFailed(String unAttentionErrorMsg);

    void showToast(String toastString);
}
