package com.bellemex.ylt.presenter;

/**
 * getSwimHistory takes only babyId, while getSwimHistoryList puts the token first and passes
 * pageSize as a string.
 */
public interface ISwimHistoryPresenter {
    /**
     * 获取曲线图上的所有点的估算卡路里
     *
     * @param babyId
     */
    void getSwimHistory(String babyId);

    /**
     * 获取运动历史信息
     *
     * @param token
     * @param id
     * @param pageSize
     */
    void getSwimHistoryList(String token, String id, String pageSize);
}
