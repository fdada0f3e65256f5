/*
 * Holds one shop row as five plain strings: name, address, length, fixed phone and id. Each getter
 * returns what its setter stored, and nothing is parsed.
 */
package com.bellemex.ylt.pojo;

public class ShopListEntity {

    private String shopName;
    private String address;
    /**
     * Stored as text; no unit or number is derived from it here.
     */
    private String length;
    private String fixPhone;
    private String shopId;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getFixPhone() {
        return fixPhone;
    }

    public void setFixPhone(String fixPhone) {
        this.fixPhone = fixPhone;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
