package com.bellemex.ylt.presenter;

/**
 * Has the same getTimeCardData signature as ITimeCardDetailsPresenter.
 */
public interface ISecondKillDetailsPresenter {

    /**
     * 获取数据
     *
     * @param id
     * @param memberId
     * @param companyId
     */
    void getTimeCardData(String id, String memberId, String companyId);
}
