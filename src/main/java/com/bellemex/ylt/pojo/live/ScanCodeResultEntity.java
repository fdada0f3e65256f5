/*
 * Holds a list of VideoUrlListBean entries; the getter returns the stored reference, which stays
 * null until the setter is called.
 */
package com.bellemex.ylt.pojo.live;

import java.util.List;

public class ScanCodeResultEntity {

    private List<VideoUrlListBean> videoUrlList;

    public List<VideoUrlListBean> getVideoUrlList() {
        return videoUrlList;
    }

    public void setVideoUrlList(List<VideoUrlListBean> videoUrlList) {
        this.videoUrlList = videoUrlList;
    }
}
