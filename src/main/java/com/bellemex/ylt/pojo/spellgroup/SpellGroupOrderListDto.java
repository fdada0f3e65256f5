/*
 * Holds a list of group order rows, each a nested ListEntity with an order code, ids, image, goods
 * name, group price, a state code and a long time value. Both the outer class and ListEntity
 * implement Serializable. Every entity field is a String, double, int or long, so it serializes
 * directly. The list itself must be a serializable implementation, such as ArrayList, for the
 * whole object to serialize.
 */
package com.bellemex.ylt.pojo.spellgroup;

import java.io.Serializable;
import java.util.List;

public class SpellGroupOrderListDto implements Serializable {

    private List<ListEntity> list;


    public List<ListEntity> getList() {
        // Unlike the other DTOs in this package, this returns the stored list as is, so it can be
        // null; callers must check before iterating.
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Static nested, so entities exist without an outer instance and serialize on their own.
     */
    public static class ListEntity implements Serializable {

        private String orderCode;
        private String kaituanId;
        private String groupWorkNumber;
        private String image;
        private String goodsName;
        private double groupPrice;
        private int groupState;
        private long surplusTimes;

        public String getOrderCode() {
            // String getters in this entity return an empty string for null; numeric fields read
            // as zero when unset.
            return orderCode == null ? "" : orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getKaituanId() {
            return kaituanId == null ? "" : kaituanId;
        }

        public void setKaituanId(String kaituanId) {
            this.kaituanId = kaituanId;
        }

        public String getGroupWorkNumber() {
            return groupWorkNumber == null ? "" : groupWorkNumber;
        }

        public void setGroupWorkNumber(String groupWorkNumber) {
            this.groupWorkNumber = groupWorkNumber;
        }

        public String getImage() {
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

        public double getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(double groupPrice) {
            this.groupPrice = groupPrice;
        }

        public int getGroupState() {
            return groupState;
        }

        public void setGroupState(int groupState) {
            this.groupState = groupState;
        }

        public long getSurplusTimes() {
            return surplusTimes;
        }

        public void setSurplusTimes(long surplusTimes) {
            this.surplusTimes = surplusTimes;
        }
    }
}
