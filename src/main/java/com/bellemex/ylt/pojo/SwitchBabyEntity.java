/*
 * Wraps one list of rows. Each row holds an id, a checked flag and descriptive strings: gender,
 * image address, number, name, birthday and count. The rows are plain holders, and no field is
 * derived from another.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class SwitchBabyEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String id;
        /**
         * Primitive boolean that defaults to false. Nothing in this class keeps at most one row
         * checked, so any single-choice rule lives with the caller.
         */
        private boolean checked;
        private String gender;
        private String imageUrl;
        private String number;
        private String name;
        /**
         * Birthday and count are text; no age or number is computed here.
         */
        private String birthday;
        private String count;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
