/*
 * Holds a list of entries, each with an id, equipmentCode, equipmentType, startTime and a selected
 * flag. Every value except selected is a string passed through unchanged.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class GetEquipmentsEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * selected defaults to false and is changed only by setSelected. Nothing here keeps it
         * unique across the list, so several entries can be selected at once.
         */
        private boolean selected;
        private String id;
        private String equipmentCode;
        private String equipmentType;
        /**
         * startTime is kept as text, so ordering or date arithmetic requires parsing by the
         * caller.
         */
        private String startTime;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEquipmentCode() {
            return equipmentCode;
        }

        public void setEquipmentCode(String equipmentCode) {
            this.equipmentCode = equipmentCode;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public void setEquipmentType(String equipmentType) {
            this.equipmentType = equipmentType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
