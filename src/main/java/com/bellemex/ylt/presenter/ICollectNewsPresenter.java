/*
 * One void call with member id, type, paging values and token, all strings.
 */
package com.bellemex.ylt.presenter;

public interface ICollectNewsPresenter {

    void getNewsData(String memberId, String type, String pageSize, String pageIndex, String token);
}
