package com.bellemex.ylt.presenter;

/**
 * Coordinates here go latitude then longitude, the reverse of
 * ISelectShopListPresenter.getShopList.
 */
public interface IShopDetailsPresenter {
    /**
     * 获取门店详情信息
     *
     * @param companyId
     * @param memberId
     * @param latitude
     * @param longitude
     * @param token
     */
    void getShopDetails(String companyId, String memberId, String latitude, String longitude, String token);

    /**
     * 收藏消息
     *
     * @param userId
     * @param messageId
     * @param token
     */
    void setCollectMessage(String userId, String messageId, String token);

    /**
     * 取消收藏信息
     *
     * @param userId
     * @param messageId
     */
    void setCancelMessage(String userId, String messageId);

    /**
     * This is the only lifecycle hook in these presenters. It is declared next to the polling call
     * below.
     */
    void onDestroy();

    /**
     * 轮询获取消毒状态
     *
     * @param token
     * @param categoryCompanyId
     */
    void loop2GetShopAirWaterStatus(String token, String categoryCompanyId);
}
