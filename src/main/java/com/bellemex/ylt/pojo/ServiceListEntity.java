/*
 * Holds a page of services plus the total page count as an int. Each entry carries an image, name,
 * fitAge text, reservation count, id, duration and type. The numeric counts are primitives, so
 * unset values read as 0 rather than null.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class ServiceListEntity {

    /**
     * Defaults to 0, so on an unset object a pager testing current page < totalPage finds no
     * pages. NatatoriumListPageEntity, by contrast, keeps its total as text.
     */
    private int totalPage;
    private List<ServiceListBean> serviceList;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public static class ServiceListBean {

        private String serviceImageUrl;
        private String name;
        private String fitAge;
        /**
         * A primitive int that is 0 when unset. A count above Integer.MAX_VALUE (2147483647)
         * cannot be held.
         */
        private int reserveNum;
        private String id;
        private String serviceTime;
        private String serviceType;

        public String getServiceImageUrl() {
            return serviceImageUrl;
        }

        public void setServiceImageUrl(String serviceImageUrl) {
            this.serviceImageUrl = serviceImageUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFitAge() {
            return fitAge;
        }

        public void setFitAge(String fitAge) {
            this.fitAge = fitAge;
        }

        public int getReserveNum() {
            return reserveNum;
        }

        public void setReserveNum(int reserveNum) {
            this.reserveNum = reserveNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
