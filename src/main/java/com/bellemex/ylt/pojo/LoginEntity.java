/*
 * Holds the values of one login result, id, token, totalAmount, companyId, phone, name, headImage
 * and flow, all as strings. There is no logic, and each getter returns exactly what its setter
 * stored.
 */
package com.bellemex.ylt.pojo;

public class LoginEntity {

    private String id;
    private String token;
    /**
     * totalAmount is text, so any arithmetic needs parsing, and a null or malformed value shows up
     * only at that point.
     */
    private String totalAmount;
    private String companyId;
    private String phone;
    private String name;
    private String headImage;
    private String flow;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }
}
