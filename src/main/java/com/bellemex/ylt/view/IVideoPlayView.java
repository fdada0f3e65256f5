/*
 * Declares a callback that receives video data and two callbacks with no arguments for collecting
 * and cancelling.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.ActionVideoEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IVideoPlayView extends BaseView {
    void getVideoData(ActionVideoEntity getVideoData);

    void setCollectMessage();

    void setCancelMessage();
}
