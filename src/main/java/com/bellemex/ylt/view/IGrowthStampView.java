/*
 * View contract with a success callback carrying a GrowthPhotoClassicListEntity, a failure
 * callback carrying a message string, and showToast.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.GrowthPhotoClassicListEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IGrowthStampView extends BaseView {


    //成长足迹--邮票集锦，展现的界面
    void onPhotosClassicListSuccess(GrowthPhotoClassicListEntity result);

    void onPhotosClassicListFailed(String msg);

    void showToast(String msg);
}
