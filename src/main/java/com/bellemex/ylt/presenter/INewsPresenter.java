/*
 * One void call taking user id, token and string paging values.
 */
package com.bellemex.ylt.presenter;

public interface INewsPresenter {
    void getNewsData(String userId, String token, String pageNum, String pageSize);
}
