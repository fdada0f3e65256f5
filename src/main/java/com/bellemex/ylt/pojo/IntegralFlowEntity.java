/*
 * Holds an id, a top-level integral value and a list of entries, each with its own title, integral
 * and createTime, all as strings.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class IntegralFlowEntity {

    private String id;
    /**
     * The top-level integral and the entries' integral values are independent strings. Nothing
     * here sums the entries or checks them against this value, so a caller must parse both to
     * compare them.
     */
    private String integral;
    private List<ListBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String title;
        private String integral;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
