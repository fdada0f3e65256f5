/*
 * Carries one order code; its getter returns an empty string instead of null.
 */
package com.bellemex.ylt.pojo.spellgroup;

public class CheckSpellResultDto {

    private String orderCode;


    public String getOrderCode() {
        return orderCode == null ? "" : orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
