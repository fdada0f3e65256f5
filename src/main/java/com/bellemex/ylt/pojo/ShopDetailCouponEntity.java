/*
 * Groups two coupon lists, componTicket and experienceTicket, whose rows share the
 * CouponEntity.ListEntity type. Each getter returns the same list instance its setter stored, with
 * no copy.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class ShopDetailCouponEntity {

    /**
     * Both lists are null until their setters run, so readers must allow for null as well as
     * empty.
     */
    private List<CouponEntity.ListEntity> componTicket;
    private List<CouponEntity.ListEntity> experienceTicket;

    public List<CouponEntity.ListEntity> getComponTicket() {
        return componTicket;
    }

    public void setComponTicket(List<CouponEntity.ListEntity> componTicket) {
        this.componTicket = componTicket;
    }

    public List<CouponEntity.ListEntity> getExperienceTicket() {
        return experienceTicket;
    }

    public void setExperienceTicket(List<CouponEntity.ListEntity> experienceTicket) {
        this.experienceTicket = experienceTicket;
    }
}
