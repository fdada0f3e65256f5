/*
 * Holds a list of ListEntity rows, each with an id, image URL, name, price, memberPrice, fitAge,
 * serviceTime, serviceType and a selected flag. Every value except selected is a string, so prices
 * and times reach callers as raw text. Getters return stored references, and setters replace them
 * without checks.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class GetShopServerListEntity {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public static class ListEntity {

        private String id;
        private String imageUrl;
        /**
         * selected defaults to false. Each row holds its own flag, so any number of rows may be
         * selected together.
         */
        private boolean selected;
        private String name;
        /**
         * price and memberPrice are independent strings that nothing here relates. Numeric
         * comparison needs parsing, because as text "9" sorts after "10".
         */
        private String price;
        /**
         * fitAge is free text rather than a numeric range.
         */
        private String fitAge;
        private String serviceTime;
        private String serviceType;
        private String memberPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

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

        public String getFitAge() {
            return fitAge;
        }

        public void setFitAge(String fitAge) {
            this.fitAge = fitAge;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(String memberPrice) {
            this.memberPrice = memberPrice;
        }
    }
}
