/*
 * Holds a list of baby entries, each with ids, birthDay, gender, height, weight, image URL, name,
 * relationship data, status and two flags, admin and checked. The nested ListBean is Serializable
 * and holds only strings and booleans, so an entry can be serialized on its own, while
 * MemberBabyEntity itself is not Serializable. All values pass through getters and setters
 * unchanged.
 */
package com.bellemex.ylt.pojo;

import java.io.Serializable;
import java.util.List;

public class MemberBabyEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * No serialVersionUID is declared, so the serialized form depends on the class layout, and
     * adding or removing a field changes it.
     */
    public static class ListBean implements Serializable {

        /**
         * babyId and id are separate fields, and nothing here links or compares them.
         */
        private String babyId;
        /**
         * birthDay here and birthday in CurrentBabyInfoEntity differ in case, so they are
         * different property names.
         */
        private String birthDay;
        private String gender;
        private String height;
        private String weight;
        private String imageUrl;
        private String name;
        private String relationshipId;
        private String relationshipName;
        private String status;
        private String id;
        /**
         * admin yields the accessors isAdmin and setAdmin. CurrentBabyInfoEntity's field isAdmin
         * yields isIsAdmin instead, so code that moves values between the two must map the names
         * by hand.
         */
        private boolean admin;
        /**
         * checked defaults to false and is kept per entry, so any number of entries may be checked
         * at once.
         */
        private boolean checked;

        public String getBabyId() {
            return babyId;
        }

        public void setBabyId(String babyId) {
            this.babyId = babyId;
        }

        public String getBirthDay() {
            return birthDay;
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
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

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRelationshipId() {
            return relationshipId;
        }

        public void setRelationshipId(String relationshipId) {
            this.relationshipId = relationshipId;
        }

        public String getRelationshipName() {
            return relationshipName;
        }

        public void setRelationshipName(String relationshipName) {
            this.relationshipName = relationshipName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isAdmin() {
            return admin;
        }

        public void setAdmin(boolean admin) {
            this.admin = admin;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
