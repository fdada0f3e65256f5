/*
 * Holds height and weight as strings with no unit or range checks, so parsing and unit handling
 * fall to the caller.
 */
package com.bellemex.ylt.pojo;

public class RealTimeHealthyDataEntity {

    private String height;
    private String weight;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
