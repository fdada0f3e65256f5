/*
 * Holds five strings, contentUrl, content, getCollect, title and subTitle, each with a getter and
 * setter and no logic.
 */
package com.bellemex.ylt.pojo;

public class GetTitleByidEntity {

    private String contentUrl;
    private String content;
    /**
     * The field getCollect yields the accessor names getGetCollect and setGetCollect, so its bean
     * property name is getCollect.
     */
    private String getCollect;
    private String title;
    private String subTitle;

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGetCollect() {
        return getCollect;
    }

    public void setGetCollect(String getCollect) {
        this.getCollect = getCollect;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
