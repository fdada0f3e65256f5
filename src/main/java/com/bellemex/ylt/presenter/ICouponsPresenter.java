/*
 * One void call; page number and size travel as strings, not ints.
 */
package com.bellemex.ylt.presenter;

public interface ICouponsPresenter {

    void getCouponList(String type, String memberAppId, String companyId, String pageNum, String pageSize, String token);
}
