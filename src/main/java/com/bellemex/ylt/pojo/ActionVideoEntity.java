/*
 * Holds a list of video items. ListBean adds nothing to MessageRecommendEntity.ListBean, so video
 * entries share its fields.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class ActionVideoEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends MessageRecommendEntity.ListBean {
    }
}
