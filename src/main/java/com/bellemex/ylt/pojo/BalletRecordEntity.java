/*
 * Holds a list of entries, each with a title, an amount and a creation time, all kept as strings.
 * The outer getter returns the same list reference that was set.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class BalletRecordEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String title;
        /**
         * Amount is a string, so any arithmetic needs parsing by the caller, and a malformed value
         * surfaces there.
         */
        private String amount;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
