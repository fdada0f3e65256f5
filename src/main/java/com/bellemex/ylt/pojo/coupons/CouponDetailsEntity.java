/*
 * A container for a list of entries, each holding a name, address, id, managementTypeId and
 * logoUrl. It is a plain mutable bean with no logic. The list stays null until setList is called,
 * so callers must check it before iterating.
 */
package com.bellemex.ylt.pojo.coupons;

import java.util.List;

public class CouponDetailsEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * This is the element type of list. All five fields are Strings, including id and
     * managementTypeId, so any numeric comparison needs the caller to parse them first.
     */
    public static class ListBean {

        private String name;
        private String address;
        private String id;
        private String managementTypeId;
        private String logoUrl;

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

        public String getManagementTypeId() {
            return managementTypeId;
        }

        public void setManagementTypeId(String managementTypeId) {
            this.managementTypeId = managementTypeId;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }
    }
}
