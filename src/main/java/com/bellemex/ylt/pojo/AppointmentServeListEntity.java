/*
 * Holds a list of appointment service orders. Each ListEntity is a plain bean of String fields
 * plus an int status, with only getters and setters and no checks or derived values. ListEntity is
 * Serializable, so one item can be passed whole, for example as an Intent extra. The outer wrapper
 * does not implement Serializable.
 */
package com.bellemex.ylt.pojo;

import java.io.Serializable;
import java.util.List;

public class AppointmentServeListEntity {

    /**
     * Stays null until setList is called, so getList can return null and callers must check before
     * iterating.
     */
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Serialization needs every field to be serializable as well. All current fields are String or
     * int, so any new field must also be serializable or writing an item fails.
     */
    public static class ListEntity implements Serializable {

        /**
         * Every String field defaults to null when never set. Code that builds text from these
         * values prints "null" unless it checks first.
         */
        private String name;
        private String address;
        private String appointmentTime;
        private String serviceName;
        private String technicianName;
        private String orderCode;
        private String userPhone;
        private String createTime;
        /**
         * The only non-String field. It is 0 when never set, and no meaning for its values is
         * defined in this class.
         */
        private int status;
        /**
         * Independent of orderCode: both are plain strings, and no link between them is enforced
         * here.
         */
        private String orderCode2;
        /**
         * id and shopId are separate values, and nothing here keeps them consistent.
         */
        private String id;
        private String shopId;
        /**
         * fixPhone and userPhone are stored as text exactly as received, with no format check.
         */
        private String fixPhone;
        private String logoUrl;
        /**
         * Kept as a String rather than a number, so any amount format is whatever the setter was
         * given.
         */
        private String cashCollection;
        private String remark;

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

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getTechnicianName() {
            return technicianName;
        }

        public void setTechnicianName(String technicianName) {
            this.technicianName = technicianName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns 0 if setStatus was never called, because int fields start at 0.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOrderCode2() {
            return orderCode2;
        }

        public void setOrderCode2(String orderCode2) {
            this.orderCode2 = orderCode2;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getFixPhone() {
            return fixPhone;
        }

        public void setFixPhone(String fixPhone) {
            this.fixPhone = fixPhone;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getCashCollection() {
            return cashCollection;
        }

        public void setCashCollection(String cashCollection) {
            this.cashCollection = cashCollection;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Setters store the value as given, including null, without trimming or validation.
         */
        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
