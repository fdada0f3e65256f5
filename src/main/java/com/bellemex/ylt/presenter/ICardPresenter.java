package com.bellemex.ylt.presenter;

/**
 * pageSize is passed as a string, and there is no page index argument.
 */
public interface ICardPresenter {

    /**
     * 根据接口文档要求获取数据源，然后刷新recyclerView
     *
     * @param type
     * @param pageSize
     * @param token
     */
    void getCardData(String type, String pageSize, String token);
}
