/*
 * Holds the fields of one baby record: name, birthday, date, image URL, ids, relation data,
 * gender, height, weight, bandSwimming and two booleans. Measurements and dates are strings that
 * pass through unchanged. There is no logic beyond getters and setters. Unset strings stay null,
 * and the flags default to false.
 */
package com.bellemex.ylt.pojo;

public class CurrentBabyInfoEntity {

    private String name;
    private String birthday;
    private String imageUrl;
    private String babyId;
    /**
     * flag is a primitive boolean, so a value that was never set reads as false.
     */
    private boolean flag;
    private String creatorId;
    private String date;
    /**
     * This field is exposed through isIsAdmin and setIsAdmin, so its bean property name is
     * isAdmin. Renaming either method changes how tools that follow the getter and setter naming
     * pattern see it.
     */
    private boolean isAdmin;
    private String relationName;
    private String gender;
    /**
     * height and weight are strings here, unlike the double fields of GrowUpRecordEntity.ListBean,
     * so moving values between the two needs parsing.
     */
    private String height;
    private String weight;
    private String relationId;
    private String bandSwimming;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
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

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getBandSwimming() {
        return bandSwimming;
    }

    public void setBandSwimming(String bandSwimming) {
        this.bandSwimming = bandSwimming;
    }
}
