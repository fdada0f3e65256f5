/*
 * One void call taking a type string and a keywords string.
 */
package com.bellemex.ylt.presenter;

public interface ISearchShopPresenter {

    void searchShop(String type, String keywords);

}
