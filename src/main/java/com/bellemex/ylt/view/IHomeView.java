/*
 * View contract for the home page, where banners, recommendations, a seckill entry image, coupon
 * and match dialogs, the shop list and paged time cards each arrive through their own callback.
 */
package com.bellemex.ylt.view;

import com.bellemex.ylt.pojo.CouponEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.pojo.homepage.BannerWithBgEntity;
import com.bellemex.ylt.pojo.homepage.HomePageShopListEntity;
import com.bellemex.ylt.pojo.homepage.RecommendShopBean;
import com.bellemex.ylt.pojo.secondkill.SecKillEnterImgEntity;
import com.yonyou.framework.library.view.BaseView;

import java.util.List;

public interface IHomeView extends BaseView {

    //首页更新banner
    void updateHomeBanner(List<BannerWithBgEntity> list);

    void showMatchDialog();

    //展示优惠券弹窗
    void showCouponDialog(CouponEntity couponEntity);

    //首页更新推荐抢购
    void updateRecommendList(RecommendShopBean shopBean);

    void showSecKillEnterImg(SecKillEnterImgEntity secKillEnterImgEntity);

    //更新店铺列表
    void updateShopList(HomePageShopListEntity shopListEntity, String errorMsg);

    void showToast(String msg);

    /**
     * Unlike noMore in LTimeLimitView, this noMore takes a flag string.
     */
    void noMore(String flag);

    //加载更多时间卡
    void onTimeCardLoadMore(TimesCardListEntity timesCardListEntity);

    //时间卡没有更多数据
    void onTimeCardNoMore();
}
