package com.bellemex.ylt.presenter;

/**
 * Neither getTimeCardData nor setCancelMessage takes a token. Only setCollectMessage does.
 */
public interface ITimeCardDetailsPresenter {
    /**
     * 获取数据
     *
     * @param id
     * @param memberId
     * @param companyId
     */
    void getTimeCardData(String id, String memberId, String companyId);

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
