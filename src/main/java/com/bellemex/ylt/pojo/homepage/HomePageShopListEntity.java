/*
 * One page of shop rows plus a totalPage count kept as a String. Each row mixes primitive, boxed
 * and String fields. A field that was never set therefore reads as 0, null or null respectively,
 * and display or paging code must handle each case differently.
 */
package com.bellemex.ylt.pojo.homepage;

import java.util.List;

public class HomePageShopListEntity {

    /**
     * totalPage is a String, so paging code has to parse it. For example, Integer.parseInt("3")
     * gives 3, while a null or non-numeric value throws NumberFormatException.
     */
    private String totalPage;
    private List<ShopListBean> shopList;

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    public static class ShopListBean {

        private String logoUrl;
        private String shopName;
        /**
         * discountNum is a primitive int and reads 0 when unset. distance is a boxed Double and
         * stays null when unset, so unboxing it, as in double d = getDistance(), throws
         * NullPointerException.
         */
        private int discountNum;
        /**
         * floorPrice is kept as a String, unlike the numeric fields beside it. Any arithmetic on
         * it needs parsing first.
         */
        private String floorPrice;
        private Double distance;
        private String shopId;
        private String shopType;

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getDiscountNum() {
            return discountNum;
        }

        public void setDiscountNum(int discountNum) {
            this.discountNum = discountNum;
        }

        public String getFloorPrice() {
            return floorPrice;
        }

        public void setFloorPrice(String floorPrice) {
            this.floorPrice = floorPrice;
        }

        public Double getDistance() {
            return distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }
    }
}
