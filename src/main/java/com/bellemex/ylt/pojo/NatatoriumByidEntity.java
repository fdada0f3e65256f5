/*
 * Carries one venue's detail as ten String fields, from businessWeek and openTime through
 * tranInfo, an age range, the stopPace texts, two healthSafe texts and warmPrompt. It also
 * declares three static nested classes for teacher, server and card entries. Every value is kept
 * as text, including numbers such as the age bounds and prices, so parsing, range checks and
 * formatting are left to the reader. Because the nested classes are static, they can be created
 * without an outer instance.
 */
package com.bellemex.ylt.pojo;

public class NatatoriumByidEntity {

    private String businessWeek;
    private String openTime;
    private String tranInfo;
    /**
     * Minimum and maximum age are two separate strings, and nothing checks that the minimum is
     * below the maximum. A reader comparing them must parse both, since as text "9" sorts after
     * "10".
     */
    private String fitAgeMin;
    private String fitAgeMax;
    private String stopPace;
    private String stopPaceIntro;
    private String healthSafeSwim;
    private String healthSafePool;
    private String warmPrompt;

    public String getBusinessWeek() {
        return businessWeek;
    }

    public void setBusinessWeek(String businessWeek) {
        this.businessWeek = businessWeek;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getTranInfo() {
        return tranInfo;
    }

    public void setTranInfo(String tranInfo) {
        this.tranInfo = tranInfo;
    }

    public String getFitAgeMin() {
        return fitAgeMin;
    }

    public void setFitAgeMin(String fitAgeMin) {
        this.fitAgeMin = fitAgeMin;
    }

    public String getFitAgeMax() {
        return fitAgeMax;
    }

    public void setFitAgeMax(String fitAgeMax) {
        this.fitAgeMax = fitAgeMax;
    }

    public String getStopPace() {
        return stopPace;
    }

    public void setStopPace(String stopPace) {
        this.stopPace = stopPace;
    }

    public String getStopPaceIntro() {
        return stopPaceIntro;
    }

    public void setStopPaceIntro(String stopPaceIntro) {
        this.stopPaceIntro = stopPaceIntro;
    }

    public String getHealthSafeSwim() {
        return healthSafeSwim;
    }

    public void setHealthSafeSwim(String healthSafeSwim) {
        this.healthSafeSwim = healthSafeSwim;
    }

    public String getHealthSafePool() {
        return healthSafePool;
    }

    public void setHealthSafePool(String healthSafePool) {
        this.healthSafePool = healthSafePool;
    }

    public String getWarmPrompt() {
        return warmPrompt;
    }

    public void setWarmPrompt(String warmPrompt) {
        this.warmPrompt = warmPrompt;
    }

    /**
     * Describes one teacher with an image, a name, experience text and an id.
     */
    public static class TeacherListBean {

        private String iamgeUrl;
        private String name;
        private String experience;
        private String id;

        /**
         * The property is spelled iamgeUrl here, unlike imageUrl in ServerListBean, so code that
         * reads or writes it by property name must use this exact spelling.
         */
        public String getIamgeUrl() {
            return iamgeUrl;
        }

        public void setIamgeUrl(String iamgeUrl) {
            this.iamgeUrl = iamgeUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Describes one service offer with an image, a name, a serviceTime, a member price, a regular
     * price and an id, all held as strings.
     */
    public static class ServerListBean {

        private String imageUrl;
        private String name;
        private String serviceTime;
        /**
         * Comparing the member price with the regular price needs numeric parsing, because as
         * strings "100" sorts before "99".
         */
        private String memberPrice;
        private String price;
        private String id;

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

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Describes one card with a name, times, an end date, total and unit prices, an id, a shop
     * name and an image. Unlike the entry in MemberCardListEntity, its endDate is a String rather
     * than a long.
     */
    public static class CardListBean {

        private String name;
        private String times;
        private String endDate;
        private String totalPrice;
        private String price;
        private String id;
        private String shopName;
        private String imageUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
