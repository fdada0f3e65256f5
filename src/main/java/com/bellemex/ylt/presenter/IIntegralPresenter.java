package com.bellemex.ylt.presenter;

/**
 * Here the token comes before the paging values, and the paging values are strings.
 */
public interface IIntegralPresenter {
    /**
     * 获取积分信息
     *
     * @param userId
     * @param token
     * @param pageNum
     * @param pageSize
     */
    void getIntegralData(String userId, String token, String pageNum, String pageSize);
}
