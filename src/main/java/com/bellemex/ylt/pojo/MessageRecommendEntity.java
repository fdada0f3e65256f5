/*
 * Models a list of messages, each holding a title, content, id, style, classification, count and
 * its own list of image entries that each wrap one image URL. The levels nest as the outer list,
 * then ListBean, then ImageListBean. Nothing is filled in or validated here, so every list and
 * string is null until its setter runs.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class MessageRecommendEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String title;
        private String content;
        private String messageClassify;
        /**
         * This list can be null or empty whatever the other fields hold, so code walking message,
         * then imageList, then imageUrl must check each level.
         */
        private List<ImageListBean> imageList;
        private String id;
        private String messageStyle;
        /**
         * A String rather than a number, so "3" and "03" are distinct values unless the reader
         * parses them.
         */
        private String count;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMessageClassify() {
            return messageClassify;
        }

        public void setMessageClassify(String messageClassify) {
            this.messageClassify = messageClassify;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMessageStyle() {
            return messageStyle;
        }

        public void setMessageStyle(String messageStyle) {
            this.messageStyle = messageStyle;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public static class ImageListBean {

            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
