/*
 * Models one row of a coupon-choosing list, where a row is either a section header or a coupon.
 * The String constructor tags the row type 0 and fills only sectionHeader. The two bean
 * constructors copy the same 25 coupon fields from an available or an unavailable
 * ChooseCouponsEntity bean and tag the row 1 or 2. getType() tells the row kinds apart, and
 * isChoosen is a per-row selection flag that only setChoosen changes after construction.
 */
package com.bellemex.ylt.pojo.coupons;

/**
 * Rows are plain mutable objects: no field is final and no constructor checks its bean, so a null
 * bean argument throws a NullPointerException on the first getter call.
 */
public class MultitypeCouponEntity {
    /**
     * type == 0 ->可用优惠券、不可用优惠券的分字段栏
     * type == 1 ->可用优惠券
     * type == 2 ->不可用优惠券
     */
    private int type;

    /**
     * applyType, ticketSubName and the other coupon fields below are filled only by the two bean
     * constructors; a header row leaves them at Java defaults, null for strings and 0 for numbers.
     */
    private String applyType;

    private String ticketSubName;

    private int validType;

    /**
     * 结束时间
     */
    private long endDate;

    /**
     * 不可用原因
     */
    private String unavailableReson;

    private int validDay;

    /**
     * 用户姓名
     */
    private String memberName;

    /**
     * 来源
     */
    private int source;

    /**
     * 活动id
     */
    private String activityId;

    /**
     * ticketAmount and limitAmount stay in the string form the bean returns, so a numeric
     * comparison needs a parse first.
     */
    private String ticketAmount;

    /**
     * 优惠券id
     */
    private String id;

    private String memberCompanyId;

    private int ticketType;

    /**
     * 更新时间
     */
    private String updateTime;

    private String companyId;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 手机号
     */
    private String phone;

    /**
     * joinType, isRemind and isShare are ints copied unchanged, with no mapping to boolean here,
     * so callers test their integer values directly.
     */
    private int joinType;

    private int isRemind;

    /**
     * 是否可分享
     */
    private int isShare;

    private String limitAmount;

    /**
     * 开始时间
     */
    private long startDate;

    private String ticketId;

    /**
     * Copied from the bean independently of type; the row type, not status, is what separates
     * available from unavailable rows in this class.
     */
    private int status;

    /**
     * 优惠券名称
     */
    private String ticketName;

    /**
     * 是否被选中，默认false
     */
    private boolean isChoosen;

    /**
     * Set only by the String constructor or setSectionHeader; rows built from a bean leave it
     * null.
     */
    private String sectionHeader;

    /**
     * Builds a header row: type 0 and the given text, with every coupon field at its default and
     * isChoosen false.
     */
    public MultitypeCouponEntity(String sectionHeader) {
        this.sectionHeader = sectionHeader;
        this.type = 0;
    }
    /**
     * Copies the 25 coupon fields one by one; a field added to the bean is not carried over unless
     * a line is added here and in the unavailable constructor.
     */
    public MultitypeCouponEntity(ChooseCouponsEntity.AvailableCouponListBean availableCouponListBean) {
        applyType = availableCouponListBean.getApplyType();
        ticketSubName = availableCouponListBean.getTicketSubName();
        validType = availableCouponListBean.getValidType();
        endDate = availableCouponListBean.getEndDate();
        unavailableReson = availableCouponListBean.getUnavailableReson();
        validDay = availableCouponListBean.getValidDay();
        memberName = availableCouponListBean.getMemberName();
        source = availableCouponListBean.getSource();
        activityId = availableCouponListBean.getActivityId();
        ticketAmount = availableCouponListBean.getTicketAmount();
        id = availableCouponListBean.getId();
        memberCompanyId = availableCouponListBean.getMemberCompanyId();
        ticketType = availableCouponListBean.getTicketType();
        updateTime = availableCouponListBean.getUpdateTime();
        companyId = availableCouponListBean.getCompanyId();
        createTime = availableCouponListBean.getCreateTime();
        phone = availableCouponListBean.getPhone();
        joinType = availableCouponListBean.getJoinType();
        isRemind = availableCouponListBean.getIsRemind();
        isShare = availableCouponListBean.getIsShare();
        limitAmount = availableCouponListBean.getLimitAmount();
        startDate = availableCouponListBean.getStartDate();
        ticketId = availableCouponListBean.getTicketId();
        status = availableCouponListBean.getStatus();
        ticketName = availableCouponListBean.getTicketName();

        // Tags the row as available and sets isChoosen to false, the same as the field default, so
        // a new available row starts unselected.
        this.type = 1;
        this.isChoosen = false;
    }
    /**
     * Copies the same 25 fields in the same order as the available constructor; unavailableReson,
     * documented as the unavailable reason, is copied by both constructors.
     */
    public MultitypeCouponEntity(ChooseCouponsEntity.UnavailableCouponListBean availableCouponListBean) {
        applyType = availableCouponListBean.getApplyType();
        ticketSubName = availableCouponListBean.getTicketSubName();
        validType = availableCouponListBean.getValidType();
        endDate = availableCouponListBean.getEndDate();
        unavailableReson = availableCouponListBean.getUnavailableReson();
        validDay = availableCouponListBean.getValidDay();
        memberName = availableCouponListBean.getMemberName();
        source = availableCouponListBean.getSource();
        activityId = availableCouponListBean.getActivityId();
        ticketAmount = availableCouponListBean.getTicketAmount();
        id = availableCouponListBean.getId();
        memberCompanyId = availableCouponListBean.getMemberCompanyId();
        ticketType = availableCouponListBean.getTicketType();
        updateTime = availableCouponListBean.getUpdateTime();
        companyId = availableCouponListBean.getCompanyId();
        createTime = availableCouponListBean.getCreateTime();
        phone = availableCouponListBean.getPhone();
        joinType = availableCouponListBean.getJoinType();
        isRemind = availableCouponListBean.getIsRemind();
        isShare = availableCouponListBean.getIsShare();
        limitAmount = availableCouponListBean.getLimitAmount();
        startDate = availableCouponListBean.getStartDate();
        ticketId = availableCouponListBean.getTicketId();
        status = availableCouponListBean.getStatus();
        ticketName = availableCouponListBean.getTicketName();

        // Tags the row as unavailable; isChoosen is not assigned, so it keeps the default false,
        // and sectionHeader stays null.
        this.type = 2;
    }

    /**
     * The is-prefixed getter paired with setChoosen follows the JavaBeans boolean form, so
     * bean-style tools see a property named choosen, not isChoosen.
     */
    public boolean isChoosen() {
        return isChoosen;
    }

    public void setChoosen(boolean choosen) {
        isChoosen = choosen;
    }

    public String getSectionHeader() {
        return sectionHeader;
    }

    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    /**
     * For rows built in the order header, two available beans, header, one unavailable bean, this
     * returns 0, 1, 1, 0, 2.
     */
    public int getType() {
        return type;
    }

    /**
     * Only the tag changes and the coupon fields stay as they are, so switching a header row to 1
     * or 2 gives a coupon row whose fields are null or zero.
     */
    public void setType(int type) {
        this.type = type;
    }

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

    /**
     * endDate and startDate are longs while createTime and updateTime are strings; each keeps the
     * type its bean getter returns.
     */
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
