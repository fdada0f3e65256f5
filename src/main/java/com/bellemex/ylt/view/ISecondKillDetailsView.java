/*
 * Declares the callbacks for a detail screen that receives a SecDetailEntity, shop card data and a
 * times card list. It also has hooks to hide the skeleton placeholder, show a toast and signal
 * that nothing more is available.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.ShopCardByIdEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.pojo.secondkill.SecDetailEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ISecondKillDetailsView extends BaseView {

    void getSecDetail(SecDetailEntity secDetailEntity);

    void hideSkeleton();

    void getTimeCard(ShopCardByIdEntity shopCardByIdEntity);

    void onTimesCardDataReceived(TimesCardListEntity timesCardListEntity);

    void showToast(String toastString);

    void noMore();
}
