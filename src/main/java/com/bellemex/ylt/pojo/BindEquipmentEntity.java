/*
 * Pairs a babyId with a code as two plain string fields with no validation. Both stay null until
 * set.
 */
package com.bellemex.ylt.pojo;

public class BindEquipmentEntity {

    private String babyId;
    private String code;

    public String getBabyId() {
        return babyId;
    }

    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
