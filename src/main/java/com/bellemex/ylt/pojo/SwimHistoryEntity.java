/*
 * Carries four swim summary figures (calorie sum, time sum, swim count and measure count), all
 * kept as strings, so any arithmetic or formatting is left to the caller.
 */
package com.bellemex.ylt.pojo;

public class SwimHistoryEntity {

    /**
     * The getters apply no default, so a field that was never set reads as null.
     */
    private String caloriesSum;
    private String timeSum;
    private String swimsNum;
    private String measureNum;

    public String getCaloriesSum() {
        return caloriesSum;
    }

    public void setCaloriesSum(String caloriesSum) {
        this.caloriesSum = caloriesSum;
    }

    public String getTimeSum() {
        return timeSum;
    }

    public void setTimeSum(String timeSum) {
        this.timeSum = timeSum;
    }

    public String getSwimsNum() {
        return swimsNum;
    }

    public void setSwimsNum(String swimsNum) {
        this.swimsNum = swimsNum;
    }

    public String getMeasureNum() {
        return measureNum;
    }

    public void setMeasureNum(String measureNum) {
        this.measureNum = measureNum;
    }
}
