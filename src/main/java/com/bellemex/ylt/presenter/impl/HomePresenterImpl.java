/*
 * Drives the home screen. Each public method builds a string parameter map from the global
 * Constants (token, company id, last known coordinates) plus fixed paging values. It then fires
 * one asynchronous request through the shared RequestManager and hands the parsed result to the
 * attached home view. getHomeData starts the banner, flash-sale entry image and two shop-list
 * requests together, and none of them waits for another, so their view updates can arrive in any
 * order. Login state and location are not stored here: every request reads them from Constants at
 * call time, so they must be set before the call.
 */
package com.bellemex.ylt.presenter.impl;

import android.text.TextUtils;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.CouponEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.pojo.homepage.BannerWithBgEntity;
import com.bellemex.ylt.pojo.homepage.HomePageShopListEntity;
import com.bellemex.ylt.pojo.homepage.RecommendShopBean;
import com.bellemex.ylt.pojo.secondkill.SecKillEnterImgEntity;
import com.bellemex.ylt.presenter.IHomePresenter;
import com.bellemex.ylt.view.IHomeView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.PageListResponse;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;
import java.util.List;

public class HomePresenterImpl extends BasePresenter<IHomeView> implements IHomePresenter {
    /**
     * A user counts as logged in when the global token is neither null nor empty. Nothing is sent
     * to the server.
     */
    public boolean isUserLogin() {
        return !TextUtils.isEmpty(Constants.TOKEN);
    }

    /**
     * Asks the server for reminder coupons for the current token and shows the coupon dialog only
     * when the returned list has entries. Both failure callbacks are empty, so on error the user
     * simply sees nothing.
     */
    public void getCouponInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        RequestManager.getInstance().requestPostByAsyn(API.QUERY_REMIND_TICKET, params, new ReqCallBack<CouponEntity>() {
            @Override
            public void onReqSuccess(CouponEntity result) {
                // A list that ListUtil reports as empty means there is nothing to remind about, so
                // no dialog appears.
                if (!ListUtil.isListEmpty(result.getList())){
                    mView.showCouponDialog(result);
                }
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Checks a match reminder for this device, keyed by the application id and a fixed match id.
     * The dialog opens only when the server answers with exactly the string "0"; any other reply
     * or failure does nothing.
     */
    public void getMatchNotice() {
        HashMap<String, String> params = new HashMap<>();
        params.put("machineId", Constants.APPLICATIONID);
        params.put("matchId", "2b249841a0894eeaae63d8b58cd5f9db");
        RequestManager.getInstance().requestPostByAsyn(API.POST_MATCH_REMINDER, params, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if ("0".equals(result)) {
                    mView.showMatchDialog();
                }
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Fires four requests back to back without waiting: banner, flash-sale entry image, then shop
     * lists for type "1" and type "0". Both list calls pass their type through to the view, so the
     * view tells the two lists apart by the shopType argument and not by arrival order.
     */
    public void getHomeData() {
        getBannerData();
        getSeckillEnterImg();
        getShopList("1");
        getShopList("0");
    }

    public void getShopList(final String shopType) {
        // Each call shows its own loading indicator and hides it in every callback branch. Under
        // getHomeData, the banner request and both list requests therefore each show it once and
        // later hide it once.
        mView.showLoading("正在加载中...");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        params.put("pageSize", "3");//分页的每页显示条数
        params.put("pageNum", "1");//分页的页码
        params.put("companyId", Constants.COMPANYID);
        params.put("shopType", shopType);
        // Both coordinates exactly 0 are treated as "no location yet", so empty strings are sent.
        // Otherwise they go as decimal text: 31.2 and 121.5 become "31.2" and "121.5". A position
        // where only one axis is 0 still counts as known.
        if (Constants.UserCurrentLatitude == 0 && Constants.UserCurrentLongitude == 0){
            params.put("latitude", "");
            params.put("longitude", "");
        }else {
            params.put("latitude",  Double.toString(Constants.UserCurrentLatitude));
            params.put("longitude",  Double.toString(Constants.UserCurrentLongitude));
        }
        RequestManager.getInstance().requestGetByAsyn(API.SHOP_LIST_WITH_TYPE, params, new ReqCallBack<HomePageShopListEntity>() {
            @Override
            public void onReqSuccess(HomePageShopListEntity result) {
                mView.hideLoading();
                // A null body and a total page count of "0" both end in noMore for this shop type.
                // Only a result with a non-zero page count reaches updateShopList.
                if (result != null) {
                    if ("0".equals(result.getTotalPage())) {
                        mView.noMore(shopType);
                    } else {
                        mView.updateShopList(result, shopType);
                    }
                } else {
                    mView.noMore(shopType);
                }
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                // Server-reported errors and transport failures both hide the loader and toast the
                // message, leaving the list as it was.
                mView.hideLoading();
                CommonUtils.makeEventToast(mContext, errorMsg.getMsg(), false);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                CommonUtils.makeEventToast(mContext, msg, false);
            }
        });
    }

    /**
     * Loads one page of 20 recommended shops with location "2". When no coordinates are known, the
     * city is blanked too; otherwise Constants.City is sent along with the coordinates.
     */
    public void getRecommendShopAndCards(int pageNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("companyId", Constants.COMPANYID);
        params.put("token", Constants.TOKEN);
        params.put("pageNum", pageNum + "");//分页的页码
        params.put("pageSize", "20");//分页的每页显示条数
        params.put("location", "2");
        if (Constants.UserCurrentLatitude == 0 && Constants.UserCurrentLongitude == 0){
            params.put("latitude", "");
            params.put("longitude", "");
            params.put("city", "");
        }else {
            params.put("latitude",  Double.toString(Constants.UserCurrentLatitude));
            params.put("longitude",  Double.toString(Constants.UserCurrentLongitude));
            params.put("city", Constants.City);
        }
        RequestManager.getInstance().requestPostByAsyn(API.RECOMMEND_SHOP_LIST, params,
                new ReqCallBack<PageListResponse<RecommendShopBean>>() {
                    @Override
                    public void onReqSuccess(PageListResponse<RecommendShopBean> result) {
                        // A page total of "0" returns without touching the view, so any
                        // recommendation shown before stays. Otherwise only the first list element
                        // is handed on, and an empty list clears the slot by passing null.
                        if ("0".equals(result.getPageTotal())) {
                            return;
                        }
                        if (result.getList().isEmpty()) {
                            mView.updateRecommendList(null);
                        } else {
                            mView.updateRecommendList(result.getList().get(0));
                        }
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorMsg) {
                        mView.showToast(errorMsg.getMsg());
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.showToast(msg);
                    }
                });
    }

    /**
     * Fetches one 20-item page of times cards for a shop and hands it to onTimeCardLoadMore before
     * deciding whether paging should stop.
     */
    public void timesCardLoadMore(String shopId, int currentPage) {
        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("pageNum", String.valueOf(currentPage));
        params.put("pageSize", "20");
        RequestManager.getInstance().requestPostByAsyn(API.TIME_CARD_LIST, params,
                new ReqCallBack<TimesCardListEntity>() {
                    @Override
                    public void onReqSuccess(TimesCardListEntity result) {
                        mView.onTimeCardLoadMore(result);
                        // A short page marks the end. With 20 requested, a reply of 15 cards or a
                        // null list triggers onTimeCardNoMore, while exactly 20 leaves paging
                        // open; a final page of exactly 20 therefore needs one more request before
                        // paging stops.
                        if (result.getTimesCardList() == null
                                || result.getTimesCardList().size() < Integer.parseInt("20")) {
                            mView.onTimeCardNoMore();
                        }
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorMsg) {
                        mView.showToast(errorMsg.getMsg());
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.showToast(msg);
                    }
                });
    }

    /**
     * 获取首页Banner数据
     */
    private void getBannerData() {
        mView.showLoading("正在加载中...");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);//用户登录标识
        params.put("companyId", Constants.COMPANYID);//公司标识
        params.put("position", "0");
        RequestManager.getInstance().requestGetByAsyn(API.GET_BANNER_WITH_BG_COLORS, params,
                new ReqCallBack<List<BannerWithBgEntity>>() {
                    @Override
                    public void onReqSuccess(List<BannerWithBgEntity> result) {
                        mView.hideLoading();
                        mView.updateHomeBanner(result);
                    }

                    // Failures only hide the loader, with no toast, so a banner error leaves
                    // whatever banner the view already had.
                    @Override
                    public void onReqFailed(ErrorBean errorMsg) {
                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Requests a single advertisement (page 1, size 1) with position "3", status "1" and app id
     * "1", and passes the whole entity to the view. Errors surface through the view's showToast
     * rather than CommonUtils.
     */
    public void getSeckillEnterImg() {
        HashMap<String, String> params = new HashMap<>();
        params.put("companyId", Constants.COMPANYID);//	公司标识
        params.put("token", Constants.TOKEN);//用户登录标识
        params.put("position", "3");
        params.put("status", "1");
        params.put("appId", "1");
        params.put("pageNum", "1");//分页的页码
        params.put("pageSize", "1");//分页的每页显示条数
        RequestManager.getInstance().requestGetByAsyn(API.GET_SEC_ADV, params,
                new ReqCallBack<SecKillEnterImgEntity>() {
                    @Override
                    public void onReqSuccess(SecKillEnterImgEntity result) {
                        mView.showSecKillEnterImg(result);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorMsg) {
                        mView.showToast(errorMsg.getMsg());
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.showToast(msg);
                    }
                });
    }
}
