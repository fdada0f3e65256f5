/*
 * View contract giving shop beans, a TimesCardListEntity and service beans each their own
 * callback. It shares the onTimesCardDataReceived and noMore signatures that LTimeLimitImpl drives
 * on LTimeLimitView, where noMore follows a short page.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.ServiceListEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.pojo.homepage.HomePageShopListEntity;
import com.yonyou.framework.library.view.BaseView;

import java.util.List;

public interface ICommonListView extends BaseView {

    //展现店铺列表
    void onShopDataReceived(List<HomePageShopListEntity.ShopListBean> list);

    //展示时间卡列表
    void onTimesCardDataReceived(TimesCardListEntity timesCardListEntity);

    //展示单项服务列表
    void onServiceDataReceived(List<ServiceListEntity.ServiceListBean> serviceListEntityList);

    void showToast(String message);

    void noMore();
}
