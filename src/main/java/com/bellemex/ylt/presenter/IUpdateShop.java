/*
 * One void call taking company and member ids plus longitude and latitude as strings.
 */
package com.bellemex.ylt.presenter;

public interface IUpdateShop {

    void getShopData(String companyId, String memberId, String longitude, String latitude);

}
