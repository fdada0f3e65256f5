/*
 * Holds one times-card item: display strings, a sell count and the id of its shop. It is the
 * parent of ShopDetailEntity.TimesCardListBean and the element type of TimesCardListEntity's list,
 * so a field change here reaches both.
 */
package com.bellemex.ylt.pojo;

public class TimesCardEntity {

    private String name;
    /**
     * Price and original price are kept as text; they are not compared and no arithmetic is done
     * on them here.
     */
    private String price;
    private String originPrice;
    /**
     * The end date is a String here, unlike the long dates in ChooseCouponsEntity.
     */
    private String endDate;
    private String id;
    private String timeCardImageUrl;
    /**
     * Primitive int, so a count that was never set reads as 0.
     */
    private int sellNum;
    private String shopId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimeCardImageUrl() {
        return timeCardImageUrl;
    }

    public void setTimeCardImageUrl(String timeCardImageUrl) {
        this.timeCardImageUrl = timeCardImageUrl;
    }

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
