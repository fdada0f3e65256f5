/*
 * A list of rows that each carry only an imgUrl string. The list is null until setList is called.
 */
package com.bellemex.ylt.pojo.secondkill;

import java.util.List;

public class SecKillEnterImgEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
