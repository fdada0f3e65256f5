package com.bellemex.ylt.presenter;

/**
 * getService puts the token first. Unlike setCollectMessage, setCancelMessage takes no token.
 */
public interface IShopServerPresenter {


    /**
     * 获取门店服务信息
     */
    void getService(String token, String categoryCompanyId, String type);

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
}
