// Stand-in for Umeng share (not served): a web page to share.
package com.umeng.socialize.media;

public class UMWeb {

    private final String url;
    private String title;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The description and thumbnail are not kept. */
    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
