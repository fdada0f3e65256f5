/*
 * View contract delivering a UserByidEntity and an UpLoadFileEntity through separate callbacks,
 * plus onPostPhoto, which carries no data.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.UpLoadFileEntity;
import com.bellemex.ylt.pojo.UserByidEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ICenterView extends BaseView {
    void getUserInfo(UserByidEntity userInfoTO);

    void getImgUri(UpLoadFileEntity upLoadFileEntity);

    void onPostPhoto();
}
