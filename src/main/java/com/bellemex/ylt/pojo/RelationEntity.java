/*
 * Holds a list of value-and-label pairs, each pair being two plain strings.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class RelationEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Value and label are set separately and nothing links them, so duplicate pairs or a label
         * without a value are kept exactly as given.
         */
        private String value;
        private String label;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
