package com.bellemex.ylt.presenter;

/**
 * The category company id and the type are both strings, and no token is passed.
 */
public interface ISelectServePresenter {
    /**
     * 根据门店ID获取数据
     *
     * @param categoryCompanyId
     * @param type
     */
    void getServeData(String categoryCompanyId, String type);

}
