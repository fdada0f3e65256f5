/*
 * Declares an empty class with no fields, methods or superclass beyond Object.
 */
package com.bellemex.ylt.presenter.impl;

public class ClearCouponStatusPresenter {
}
