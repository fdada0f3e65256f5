/*
 * Splits coupons into an available group and an unavailable group, each held as a count plus a
 * list of rows. The counts are separate ints, not derived from list sizes, so they can differ from
 * them. The unavailable row extends the available row and adds nothing, so both rows share one
 * field set, and code that reads one can read the other.
 */
package com.bellemex.ylt.pojo.coupons;

import java.util.List;

public class ChooseCouponsEntity {

    /**
     * Defaults to 0 when unset. setAvailableCouponList does not update it, so a null list with a
     * nonzero count is possible.
     */
    private int availableCouponNum;
    private List<AvailableCouponListBean> availableCouponList;
    /**
     * Kept apart from unavailableCouponList in the same way: each has its own setter, and neither
     * updates the other.
     */
    private int unavailableCouponNum;
    private List<UnavailableCouponListBean> unavailableCouponList;

    public int getAvailableCouponNum() {
        return availableCouponNum;
    }

    public void setAvailableCouponNum(int availableCouponNum) {
        this.availableCouponNum = availableCouponNum;
    }

    public List<AvailableCouponListBean> getAvailableCouponList() {
        return availableCouponList;
    }

    public void setAvailableCouponList(List<AvailableCouponListBean> availableCouponList) {
        this.availableCouponList = availableCouponList;
    }

    public int getUnavailableCouponNum() {
        return unavailableCouponNum;
    }

    public void setUnavailableCouponNum(int unavailableCouponNum) {
        this.unavailableCouponNum = unavailableCouponNum;
    }

    public List<UnavailableCouponListBean> getUnavailableCouponList() {
        return unavailableCouponList;
    }

    public void setUnavailableCouponList(List<UnavailableCouponListBean> unavailableCouponList) {
        this.unavailableCouponList = unavailableCouponList;
    }

    /**
     * One coupon row with identity, owner, amount, validity and state fields. Every field has a
     * plain getter and setter, so a row can be built field by field and read back unchanged.
     */
    public static class AvailableCouponListBean {

        private String applyType;
        private String ticketSubName;
        /**
         * validType, validDay and the two long dates are stored side by side. Nothing here chooses
         * between a day count and fixed dates, or checks that startDate comes before endDate.
         */
        private int validType;
        /**
         * A long rather than a String, unlike createTime and updateTime below; an unset date reads
         * as 0.
         */
        private long endDate;
        /**
         * Declared here, so the unavailable row type inherits it unchanged. An available row may
         * still hold a value in it, since nothing clears it.
         */
        private String unavailableReson;
        private int validDay;
        private String memberName;
        private int source;
        private String activityId;
        /**
         * Amounts are Strings, so ticketAmount and limitAmount are not compared or summed here.
         * Turning them into numbers needs parsing that can fail on empty or malformed text.
         */
        private String ticketAmount;
        private String id;
        private String memberCompanyId;
        /**
         * Codes such as ticketType, source, joinType and status are plain ints whose values this
         * class does not define. An unset one reads as 0, which callers cannot tell from a real 0.
         */
        private int ticketType;
        private String updateTime;
        private String companyId;
        private String createTime;
        private String phone;
        private int joinType;
        /**
         * isRemind and isShare are ints rather than booleans, so callers decide what zero and
         * nonzero mean.
         */
        private int isRemind;
        private int isShare;
        private String limitAmount;
        private long startDate;
        /**
         * ticketId sits beside id and activityId; this class keeps all three as independent
         * strings and does not relate them.
         */
        private String ticketId;
        private int status;
        private String ticketName;

        public String getApplyType() {
            return applyType;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public String getTicketSubName() {
            return ticketSubName;
        }

        public void setTicketSubName(String ticketSubName) {
            this.ticketSubName = ticketSubName;
        }

        public int getValidType() {
            return validType;
        }

        public void setValidType(int validType) {
            this.validType = validType;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public String getUnavailableReson() {
            return unavailableReson;
        }

        public void setUnavailableReson(String unavailableReson) {
            this.unavailableReson = unavailableReson;
        }

        public int getValidDay() {
            return validDay;
        }

        public void setValidDay(int validDay) {
            this.validDay = validDay;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getTicketAmount() {
            return ticketAmount;
        }

        public void setTicketAmount(String ticketAmount) {
            this.ticketAmount = ticketAmount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemberCompanyId() {
            return memberCompanyId;
        }

        public void setMemberCompanyId(String memberCompanyId) {
            this.memberCompanyId = memberCompanyId;
        }

        public int getTicketType() {
            return ticketType;
        }

        public void setTicketType(int ticketType) {
            this.ticketType = ticketType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getJoinType() {
            return joinType;
        }

        public void setJoinType(int joinType) {
            this.joinType = joinType;
        }

        public int getIsRemind() {
            return isRemind;
        }

        public void setIsRemind(int isRemind) {
            this.isRemind = isRemind;
        }

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public String getLimitAmount() {
            return limitAmount;
        }

        public void setLimitAmount(String limitAmount) {
            this.limitAmount = limitAmount;
        }

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public String getTicketId() {
            return ticketId;
        }

        public void setTicketId(String ticketId) {
            this.ticketId = ticketId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTicketName() {
            return ticketName;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }
    }

    /**
     * Adds no fields or methods, so its rows carry exactly the available-row data. Only the
     * declared element type of each list tells the two groups apart.
     */
    public static class UnavailableCouponListBean extends AvailableCouponListBean {
    }
}
