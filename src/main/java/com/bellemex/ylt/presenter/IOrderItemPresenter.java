/*
 * One void call; status and paging arguments are passed as strings.
 */
package com.bellemex.ylt.presenter;

public interface IOrderItemPresenter {
    void getOrderList(String userId, String status, String token, String pageNo, String pageSize);
}
