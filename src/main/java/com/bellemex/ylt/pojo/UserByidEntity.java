/*
 * Holds a user summary as seven independent Strings: amount, head image, name, phone and three
 * further values. Nothing is parsed, so even totalAmount stays text, and any sum or formatting is
 * left to callers.
 */
package com.bellemex.ylt.pojo;

public class UserByidEntity {

    private String totalAmount;
    private String headImage;
    private String name;
    private String phone;
    /**
     * ticket, collect and flow are kept as uninterpreted Strings; this class does not fix whether
     * they hold counts or something else.
     */
    private String ticket;
    private String collect;
    private String flow;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }
}
