/*
 * Holds a list of entries, each pairing a sendTime string with content text. Both are stored as
 * given.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class InformationsEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * sendTime is text, so sorting entries by time needs parsing unless every value uses one
         * fixed-width format.
         */
        private String sendTime;
        private String content;

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
