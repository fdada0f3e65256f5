/*
 * Carries a shop id and a shop name as one value. The two strings are set separately and never
 * checked against each other.
 */
package com.bellemex.ylt.pojo;

public class UpdateShopEventBean {

    private String shopId;
    private String shopName;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
