/*
 * Holds a list of photo rows, each holding only an image address, together with a total page
 * count.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class UserPhotoListEntity {

    private List<ListBean> list;
    /**
     * Primitive int, so a total that was never set reads as 0; nothing here checks it against the
     * list size.
     */
    private int totalPage;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public static class ListBean {

        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
