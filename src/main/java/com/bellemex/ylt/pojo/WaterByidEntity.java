/*
 * Holds a head image address, name, experience and remark. ShopDetailEntity.TeacherListBean has
 * the same fields except that it has id where this class has remark. The two are unrelated types,
 * so neither converts to the other.
 */
package com.bellemex.ylt.pojo;

public class WaterByidEntity {

    private String headUrl;
    private String name;
    private String experience;
    private String remark;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
