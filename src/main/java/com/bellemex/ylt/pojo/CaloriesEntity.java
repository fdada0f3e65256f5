/*
 * Holds three strings: status, calories and time. Calories is text rather than a number, so
 * callers must parse it. Every field is null until its setter runs.
 */
package com.bellemex.ylt.pojo;

public class CaloriesEntity {

    private String status;
    private String calories;
    private String time;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
