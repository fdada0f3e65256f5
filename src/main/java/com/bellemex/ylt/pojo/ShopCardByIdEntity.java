/*
 * Carries the detail of one card offer. It holds an id, name, prices, descriptive texts, times,
 * fitPerNum and fitAge limits, validity, excluded dates, an appointment message, a rule hint, an
 * end date and opening time. It also holds lists of shops, detail sections, time windows and
 * banner images. Most values are strings, while validDay and sellNum are primitive ints that read
 * as 0 when unset. Shops appear twice, once at the top level and once inside each DetailBean, both
 * typed as ShopListEntity, and this object does not keep the two in step.
 */
package com.bellemex.ylt.pojo;

import java.util.List;

public class ShopCardByIdEntity {

    private String id;
    /**
     * The current price and originPrice are both strings, so showing a discount requires parsing
     * both; nothing checks that price is the lower one.
     */
    private String price;
    private String name;
    private String serviceIntro;
    private String serviceDetail;
    private List<ShopListEntity> shopList;
    private String times;
    private String originPrice;
    private List<DetailBean> detail;
    private String fitPerNum;
    private String fitAge;
    private List<TimeListBean> timeList;
    /**
     * The number of valid days as an int, 0 if never set. endDate is a separate string field, and
     * this class does not derive one from the other.
     */
    private int validDay;
    /**
     * Text in whatever format the setter receives; no parsing into dates happens here.
     */
    private String useExcludeDate;
    private String appointmentMsg;
    private String ruleHint;
    private String endDate;
    private List<BannerListEntity> bannerList;
    /**
     * A primitive int, where 0 means either none sold or never set. CardListEntity keeps its own
     * separate sellNum.
     */
    private int sellNum;
    private String openTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getServiceDetail() {
        return serviceDetail;
    }

    public void setServiceDetail(String serviceDetail) {
        this.serviceDetail = serviceDetail;
    }

    public List<ShopListEntity> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopListEntity> shopList) {
        this.shopList = shopList;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public String getFitPerNum() {
        return fitPerNum;
    }

    public void setFitPerNum(String fitPerNum) {
        this.fitPerNum = fitPerNum;
    }

    public String getFitAge() {
        return fitAge;
    }

    public void setFitAge(String fitAge) {
        this.fitAge = fitAge;
    }

    public List<TimeListBean> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<TimeListBean> timeList) {
        this.timeList = timeList;
    }

    public int getValidDay() {
        return validDay;
    }

    public void setValidDay(int validDay) {
        this.validDay = validDay;
    }

    public String getUseExcludeDate() {
        return useExcludeDate;
    }

    public void setUseExcludeDate(String useExcludeDate) {
        this.useExcludeDate = useExcludeDate;
    }

    public String getAppointmentMsg() {
        return appointmentMsg;
    }

    public void setAppointmentMsg(String appointmentMsg) {
        this.appointmentMsg = appointmentMsg;
    }

    public String getRuleHint() {
        return ruleHint;
    }

    public void setRuleHint(String ruleHint) {
        this.ruleHint = ruleHint;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<BannerListEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListEntity> bannerList) {
        this.bannerList = bannerList;
    }

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    /**
     * Summarises one card for a list with its image, name, price, total price, sold count, id, end
     * date and shop name.
     */
    public static class CardListEntity {

        private String imageUrl;
        private String name;
        private String price;
        private String totalPrice;
        /**
         * This count is an int, while price and totalPrice in the same entry stay strings.
         */
        private int sellNum;
        private String id;
        private String endDate;
        private String shopName;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getSellNum() {
            return sellNum;
        }

        public void setSellNum(int sellNum) {
            this.sellNum = sellNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }

    /**
     * Wraps a single image URL, as a type separate from ServiceDetailEntity.BannerListBean despite
     * having the same shape.
     */
    public static class BannerListEntity {

        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Pairs a detail text with its own shop list, so each section can name a different set of
     * shops than the top-level shopList.
     */
    public static class DetailBean {

        private List<ShopListEntity> shopList;
        private String serviceDetail;

        public List<ShopListEntity> getShopList() {
            return shopList;
        }

        public void setShopList(List<ShopListEntity> shopList) {
            this.shopList = shopList;
        }

        public String getServiceDetail() {
            return serviceDetail;
        }

        public void setServiceDetail(String serviceDetail) {
            this.serviceDetail = serviceDetail;
        }
    }

    /**
     * One time window as start and end strings, and nothing checks that start comes before end.
     * Comparing them as text works only when both use the same fixed-width form: "09:00" sorts
     * before "18:00", but "9:00" sorts after it.
     */
    public static class TimeListBean {

        private String startTime;
        private String endTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
