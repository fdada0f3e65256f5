/*
 * Holds two image strings, showImg and compressImg. They are set independently, and nothing links
 * one to the other.
 */
package com.bellemex.ylt.pojo;

public class UploadPhotoEntity {

    private String showImg;
    private String compressImg;

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public String getCompressImg() {
        return compressImg;
    }

    public void setCompressImg(String compressImg) {
        this.compressImg = compressImg;
    }
}
