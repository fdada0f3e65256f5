/*
 * Holds one page of records together with a total page count. Each record is a flat nested bean
 * made of strings, an int age, a list of image URLs and a list of VideoUrlListBean objects.
 * Nothing is validated or derived. Every getter returns the stored field as is, so a list comes
 * back as the same reference that was set, and changes made through it change this object. Unset
 * fields stay null, and age and totalPage stay 0.
 */
package com.bellemex.ylt.pojo;

import com.bellemex.ylt.pojo.live.VideoUrlListBean;
import java.util.ArrayList;
import java.util.List;

public class BabyDynamicMsgEntity {

    /**
     * Null until setList runs, so callers must handle both an unset list and an empty page.
     */
    private List<ListBean> list;
    /**
     * Defaults to 0 when never set, and nothing ties it to the size of list.
     */
    private int totalPage;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One record of any kind. Which fields are filled is not enforced here, so any of them may be
     * null.
     */
    public static class ListBean {

        /**
         * Kept as a raw string, and no set of allowed values is checked.
         */
        private String recordType;
        /**
         * Declared as ArrayList rather than List, so the setter accepts only that concrete type.
         */
        private ArrayList<VideoUrlListBean> videoUrlList;
        private String date;
        private String week;
        /**
         * Height and weight are strings here, so any parsing into numbers happens outside this
         * class.
         */
        private String height;
        private String weight;
        private String shopName;
        private String time;
        private String babyUrl;
        private String id;
        private String relationName;
        private String imageUrl;
        private String babyName;
        /**
         * Primitive int, so an absent value reads as 0 and cannot be told apart from a real zero.
         */
        private int age;
        private String timeLength;
        private String calories;
        /**
         * imageUrlList sits beside the single imageUrl. Both are stored independently and nothing
         * keeps them in agreement.
         */
        private List<String> imageUrlList;
        private String content;
        private String reliveKeepTo;
        private String videoScreenshots;

        public String getRecordType() {
            return recordType;
        }

        public void setRecordType(String recordType) {
            this.recordType = recordType;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public ArrayList<VideoUrlListBean> getVideoUrlList() {
            return videoUrlList;
        }

        public void setVideoUrlList(ArrayList<VideoUrlListBean> videoUrlList) {
            this.videoUrlList = videoUrlList;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getBabyUrl() {
            return babyUrl;
        }

        public void setBabyUrl(String babyUrl) {
            this.babyUrl = babyUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRelationName() {
            return relationName;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getBabyName() {
            return babyName;
        }

        public void setBabyName(String babyName) {
            this.babyName = babyName;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(String timeLength) {
            this.timeLength = timeLength;
        }

        public String getCalories() {
            return calories;
        }

        public void setCalories(String calories) {
            this.calories = calories;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        public void setImageUrlList(List<String> imageUrlList) {
            this.imageUrlList = imageUrlList;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReliveKeepTo() {
            return reliveKeepTo;
        }

        public void setReliveKeepTo(String reliveKeepTo) {
            this.reliveKeepTo = reliveKeepTo;
        }

        public String getVideoScreenshots() {
            return videoScreenshots;
        }

        public void setVideoScreenshots(String videoScreenshots) {
            this.videoScreenshots = videoScreenshots;
        }
    }
}
