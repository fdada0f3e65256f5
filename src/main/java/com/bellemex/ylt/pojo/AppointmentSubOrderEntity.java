/*
 * Plain serializable holder for one appointment order, with field names matching the keys of the
 * sample record in its doc comment. Every field has a getter and setter that return and store the
 * raw value with no null substitution. String getters can therefore return null, and numeric ones
 * return 0 when unset. Because it is Serializable and holds only Strings and primitives, a whole
 * instance can be put into an Intent or Bundle.
 */
package com.bellemex.ylt.pojo;

import java.io.Serializable;

/**
 * 预约订单详情实体类
 */
public class AppointmentSubOrderEntity implements Serializable {


    /**
     * amount : 66
     * billing_user : 客人
     * cancel_reason : 测试
     * cancel_time : 1532137723000
     * cancel_type : 2
     * cancel_user : 前台
     * cash_change : 0
     * cash_collection : 1
     * company_id : ff80808163020b050163029031410000
     * create_time : 1532136041000
     * dr : 0
     * end_time : 1532138508978
     * experience_amount : 10
     * experience_id : 155
     * experience_name : 中草药体验
     * gender : 男
     * id : ff80808164befdbf0164bf0bce950003
     * member_company_id :
     * order_code : 2110141238130001
     * price : 66.00
     * remark :
     * serviceTime : 17点
     * service_id : 2102181449560001
     * service_name : 中医推拿
     * shop_id : 0d6bd91fc18f4d9393dc5b7b915472da
     * source : 1
     * status : 6
     * technician_id : ff80808164befd730164bf07672a0000
     * total_gain : 0
     * update_time : 1532137723024
     * appointment_time : 1532138400000
     */

    private double amount;
    /**
     * Free-text fields such as billing_user, cancel_reason and cancel_user are kept as Strings
     * exactly as set, and stay null until set.
     */
    private String billing_user;
    private String cancel_reason;
    /**
     * The time fields (cancel_time, create_time, end_time, update_time, appointment_time) are
     * longs because the thirteen-digit sample values are far above the int limit of 2147483647.
     */
    private long cancel_time;
    /**
     * An integer code with no meaning defined here, as are cash_change, cash_collection, dr,
     * source and status; compare them only against raw values.
     */
    private int cancel_type;
    private String cancel_user;
    private int cash_change;
    private int cash_collection;
    private String company_id;
    private long create_time;
    private int dr;
    private long end_time;
    /**
     * An int, unlike amount, which is a double.
     */
    private int experience_amount;
    /**
     * Kept as a String even though the sample value is numeric, so any id form fits.
     */
    private String experience_id;
    private String experience_name;
    private String gender;
    private String id;
    /**
     * Not in the sample record, nor are technician_name, user_name, user_phone and activity_name;
     * they stay null when never set.
     */
    private String imageUrl;
    private String member_company_id;
    /**
     * Kept as a String; the sixteen-digit sample code does not fit in an int.
     */
    private String order_code;
    /**
     * The textual price keeps two decimals as given ("66.00"), while amount holds the same figure
     * as a double.
     */
    private String price;
    private String remark;
    /**
     * camelCase, unlike most neighbouring fields, because the field name matches its sample key.
     */
    private String serviceTime;
    private String service_id;
    private String service_name;
    private String shop_id;
    private int source;
    private int status;
    private String technician_id;
    private String technician_name;
    private int total_gain;
    private long update_time;
    private String user_name;
    private String user_phone;
    private long appointment_time;

    /**
     * activity_name is declared after its accessors; field position has no effect in Java.
     */
    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    private String activity_name;
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getCancel_type() {
        return cancel_type;
    }

    public void setCancel_type(int cancel_type) {
        this.cancel_type = cancel_type;
    }

    public int getDr() {
        return dr;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    public String getExperience_id() {
        return experience_id;
    }

    public void setExperience_id(String experience_id) {
        this.experience_id = experience_id;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getCash_collection() {
        return cash_collection;
    }

    public void setCash_collection(int cash_collection) {
        this.cash_collection = cash_collection;
    }

    /**
     * Returns text, so parse it before doing any arithmetic.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public int getExperience_amount() {
        return experience_amount;
    }

    public void setExperience_amount(int experience_amount) {
        this.experience_amount = experience_amount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTechnician_name() {
        return technician_name;
    }

    public void setTechnician_name(String technician_name) {
        this.technician_name = technician_name;
    }

    public long getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(long cancel_time) {
        this.cancel_time = cancel_time;
    }

    public long getAppointment_time() {
        return appointment_time;
    }

    public void setAppointment_time(long appointment_time) {
        this.appointment_time = appointment_time;
    }

    /**
     * Returns 0.0 when never set, which is indistinguishable from a real zero amount.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCancel_user() {
        return cancel_user;
    }

    public void setCancel_user(String cancel_user) {
        this.cancel_user = cancel_user;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getBilling_user() {
        return billing_user;
    }

    public void setBilling_user(String billing_user) {
        this.billing_user = billing_user;
    }

    public String getTechnician_id() {
        return technician_id;
    }

    public void setTechnician_id(String technician_id) {
        this.technician_id = technician_id;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public int getTotal_gain() {
        return total_gain;
    }

    public void setTotal_gain(int total_gain) {
        this.total_gain = total_gain;
    }

    public int getCash_change() {
        return cash_change;
    }

    public void setCash_change(int cash_change) {
        this.cash_change = cash_change;
    }

    public String getExperience_name() {
        return experience_name;
    }

    public void setExperience_name(String experience_name) {
        this.experience_name = experience_name;
    }

    public String getMember_company_id() {
        return member_company_id;
    }

    public void setMember_company_id(String member_company_id) {
        this.member_company_id = member_company_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
