/*
 * Holds a height message and a weight message as plain strings, with accessors that store and
 * return them unchanged.
 */
package com.bellemex.ylt.pojo;

public class CheckHWEntity {

    private String heightMsg;
    private String weightMsg;

    public String getHeightMsg() {
        return heightMsg;
    }

    public void setHeightMsg(String heightMsg) {
        this.heightMsg = heightMsg;
    }

    public String getWeightMsg() {
        return weightMsg;
    }

    public void setWeightMsg(String weightMsg) {
        this.weightMsg = weightMsg;
    }
}
