/*
 * Holds a list of ListEntity rows, each describing one ticket with amounts, names, several ids, a
 * type, a status and a start and end date. Amounts and ids are strings, while the two dates are
 * primitive longs. The class neither checks nor converts any of them, so all interpretation
 * happens in the caller. The outer list and all string fields stay null until set.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class CouponEntity {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Nested as a static class, so instances exist without an outer CouponEntity and hold no
     * reference to one.
     */
    public static class ListEntity {

        private String status;
        /**
         * ticketAmount and limitAmount are both strings, so comparing them as numbers requires
         * parsing first. Compared as text, "100" would sort before "20".
         */
        private String ticketAmount;
        private String limitAmount;
        private String ticketName;
        /**
         * startDate and endDate are longs that default to 0, and nothing here checks that
         * startDate is not after endDate.
         */
        private long startDate;
        private long endDate;
        private String ticketSubName;
        /**
         * id, ticketId, memberCompanyId and activityId are separate string fields, and none is
         * derived from another.
         */
        private String id;
        private String ticketId;
        private String memberCompanyId;
        private String activityId;
        private String ticketType;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTicketAmount() {
            return ticketAmount;
        }

        public void setTicketAmount(String ticketAmount) {
            this.ticketAmount = ticketAmount;
        }

        public String getLimitAmount() {
            return limitAmount;
        }

        public void setLimitAmount(String limitAmount) {
            this.limitAmount = limitAmount;
        }

        public String getTicketName() {
            return ticketName;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public String getTicketSubName() {
            return ticketSubName;
        }

        public void setTicketSubName(String ticketSubName) {
            this.ticketSubName = ticketSubName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTicketId() {
            return ticketId;
        }

        public void setTicketId(String ticketId) {
            this.ticketId = ticketId;
        }

        public String getMemberCompanyId() {
            return memberCompanyId;
        }

        public void setMemberCompanyId(String memberCompanyId) {
            this.memberCompanyId = memberCompanyId;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getTicketType() {
            return ticketType;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }
    }
}
