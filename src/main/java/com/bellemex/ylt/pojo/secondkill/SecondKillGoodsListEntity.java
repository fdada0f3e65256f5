/*
 * A list of goods rows together with an outer int status and a long time. Each row also has its
 * own int status, two double prices and an int remaining quantity. The outer status and each row's
 * status are separate fields that the code never links, so changing one leaves the other
 * unchanged. Everything here is a plain mutable bean without validation.
 */
package com.bellemex.ylt.pojo.secondkill;

import java.util.List;

public class SecondKillGoodsListEntity {

    private List<ListBean> list;
    /**
     * The outer status and time default to 0 when never set. time is a long with no unit given
     * here.
     */
    private int status;
    private long time;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public static class ListBean {

        private String goodsId;
        private String shopId;
        /**
         * seckill and seckillActivitiId are both kept as Strings, and neither is parsed nor
         * checked here.
         */
        private String seckill;
        private String seckillActivitiId;
        private String id;
        private String image;
        private String goodsName;
        /**
         * Both prices are doubles, and nothing enforces seckillPrice being below price. A
         * difference such as 99.0 minus 59.9 comes out only approximately 39.1 in double
         * arithmetic, so callers should round before display.
         */
        private double seckillPrice;
        private double price;
        private int status;
        /**
         * residueQuantity is a primitive int, so an unset value reads 0, the same as an explicit
         * 0.
         */
        private int residueQuantity;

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

        public String getSeckill() {
            return seckill;
        }

        public void setSeckill(String seckill) {
            this.seckill = seckill;
        }

        public String getSeckillActivitiId() {
            return seckillActivitiId;
        }

        public void setSeckillActivitiId(String seckillActivitiId) {
            this.seckillActivitiId = seckillActivitiId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public double getSeckillPrice() {
            return seckillPrice;
        }

        public void setSeckillPrice(double seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getResidueQuantity() {
            return residueQuantity;
        }

        public void setResidueQuantity(int residueQuantity) {
            this.residueQuantity = residueQuantity;
        }
    }
}
