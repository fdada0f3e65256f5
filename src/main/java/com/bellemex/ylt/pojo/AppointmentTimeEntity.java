/*
 * Holds a list of entries that each carry only a time string. Both levels are plain mutable
 * holders with no checks, and the list stays null until setList runs.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class AppointmentTimeEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
