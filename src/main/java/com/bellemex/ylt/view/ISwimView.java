/*
 * Declares the callbacks for a swim screen. They report baby swim data, steelyard and swim ring
 * connections, the chosen shop with its real-time data, and toasts.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.NatatoriumListPageEntity;
import com.bellemex.ylt.pojo.RealtimeDataEntity;
import com.bellemex.ylt.pojo.SwimHistoryEntity;
import com.yonyou.framework.library.view.BaseView;

public interface ISwimView extends BaseView {

    void showBabySwimData(SwimHistoryEntity swimHistoryEntity);

    void showSteelyardConnectSucess();

    /**
     * Receives the address of the connected swim ring as a String.
     */
    void showSwimRingConncetSuccess(String swimRingAddress);

    void showShopInfo(NatatoriumListPageEntity.ListBean swimNatatorium);

    void showShopRealTimeData(RealtimeDataEntity realtimeData);

    void showToast(String connectFailed);

    void initializeBabyInfo();
}
