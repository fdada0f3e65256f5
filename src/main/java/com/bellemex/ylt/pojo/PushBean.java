/*
 * Holds a push type and a URL as two independent strings, with nothing tying one to the other.
 */
package com.bellemex.ylt.pojo;

public class PushBean {

    private String pushType;
    private String url;

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
