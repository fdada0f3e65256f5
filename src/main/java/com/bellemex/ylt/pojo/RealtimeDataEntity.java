/*
 * Groups readings into separate air and water lists, where each reading has a type, a status and a
 * num value, all kept as text.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class RealtimeDataEntity {

    private List<AirBean> air;
    private List<WaterBean> water;

    public List<AirBean> getAir() {
        return air;
    }

    public void setAir(List<AirBean> air) {
        this.air = air;
    }

    public List<WaterBean> getWater() {
        return water;
    }

    public void setWater(List<WaterBean> water) {
        this.water = water;
    }

    public static class WaterBean {

        private String type;
        private String status;
        private String num;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * Adds nothing to WaterBean, so an air reading has the same three fields. The separate type
     * only keeps the element types of the two lists apart.
     */
    public static class AirBean extends WaterBean {
    }
}
