/*
 * Holds a list of entries, each with a title, content, count, id, messageClassify, an int
 * messageStyle and a nested list of ImageListBean objects that each wrap one image URL. Data moves
 * in and out only through getters and setters, and no value is checked or computed.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class HomePageEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String title;
        /**
         * Images are wrapped in ImageListBean objects rather than stored as plain strings. Reading
         * a URL therefore takes getImageList().get(i).getImageUrl(), and the caller must handle a
         * null list or a null entry.
         */
        private List<ImageListBean> imageList;
        /**
         * count is a string even though it names a quantity, so adding to it needs parsing.
         */
        private String count;
        private String messageClassify;
        private String content;
        /**
         * messageStyle is an int that defaults to 0, and no range or set of allowed values is
         * enforced here.
         */
        private int messageStyle;
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getMessageClassify() {
            return messageClassify;
        }

        public void setMessageClassify(String messageClassify) {
            this.messageClassify = messageClassify;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getMessageStyle() {
            return messageStyle;
        }

        public void setMessageStyle(int messageStyle) {
            this.messageStyle = messageStyle;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Nested inside ListBean as a static class, so it can be created without an enclosing
         * instance.
         */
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
