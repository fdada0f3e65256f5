/*
 * Holds a single String; nothing here checks its form.
 */
package com.bellemex.ylt.pojo;

public class UpLoadFileEntity {

    private String url; // 上传后文件的地址

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
