/*
 * One void call; its paging arguments are strings, not numbers.
 */
package com.bellemex.ylt.presenter;

public interface IMessagePresenter {

    void getMessageListData(String userId, String token, String pageNum, String pageSize);
}
