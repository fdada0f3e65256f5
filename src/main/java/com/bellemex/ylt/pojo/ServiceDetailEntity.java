/*
 * Carries the full detail of one service: identifying and descriptive strings, prices, and five
 * lists for banner images, shops, goods, linked steps and times cards. The shop and times-card
 * list element types are empty subclasses of ShopListEntity and TimesCardEntity, so all their
 * fields come from those parents. Every scalar value here is a string, including prices and num,
 * and every list stays null until its setter is called.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class ServiceDetailEntity {

    private String id;
    private String fitAge;
    private String serviceTime;
    private String serviceType;
    private List<BannerListBean> bannerList;
    private String name;
    private String serviceIntro;
    /**
     * The member price and regular price are independent strings; nothing here checks that either
     * parses as a number or that one is lower than the other.
     */
    private String memberPrice;
    private String price;
    private String num;
    private String managementTypeId;
    /**
     * Typed to ShopListBean, not ShopListEntity, so a List<ShopListEntity> cannot be passed to
     * setShopList even though each element has the same fields, because Java generics are
     * invariant.
     */
    private List<ShopListBean> shopList;
    private String effect;
    private String position;
    private List<GoodsListBean> goodsList;
    /**
     * Each entry pairs a content text with its own time text, separate from the service-level
     * serviceTime field.
     */
    private List<LinkListBean> linkList;
    private String forPeople;
    private String stress;
    private String serviceDetail;
    /**
     * For the same reason as shopList, the elements must be TimesCardListBean, so a list built
     * from plain TimesCardEntity objects does not fit.
     */
    private List<TimesCardListBean> timesCardList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFitAge() {
        return fitAge;
    }

    public void setFitAge(String fitAge) {
        this.fitAge = fitAge;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServiceIntro() {
        return serviceIntro;
    }

    public void setServiceIntro(String serviceIntro) {
        this.serviceIntro = serviceIntro;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getManagementTypeId() {
        return managementTypeId;
    }

    public void setManagementTypeId(String managementTypeId) {
        this.managementTypeId = managementTypeId;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<LinkListBean> getLinkList() {
        return linkList;
    }

    public void setLinkList(List<LinkListBean> linkList) {
        this.linkList = linkList;
    }

    public String getForPeople() {
        return forPeople;
    }

    public void setForPeople(String forPeople) {
        this.forPeople = forPeople;
    }

    public String getStress() {
        return stress;
    }

    public void setStress(String stress) {
        this.stress = stress;
    }

    public String getServiceDetail() {
        return serviceDetail;
    }

    public void setServiceDetail(String serviceDetail) {
        this.serviceDetail = serviceDetail;
    }

    public List<TimesCardListBean> getTimesCardList() {
        return timesCardList;
    }

    public void setTimesCardList(List<TimesCardListBean> timesCardList) {
        this.timesCardList = timesCardList;
    }

    public static class LinkListBean {

        private String serviceContent;
        private String serviceTime;

        public String getServiceContent() {
            return serviceContent;
        }

        public void setServiceContent(String serviceContent) {
            this.serviceContent = serviceContent;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }
    }

    /**
     * One goods item with a name, a quantity and a unit, all as text. Combining goodsNum with
     * unitName for display is left to the reader.
     */
    public static class GoodsListBean {

        private String goodsName;
        private String goodsNum;
        private String unitName;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }

    /**
     * Adds nothing to ShopListEntity; it gives this class's shop list its own distinct element
     * type.
     */
    public static class ShopListBean extends ShopListEntity {
    }

    /**
     * Follows the same pattern as ShopListBean, as an empty subclass of TimesCardEntity.
     */
    public static class TimesCardListBean extends TimesCardEntity {
    }

    /**
     * Wraps one image URL. It has the same shape as ShopCardByIdEntity.BannerListEntity but is a
     * separate type, so the two are not interchangeable in typed lists.
     */
    public static class BannerListBean {

        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
