package com.bellemex.ylt.presenter;

/**
 * getNews takes the year as a string. Unlike setCollectMessage, setCancelMessage has no token.
 */
public interface INewsDetailsPresenter {

    /**
     * 获取数据
     *
     * @param year
     * @param token
     */
    void getNews(String year, String token);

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
