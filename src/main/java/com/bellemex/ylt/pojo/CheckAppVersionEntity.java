/*
 * Carries an update text, a URL and two boolean flags, force and needUpdate, through getters and
 * setters with no logic.
 */
package com.bellemex.ylt.pojo;

public class CheckAppVersionEntity {

    private String updateInfo;
    /**
     * Primitive booleans default to false, so an unset flag reads the same as an explicit false.
     * The two flags are stored independently of each other.
     */
    private boolean force;
    private String versionUrl;
    private boolean needUpdate;

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }
}
