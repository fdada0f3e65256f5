/*
 * Declares the callbacks for a times card detail screen. It shares getTimeCard, hideSkeleton,
 * onTimesCardDataReceived, showToast and noMore with ISecondKillDetailsView, with collect hooks in
 * place of getSecDetail.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.ShopCardByIdEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ITimeCardDetailsView extends BaseView {

    void doCollect();

    void cancelCollect();

    void getTimeCard(ShopCardByIdEntity shopCardByIdEntity);

    void hideSkeleton();

    void onTimesCardDataReceived(TimesCardListEntity timesCardListEntity);

    void showToast(String toastString);

    void noMore();
}
