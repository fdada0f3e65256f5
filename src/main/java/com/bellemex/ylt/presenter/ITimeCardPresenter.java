package com.bellemex.ylt.presenter;

/**
 * Lists cards for one member and company, with no paging and no token.
 */
public interface ITimeCardPresenter {
    /**
     * 获取数据
     *
     * @param memberId
     * @param companyId
     */
    void getCardList(String memberId, String companyId);
}
