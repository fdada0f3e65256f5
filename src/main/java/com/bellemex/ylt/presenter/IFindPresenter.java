/*
 * A single no-argument void call, so any result reaches callers by other means.
 */
package com.bellemex.ylt.presenter;

public interface IFindPresenter {

    void getMessageRecommendPage();

}
