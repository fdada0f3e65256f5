/*
 * Declares a callback that receives the scan result holding the live URL, an error callback with
 * no arguments, and showToast.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.live.ScanCodeResultEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ITotalLiveView extends BaseView {
    void onLiveUrlReceived(ScanCodeResultEntity liveUrlEntity);

    void onLiveUrlError();

    void showToast(String toastMsg);
}
