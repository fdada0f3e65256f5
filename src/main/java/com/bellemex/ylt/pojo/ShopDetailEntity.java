/*
 * Gathers a shop's details in one object: plain text fields, a coordinate pair and several lists,
 * each made of a small row type declared inside. No method computes or checks anything. Each
 * getter returns exactly what the matching setter last stored, so list references are shared with
 * whoever set them, and later edits to those lists show through. Two nested row types plug into
 * other classes. The banner row extends a banner widget's info class and exposes its image address
 * through it. The times-card row extends TimesCardEntity to add a shop name.
 */
package com.bellemex.ylt.pojo;

import com.yonyou.framework.library.widgets.xbanner.entity.SimpleBannerInfo;
import java.io.Serializable;
import java.util.List;

public class ShopDetailEntity {

    /**
     * Rows for the banner widget; each row supplies its image address through getXBannerUrl below.
     */
    private List<BannerListBean> bannerList;
    private String openTime;
    private String mechantIntro;
    private String shopName;
    private String linkPhone;
    private String positionAddress;
    /**
     * Latitude and longitude are primitives, so a shop whose coordinates were never set reads as
     * 0.0, 0.0 rather than null. This class alone cannot tell an unset coordinate from a real
     * zero.
     */
    private double latitude;
    private double longitude;
    /**
     * Kept as a String rather than a boolean; this class does not interpret its value.
     */
    private String collect;
    /**
     * Plain strings; a null list and an empty list are both possible and are not told apart here.
     */
    private List<String> labelList;
    /**
     * Distance is stored as text; no unit or numeric parsing happens here, so any formatting is
     * the caller's.
     */
    private String distance;
    private String addrGuide;
    private List<TeacherListBean> teacherList;
    private List<ProjectListBean> projectList;
    private List<MerchantItemListBean> mechantItemList;
    private List<PlayVoListBean> playVoList;
    private List<ServiceListBean> serviceList;
    /**
     * Stored as a String; the TimesCardEntity rows carry their own shopId, which this class never
     * checks against this one.
     */
    private String shopId;
    /**
     * Uses the nested TimesCardListBean rather than plain TimesCardEntity, so each row can also
     * carry a shop name.
     */
    private List<TimesCardListBean> timesCardList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    /**
     * Stores the caller's list as is, without copying, and getBannerList returns that same
     * instance; the other list setters below work the same way.
     */
    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getMechantIntro() {
        return mechantIntro;
    }

    public void setMechantIntro(String mechantIntro) {
        this.mechantIntro = mechantIntro;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getPositionAddress() {
        return positionAddress;
    }

    public void setPositionAddress(String positionAddress) {
        this.positionAddress = positionAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAddrGuide() {
        return addrGuide;
    }

    public void setAddrGuide(String addrGuide) {
        this.addrGuide = addrGuide;
    }

    public List<TeacherListBean> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<TeacherListBean> teacherList) {
        this.teacherList = teacherList;
    }

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ProjectListBean> projectList) {
        this.projectList = projectList;
    }

    public List<MerchantItemListBean> getMechantItemList() {
        return mechantItemList;
    }

    public void setMechantItemList(List<MerchantItemListBean> mechantItemList) {
        this.mechantItemList = mechantItemList;
    }

    public List<PlayVoListBean> getPlayVoList() {
        return playVoList;
    }

    public void setPlayVoList(List<PlayVoListBean> playVoList) {
        this.playVoList = playVoList;
    }

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public List<TimesCardListBean> getTimesCardList() {
        return timesCardList;
    }

    public void setTimesCardList(List<TimesCardListBean> timesCardList) {
        this.timesCardList = timesCardList;
    }

    /**
     * Image row with a name, a remark and an address; all three are independent strings and any of
     * them may be null.
     */
    public static class ProjectListBean {

        private String imageName;
        private String imageRemark;
        private String imageUrl;

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getImageRemark() {
            return imageRemark;
        }

        public void setImageRemark(String imageRemark) {
            this.imageRemark = imageRemark;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Inherits every TimesCardEntity field and accessor. The one added field is shopName, which
     * TimesCardEntity itself does not have.
     */
    public static class TimesCardListBean extends TimesCardEntity {

        private String shopName;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }

    /**
     * Service row; every field is a String except reserveNum.
     */
    public static class ServiceListBean {

        private String serviceImageUrl;
        private String name;
        private String serviceType;
        /**
         * Primitive int, so a count that was never set reads as 0.
         */
        private int reserveNum;
        private String id;

        public String getServiceImageUrl() {
            return serviceImageUrl;
        }

        public void setServiceImageUrl(String serviceImageUrl) {
            this.serviceImageUrl = serviceImageUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public int getReserveNum() {
            return reserveNum;
        }

        public void setReserveNum(int reserveNum) {
            this.reserveNum = reserveNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Banner row that extends the library's SimpleBannerInfo and also declares Serializable. Its
     * only own state is imageUrl.
     */
    public static class BannerListBean extends SimpleBannerInfo implements Serializable {

        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Supplies the value the SimpleBannerInfo contract exposes as the banner URL. It returns
         * imageUrl unchanged, so a row whose imageUrl was never set yields null here.
         */
        @Override
        public Object getXBannerUrl() {
            return imageUrl;
        }
    }

    /**
     * Teacher row with a head image address, name, experience text and id, all Strings; experience
     * is text, not a number.
     */
    public static class TeacherListBean {

        private String headUrl;
        private String name;
        private String experience;
        private String id;

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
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
     * Pair of src and name strings; nothing here checks either one.
     */
    public static class MerchantItemListBean {

        private String src;
        private String name;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Name and value pair of strings, both free text, with no rule linking them.
     */
    public static class PlayVoListBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
