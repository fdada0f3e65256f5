/*
 * Wraps one list of technician rows. Each row has a status, id, name, head image address, remark
 * and a checked flag. Getters return exactly what the setters stored; nothing is parsed or
 * checked.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class TechnicianEntity {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public static class ListEntity {

        /**
         * Status is kept as an uninterpreted String; no set of allowed values is defined here.
         */
        private String technicianStatus;
        private String technicianId;
        private String technicianName;
        private String headUrl;
        private String remark;
        /**
         * Primitive boolean, false until set, and the only field that is not a String. Nothing
         * here limits how many rows are checked at once.
         */
        private boolean checked;

        public String getTechnicianStatus() {
            return technicianStatus;
        }

        public void setTechnicianStatus(String technicianStatus) {
            this.technicianStatus = technicianStatus;
        }

        public String getTechnicianId() {
            return technicianId;
        }

        public void setTechnicianId(String technicianId) {
            this.technicianId = technicianId;
        }

        public String getTechnicianName() {
            return technicianName;
        }

        public void setTechnicianName(String technicianName) {
            this.technicianName = technicianName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
