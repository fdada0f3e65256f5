/*
 * Holds a list of card entries. Each entry carries a goods name and id, a shop id, an end date and
 * a remaining-times value, and is reached only through plain getters and setters that neither
 * check nor copy the list.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class MemberCardListEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String goodsName;
        /**
         * Stored as a primitive long, so an entry whose end date was never set reads back as 0
         * rather than null.
         */
        private long endDate;
        /**
         * Kept as a String, so any arithmetic on the remaining count needs the caller to parse it
         * first.
         */
        private String residueTimes;
        private String goodsId;
        private String shopId;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public String getResidueTimes() {
            return residueTimes;
        }

        public void setResidueTimes(String residueTimes) {
            this.residueTimes = residueTimes;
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
    }
}
