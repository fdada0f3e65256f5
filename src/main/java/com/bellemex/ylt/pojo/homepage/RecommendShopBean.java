/*
 * A flat bean for one recommended shop: id, name, logo, address, distance and managementType as
 * Strings, plus a list of TimesCardEntity and a list of tag strings. The setters store the given
 * lists by reference and the getters return those same lists. Changes made through a getter's list
 * therefore show up in the bean.
 */
package com.bellemex.ylt.pojo.homepage;

import com.bellemex.ylt.pojo.TimesCardEntity;
import java.util.List;

public class RecommendShopBean {

    /**
     * listTimesCard and mechantTabs are null until their setters run, so check for null before
     * iterating.
     */
    private List<TimesCardEntity> listTimesCard;
    private String id;
    private String shopName;
    private String logoUrl;
    /**
     * distance is a String here, whereas HomePageShopListEntity.ShopListBean holds it as a Double.
     * Code that moves values between the two must convert.
     */
    private String distance;
    private String shopAddress;
    private List<String> mechantTabs;
    private String managementType;

    public List<TimesCardEntity> getListTimesCard() {
        return listTimesCard;
    }

    public void setListTimesCard(List<TimesCardEntity> listTimesCard) {
        this.listTimesCard = listTimesCard;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public List<String> getMechantTabs() {
        return mechantTabs;
    }

    public void setMechantTabs(List<String> mechantTabs) {
        this.mechantTabs = mechantTabs;
    }

    public String getManagementType() {
        return managementType;
    }

    public void setManagementType(String managementType) {
        this.managementType = managementType;
    }
}
