package com.bellemex.ylt.presenter;

/**
 * The version number and the OS type are both passed as strings.
 */
public interface ICheckAppVersionPresenter {
    /**
     * 检测版本更新
     *
     * @param versionNumber
     * @param osType
     */
    void checkAppVersion(String versionNumber, String osType);
}
