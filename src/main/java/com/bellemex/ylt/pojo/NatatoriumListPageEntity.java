/*
 * Holds one page of venue results: a list of entries, each with id, logo, name, address, distance
 * and price, plus the total page count as a String.
 */
package com.bellemex.ylt.pojo;

import java.io.Serializable;
import java.util.List;

public class NatatoriumListPageEntity {

    private List<ListBean> list;
    /**
     * Kept as text, not as an int like ServiceListEntity's total, so a pager must parse it before
     * comparing it with the current page number.
     */
    private String totalPage;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Only the entry type implements Serializable, so a single entry can go through Java
     * serialization while the page wrapper cannot; every field is a String, which is itself
     * serializable. With no declared serialVersionUID, the JVM derives one from the class shape,
     * so adding or renaming a field changes it.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String logoUrl;
        private String name;
        private String address;
        private String distance;
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
