/*
 * A list of goods rows. Each row has goods, shop and activity identifiers, a shop name, an image
 * string, a goods name, a price and a groupPrice held as doubles, and an int status. It is a plain
 * mutable bean, and no field is validated or derived from another.
 */
package com.bellemex.ylt.pojo.spellgroup;

import java.util.List;

public class SpellGroupGoodsDto {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String goodsId;
        private String shopId;
        private String shopName;
        private String image;
        /**
         * groupActivitiId and id are separate identifiers. The spelling groupActivitiId is
         * repeated in its getter and setter, so it must stay consistent across all three.
         */
        private String groupActivitiId;
        private String id;
        private String goodsName;
        /**
         * Both prices are doubles, and no relation between them is enforced. A groupPrice above
         * price, for example, is stored without complaint.
         */
        private double price;
        private double groupPrice;
        /**
         * The codes in status are not interpreted here. An unset status reads 0.
         */
        private int status;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getGroupActivitiId() {
            return groupActivitiId;
        }

        public void setGroupActivitiId(String groupActivitiId) {
            this.groupActivitiId = groupActivitiId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public double getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(double groupPrice) {
            this.groupPrice = groupPrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
