package com.bellemex.ylt.pojo;

import java.util.List;

public class ActionVideoEntity {

    // 当前视频：标题、播放地址、是否已收藏（"0" 未收藏）
    private String title;
    private String videoUrl;
    private String getCollect;
    // 推荐列表
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getGetCollect() {
        return getCollect;
    }

    public void setGetCollect(String getCollect) {
        this.getCollect = getCollect;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends MessageRecommendEntity.ListBean {
    }
}
