package com.bellemex.ylt.presenter;

/**
 * billDate and swim are passed as strings, and the token goes last.
 */
public interface ISelectTimePresenter {


    /**
     * 获取选择时间列表
     *
     * @param serviceId
     * @param billDate
     * @param swim
     * @param token
     */
    void getServiceTime(String serviceId, String billDate, String swim, String token);


}
