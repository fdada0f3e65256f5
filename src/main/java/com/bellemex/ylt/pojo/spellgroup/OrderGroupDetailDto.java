/*
 * Holds the details of one group order as plain fields with get/set pairs: group price, size and
 * state codes, order and goods data, payment data and a member list. Every String getter maps a
 * stored null to an empty string, and getList maps null to a new empty list, so callers reading
 * through getters never see null. toString reads the raw fields instead, so it prints null as
 * "null". Setters store what they get unchanged, with no range checks and no consistency checks
 * between fields such as groupSize and differencePeople.
 */
package com.bellemex.ylt.pojo.spellgroup;

import java.util.ArrayList;
import java.util.List;

public class OrderGroupDetailDto {

    private String kaituanId;
    private long surplusTimes;
    private double groupPrice;
    private int groupSize;
    private int differencePeople;
    /**
     * Kept apart from groupState on the next line; the two are set and read independently and
     * nothing here links their values.
     */
    private int groupStatus;
    private int groupState;
    private String orderCode;
    private String image;
    private String goodsName;
    private String paymentTime;
    private double sumTotal;
    /**
     * Primitive boolean, so an unset value reads as false; read through isPayStatus rather than a
     * get-prefixed accessor.
     */
    private boolean payStatus;
    /**
     * May stay null internally; getList hides that, but setList(null) is accepted and simply
     * stores null again.
     */
    private List<SpellGroupUserDto> list;

    @Override
    public String toString() {
        // Concatenates raw fields, so unlike the getters a null String shows as null in quotes,
        // e.g. kaituanId='null', and the list prints through its own toString.
        return "OrderGroupDetailDto{" +
                "kaituanId='" + kaituanId + '\'' +
                ", surplusTimes=" + surplusTimes +
                ", groupPrice=" + groupPrice +
                ", groupSize=" + groupSize +
                ", differencePeople=" + differencePeople +
                ", groupStatus=" + groupStatus +
                ", groupState=" + groupState +
                ", orderCode='" + orderCode + '\'' +
                ", image='" + image + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", paymentTime='" + paymentTime + '\'' +
                ", sumTotal=" + sumTotal +
                ", payStatus=" + payStatus +
                ", list=" + list +
                '}';
    }

    public boolean isPayStatus() {
        return payStatus;
    }

    public void setPayStatus(boolean payStatus) {
        this.payStatus = payStatus;
    }

    public String getImage() {
        // Substitutes an empty string for null; the same pattern holds for every String getter in
        // this class.
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPaymentTime() {
        return paymentTime == null ? "" : paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public double getSumTotal() {
        return sumTotal;
    }

    public void setSumTotal(double sumTotal) {
        this.sumTotal = sumTotal;
    }

    public String getOrderCode() {
        return orderCode == null ? "" : orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getGroupState() {
        return groupState;
    }

    public void setGroupState(int groupState) {
        this.groupState = groupState;
    }

    public String getKaituanId() {
        return kaituanId == null ? "" : kaituanId;
    }

    public void setKaituanId(String kaituanId) {
        this.kaituanId = kaituanId;
    }

    public long getSurplusTimes() {
        return surplusTimes;
    }

    public void setSurplusTimes(long surplusTimes) {
        this.surplusTimes = surplusTimes;
    }

    public double getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(double groupPrice) {
        this.groupPrice = groupPrice;
    }

    public int getGroupSize() {
        return groupSize;
    }

    public void setGroupSize(int groupSize) {
        this.groupSize = groupSize;
    }

    public int getDifferencePeople() {
        return differencePeople;
    }

    public void setDifferencePeople(int differencePeople) {
        this.differencePeople = differencePeople;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public List<SpellGroupUserDto> getList() {
        // Returns a new empty ArrayList when nothing is stored, without saving it, so items added
        // to that returned list are lost; call setList to attach a list that stays.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<SpellGroupUserDto> list) {
        this.list = list;
    }


}
