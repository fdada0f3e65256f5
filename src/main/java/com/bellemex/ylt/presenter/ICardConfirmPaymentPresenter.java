/*
 * Declares one void call keyed by company, sale product and category.
 */
package com.bellemex.ylt.presenter;

public interface ICardConfirmPaymentPresenter {

    void getCouponList(String companyId, String saleProductId, String saleProductCategory);
}
