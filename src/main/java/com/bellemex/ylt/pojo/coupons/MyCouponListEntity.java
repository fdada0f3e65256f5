/*
 * A list of ticket rows. Each row has an int type code, a name and a sub-name, two amounts held as
 * doubles, start and end values held as longs, and three separate String identifiers. Both the
 * container and its rows are plain mutable beans with no validation, and the list is null until
 * set.
 */
package com.bellemex.ylt.pojo.coupons;

import java.util.List;

public class MyCouponListEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * The codes in ticketType are not interpreted here. A row whose type was never set reads
         * 0, the same as an explicit 0.
         */
        private int ticketType;
        private String ticketName;
        private String ticketSubName;
        /**
         * Both amounts are doubles, so a value such as 0.1 is not stored exactly. Round before
         * comparing or showing sums. Nothing checks ticketAmount against limitAmount.
         */
        private double ticketAmount;
        private double limitAmount;
        /**
         * startDate and endDate have no unit stated here and default to 0 when unset. Nothing
         * checks that startDate comes before endDate.
         */
        private long startDate;
        private long endDate;
        /**
         * activityId, ticketId and id are three independent Strings. This class neither links them
         * nor removes duplicates.
         */
        private String activityId;
        private String ticketId;
        private String id;

        public int getTicketType() {
            return ticketType;
        }

        public void setTicketType(int ticketType) {
            this.ticketType = ticketType;
        }

        public String getTicketName() {
            return ticketName;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public String getTicketSubName() {
            return ticketSubName;
        }

        public void setTicketSubName(String ticketSubName) {
            this.ticketSubName = ticketSubName;
        }

        public double getTicketAmount() {
            return ticketAmount;
        }

        public void setTicketAmount(double ticketAmount) {
            this.ticketAmount = ticketAmount;
        }

        public double getLimitAmount() {
            return limitAmount;
        }

        public void setLimitAmount(double limitAmount) {
            this.limitAmount = limitAmount;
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

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getTicketId() {
            return ticketId;
        }

        public void setTicketId(String ticketId) {
            this.ticketId = ticketId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
