/*
 * Callbacks that LTimeLimitImpl calls on its view after each request, alongside the loading and
 * error methods inherited from BaseView.
 */
package com.bellemex.ylt.presenter.ljy;

import com.bellemex.ylt.pojo.ShopCardByIdEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.pojo.secondkill.SecDetailEntity;
import com.bellemex.ylt.pojo.timelimit.TimeLimitDto;
import com.yonyou.framework.library.view.BaseView;

public interface LTimeLimitView extends BaseView {
    //v层获取秒杀专区列表数据的回调
    void getGoodsListCallResult(TimeLimitDto timeLimitDto);
    //v层获取秒杀详情数据的回调
    void getTimeDetailResult(SecDetailEntity secDetailEntity);

    void getTimeCard(ShopCardByIdEntity shopCardByIdEntity);

    //查询会员卡列表
    void onTimesCardDataReceived(TimesCardListEntity timesCardListEntity);

    void showToast(String msg);

    void cancelCollect();

    void doCollect();

    /**
     * Called right after onTimesCardDataReceived when the page holds no list or fewer than 20
     * cards.
     */
    void noMore();

    /**
     * getTimeCardData calls this on success, failure and business error alike.
     */
    void hideSkeleton();

}
