/*
 * Models shop search results as a list of shops, each with a logo, name, address, distance, id,
 * phone, mechantTabs text, management type and a nested list of the services it offers. Shop-level
 * values are all strings, while each service entry holds its prices as double and its sold count
 * as int. The two levels therefore differ in how an absent value shows up: null at shop level,
 * zero at service level. Nothing is parsed or validated here; the object only stores what its
 * setters are given.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class SearchShopEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String logoUrl;
        private String shopName;
        private String shopAddress;
        /**
         * Distance is text, so sorting shops by it needs parsing first; as strings "12" sorts
         * before "9".
         */
        private String distance;
        /**
         * This list is null for a shop whose services were never set, so iterating it needs a null
         * check.
         */
        private List<ListServiceSearchsBean> listServiceSearchs;
        private String id;
        private String phone;
        private String mechantTabs;
        private String managementType;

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

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public List<ListServiceSearchsBean> getListServiceSearchs() {
            return listServiceSearchs;
        }

        public void setListServiceSearchs(List<ListServiceSearchsBean> listServiceSearchs) {
            this.listServiceSearchs = listServiceSearchs;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMechantTabs() {
            return mechantTabs;
        }

        public void setMechantTabs(String mechantTabs) {
            this.mechantTabs = mechantTabs;
        }

        public String getManagementType() {
            return managementType;
        }

        public void setManagementType(String managementType) {
            this.managementType = managementType;
        }

        /**
         * One service offered by a shop, with its id, name, two prices, sold count, fitAge text,
         * duration and type.
         */
        public static class ListServiceSearchsBean {

            private String id;
            /**
             * A primitive double, so an unset price reads as 0.0, the same as a real zero price. A
             * whole price of 25 prints as "25.0" when turned into text with String.valueOf.
             */
            private double memberPrice;
            private double price;
            private String serviceName;
            /**
             * A primitive int that defaults to 0 when never set, so "no sales" and "not provided"
             * look the same.
             */
            private int serviceQuantitySold;
            private String fitAge;
            private String serviceTime;
            private String serviceType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getMemberPrice() {
                return memberPrice;
            }

            public void setMemberPrice(double memberPrice) {
                this.memberPrice = memberPrice;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public int getServiceQuantitySold() {
                return serviceQuantitySold;
            }

            public void setServiceQuantitySold(int serviceQuantitySold) {
                this.serviceQuantitySold = serviceQuantitySold;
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
        }
    }
}
