package com.bellemex.ylt.presenter;

/**
 * The two message calls differ: setCollectMessage takes a token, but setCancelMessage does not.
 */
public interface IActionVideoPresenter {

    /**
     * 该接口用于获取动作教程信息
     *
     * @param userId
     * @param token
     */
    void getActionVideo(String userId, String token);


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
