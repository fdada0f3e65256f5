/*
 * Declares the callbacks that deliver shop data and real-time air and water status. They also
 * request deferred view inflation and report collecting or cancelling a collection.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.NatatoriumByidEntity;
import com.bellemex.ylt.pojo.RealtimeDataEntity;
import com.yonyou.framework.library.view.BaseView;

public interface IShopDetailsView extends BaseView {

    void getShopData(NatatoriumByidEntity shopData);

    void showAirWaterStatus(RealtimeDataEntity realtimeDataEntity);

    void delayInflateViews();

    void delayInflateAirWaterViews();

    void doCollect();

    void cancelCollect();
}
