/*
 * Holds a list of growth entries, each with a position, id, weight, height, date, week, age,
 * babyName and babyUrl. Weight and height are doubles here, while date and week stay strings.
 * Values pass through unchanged with no checks.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class GrowUpRecordEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * position is a plain int that defaults to 0. Nothing here keeps it in step with the
         * entry's actual index in the list.
         */
        private int position;
        private String id;
        /**
         * Primitive doubles default to 0.0, so an unset weight or height cannot be told apart from
         * a measured zero.
         */
        private double weight;
        private double height;
        private String date;
        private String week;
        /**
         * age defaults to 0 and is stored as given; it is not computed from date.
         */
        private int age;
        private String babyName;
        private String babyUrl;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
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

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getBabyName() {
            return babyName;
        }

        public void setBabyName(String babyName) {
            this.babyName = babyName;
        }

        public String getBabyUrl() {
            return babyUrl;
        }

        public void setBabyUrl(String babyUrl) {
            this.babyUrl = babyUrl;
        }
    }
}
