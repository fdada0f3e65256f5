/*
 * A list of goods rows. Each row has an image, a goods name, a price and a timeLimitPrice held as
 * doubles, an int rsidueQuantity and an int status, four String identifiers and a shop name. It is
 * a plain mutable bean, and nothing ties the prices or identifiers together.
 */
package com.bellemex.ylt.pojo.timelimit;

import java.util.List;

public class TimeLimitDto {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String image;
        private String goodsName;
        /**
         * price and timeLimitPrice are doubles, so round before display. Nothing requires
         * timeLimitPrice to be lower than price.
         */
        private double price;
        private double timeLimitPrice;
        /**
         * This field and its accessors are spelled rsidueQuantity, unlike residueQuantity in
         * SecondKillGoodsListEntity.ListBean. Code handling both types must call different
         * getters. The value reads 0 when unset.
         */
        private int rsidueQuantity;
        private int status;
        /**
         * id, timeLimitId, goodsId and shopId are four independent Strings that this class does
         * not relate to each other.
         */
        private String id;
        private String timeLimitId;
        private String goodsId;
        private String shopId;
        private String shopName;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getTimeLimitPrice() {
            return timeLimitPrice;
        }

        public void setTimeLimitPrice(double timeLimitPrice) {
            this.timeLimitPrice = timeLimitPrice;
        }

        public int getRsidueQuantity() {
            return rsidueQuantity;
        }

        public void setRsidueQuantity(int rsidueQuantity) {
            this.rsidueQuantity = rsidueQuantity;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTimeLimitId() {
            return timeLimitId;
        }

        public void setTimeLimitId(String timeLimitId) {
            this.timeLimitId = timeLimitId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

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
}
