/*
 * Nests photos two levels deep. The outer list holds ListBean groups, and each group holds
 * DateListBean items with a thumbnail URL, an id and a selected flag.
 */
package com.bellemex.ylt.pojo;

import java.io.Serializable;
import java.util.List;

public class DiaryPhotoEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean and DateListBean are marked Serializable, while the outer DiaryPhotoEntity is not.
     */
    public static class ListBean implements Serializable {

        private List<ListBean.DateListBean> dateList;

        public List<ListBean.DateListBean> getDateList() {
            return dateList;
        }

        public void setDateList(List<ListBean.DateListBean> dateList) {
            this.dateList = dateList;
        }

        public static class DateListBean implements Serializable {

            /**
             * selected is mutable state kept on each item and defaults to false. It changes only
             * through setSelected.
             */
            private boolean selected;
            private String thumbnailUrl;
            private String id;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getThumbnailUrl() {
                return thumbnailUrl;
            }

            public void setThumbnailUrl(String thumbnailUrl) {
                this.thumbnailUrl = thumbnailUrl;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
