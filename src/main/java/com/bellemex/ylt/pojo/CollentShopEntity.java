/*
 * Holds a list of entries, each a nested bean with a logo URL, name, address, id and shopType, all
 * strings. Getters return stored references unchanged and setters replace them. A list taken from
 * getList and then modified therefore changes this object's state too.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class CollentShopEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String logoUrl;
        private String name;
        private String address;
        private String id;
        /**
         * shopType is free text, and no set of allowed values is checked here.
         */
        private String shopType;

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }
    }
}
