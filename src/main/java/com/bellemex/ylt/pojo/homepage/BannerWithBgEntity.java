/*
 * Describes one banner entry with image, link, background colour and shop type, and plugs into the
 * banner widget library by extending SimpleBannerInfo. Every String getter returns an empty string
 * instead of null, so a missing value reads as empty text; linkType is an int that reads 0 until
 * set.
 */
package com.bellemex.ylt.pojo.homepage;

import com.yonyou.framework.library.widgets.xbanner.entity.SimpleBannerInfo;

public class BannerWithBgEntity extends SimpleBannerInfo {

    private String bannerId;
    private String imgUrl;
    private int linkType;
    private String linkUrl;
    private String backgroundColor;
    private String shopType;

    public String getBannerId() {
        return bannerId == null ? "" : bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl == null ? "" : linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor == null ? "" : backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getShopType() {
        return shopType == null ? "" : shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    /**
     * Hands the library getImgUrl() as the banner source, so an entry with no image supplies an
     * empty string rather than null.
     */
    @Override
    public Object getXBannerUrl() {
        return getImgUrl();
    }

}
