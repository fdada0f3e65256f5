/*
 * Wraps one list of history rows. Each row is a flat set of strings: date, week text, shop, type,
 * height, weight, time length and calories. No field is parsed or derived from another, so all
 * formatting and any arithmetic fall to the code that reads them.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class SwimHistoryListEntity {

    /**
     * Null until set; for callers, a null list and an empty list are different states.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Date and week are stored side by side. The week is not computed from the date, so the
         * two can disagree if they are set that way.
         */
        private String date;
        private String week;
        private String shopName;
        private String type;
        /**
         * Height, weight, time length and calories are all Strings, so units and number formats
         * are whatever was set. Reading them as numbers needs parsing that can fail.
         */
        private String height;
        private String weight;
        private String timeLength;
        private String calories;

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

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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
    }
}
