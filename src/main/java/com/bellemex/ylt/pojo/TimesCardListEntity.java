/*
 * Pairs a list of TimesCardEntity items with one shop name shared by all of them. Unlike
 * ShopDetailEntity.TimesCardListBean, the items themselves carry no shop name.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class TimesCardListEntity {

    private List<TimesCardEntity> timesCardList;
    private String shopName;

    public List<TimesCardEntity> getTimesCardList() {
        return timesCardList;
    }

    public void setTimesCardList(List<TimesCardEntity> timesCardList) {
        this.timesCardList = timesCardList;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
