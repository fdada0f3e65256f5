/*
 * One void call; page number and size arrive as strings.
 */
package com.bellemex.ylt.presenter;

public interface ITransactionPresenter {
    void getDataList(String memberId, String pageNum, String pageSize);
}
