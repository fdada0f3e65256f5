/*
 * Loads and updates the data behind a venue detail screen: venue details, received coupons, live
 * air and water readings, the favourite state and coupon claiming. Each request method builds a
 * string parameter map, mostly from the shared Constants token, company id and cached user
 * coordinates. It then fires an asynchronous request through the RequestManager singleton and
 * routes the parsed result or error text back to the attached view in mView. Every returned OkHttp
 * Call is kept in callList so onDestroy can cancel whatever is still in flight, which makes
 * onDestroy the last call allowed on an instance.
 */
package com.bellemex.ylt.presenter.impl;

import android.text.TextUtils;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.CouponEntity;
import com.bellemex.ylt.pojo.RealtimeDataEntity;
import com.bellemex.ylt.pojo.ShopDetailCouponEntity;
import com.bellemex.ylt.pojo.ShopDetailEntity;
import com.bellemex.ylt.view.IShopDetailView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class ShopDetailPresenterImpl extends BasePresenter<IShopDetailView> {
    private static final String TAG = "ShopDetailPresenterImpl";
    /**
     * Receives one Call per request started, finished or not, and entries are never removed, so
     * the list only grows until onDestroy cancels them all and drops it.
     */
    private List<Call> callList = new ArrayList<>();

    /**
     * 刷新页面所需数据
    * */
    public void getShopDetails(String shopId,String shopType){
        // The coupon request is sent first, but both run asynchronously, so the responses can
        // arrive in either order. getCouponInfo returns without a request when no token is set,
        // and the venue request is still sent.
        getCouponInfo(shopId);
        getShopDetail(shopId,shopType);
    }

    /**
     * 场馆信息
    * */
    private void getShopDetail(String shopId,String shopType){
        HashMap<String,String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        params.put("shopId",shopId);
        params.put("companyId",Constants.COMPANYID);
        params.put("shopType",shopType);
        // Every venue request asks for page 1 with 4 items and a fixed location value; none of
        // these come from the caller.
        params.put("pageSize","4");
        params.put("pageNum","1");
        params.put("location","2");
        // Only when both coordinates are exactly 0.0 is the position treated as unknown and empty
        // strings sent instead of numbers. With latitude 0.0 and longitude 116.4, both numbers are
        // still sent as "0.0" and "116.4".
        if (Constants.UserCurrentLatitude == 0.0 && Constants.UserCurrentLongitude == 0.0){
            params.put("latitude", "");
            params.put("longitude", "");
        }else {
            params.put("latitude", Double.toString(Constants.UserCurrentLatitude));
            params.put("longitude", Double.toString(Constants.UserCurrentLongitude));
        }
        Call call = RequestManager.getInstance().requestGetByAsyn(API.GET_SHOP_DETAIL_BY_ID, params, new ReqCallBack<ShopDetailEntity>() {
            @Override
            public void onReqSuccess(ShopDetailEntity result) {
                // The skeleton is hidden and the deferred views inflated in all three callbacks,
                // so the screen leaves its loading state whatever the outcome.
                mView.hideSkeleton();
                mView.delayInflateViews();
                mView.getShopDetail(result);
            }

            @Override
            public void onFailure(String result) {
                mView.hideSkeleton();
                mView.delayInflateViews();
                // Plain failures get the error view plus a toast with the raw failure text.
                mView.showNetError();
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.hideSkeleton();
                mView.delayInflateViews();
                mView.showNetError();
                // Server-reported errors show the message carried in the ErrorBean.
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
            }
        });
        // Kept so onDestroy can cancel the request if the screen closes before the response
        // arrives.
        callList.add(call);
    }

    /**
       *空气和水的即时数据
       */
    public void updateAirAndWaterQuality(String shopId){
        HashMap<String, String> params = new HashMap<>();
        params.put("companyId", Constants.COMPANYID);
        params.put("shopId",shopId);
        // Only company and shop id are sent here, with no token, unlike the venue and coupon
        // requests.
        Call call = RequestManager.getInstance().requestPostByAsyn(API.POST_REALTIME_DATA, params, new ReqCallBack<RealtimeDataEntity>() {
            @Override
            public void onReqSuccess(RealtimeDataEntity result) {
                mView.updateAirWaterStatus(result);
            }

            @Override
            public void onFailure(String result) {
                CommonUtils.makeEventToast(mContext, result, false);
                // The view is told after the toast so it can reset whatever refresh state it
                // shows.
                mView.onUpdateAWFailed();
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
                mView.onUpdateAWFailed();
            }
        });
        callList.add(call);
    }

    /**
     * 取消收藏
     * */
    public void setCancelMessage(String token, String shopId) {
        // The blocking dialog shown here is dismissed in each of the three callbacks; any new
        // outcome path must dismiss it as well or the dialog stays up.
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // The shop id travels under the messageId key, the same key setCollectMessage uses, so
        // collect and cancel address the same record.
        params.put("messageId", shopId);

        Call call = RequestManager.getInstance().requestPostByAsyn(API.POST_CANCEL_MESSAGE, params, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                // The view learns of the change only on success; on either failure the favourite
                // state it shows is left unchanged.
                mView.onCollectedChanged(false);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
            }
        });
        callList.add(call);
    }

    /**
     * 收藏
     * */
    public void setCollectMessage(String token, String shopId, String companyId) {
        mView.showDialogLoading("数据加载中");

        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("messageId", shopId);
        params.put("companyId", companyId);
        // collectType is always sent as the fixed string "1".
        params.put("collectType", "1");

        Call call = RequestManager.getInstance().requestPostByAsyn(API.POST_COLLECT_MESSAGE, params, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                mView.onCollectedChanged(true);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
            }
        });
        callList.add(call);
    }

    /**
     * 获取优惠券信息
     * */
    public void getCouponInfo(String shopId){
        // With no token nothing is requested and the view's coupon list is not touched.
        if (!isUserLogin()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        // The shop id is sent under the orgId key for this endpoint.
        params.put("orgId", shopId);
        Call call = RequestManager.getInstance().requestPostByAsyn(API.QUERY_RECEIVED_COUPON, params, new ReqCallBack<ShopDetailCouponEntity>() {
            @Override
            public void onReqSuccess(ShopDetailCouponEntity result) {
                // A null body is treated as success with nothing to show, so the view is not
                // called.
                if (result != null) {
                    mView.updateCouponList(result);
                }
            }

            @Override
            public void onFailure(String result) {
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
            }
        });
        callList.add(call);
    }

    /**
     * 判断是否登陆
     * */
    public boolean isUserLogin(){
        // TextUtils.isEmpty is true for both null and "", so either value counts as not logged in.
        if(TextUtils.isEmpty(Constants.TOKEN)){
            return false;
        }
        return true;
    }

    /**
     * 领取优惠券
     * */
    public void requestObtainCoupon(CouponEntity.ListEntity model, final int position){
        // Four identifiers are copied from the coupon model; position is kept only so the success
        // callback can tell the view which row changed.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        params.put("memberCompanyId", model.getMemberCompanyId());
        params.put("ticketId", model.getTicketId());
        params.put("activityId", model.getActivityId());
        params.put("id", model.getId());
        Call call = RequestManager.getInstance().requestPostByAsyn(API.RECEIVE_COUPON, params, new ReqCallBack<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                mView.updateAfterCouponStatusChanged(position);
            }

            @Override
            public void onFailure(String result) {
                // Both failure paths show the same fixed retry message instead of the server's
                // text.
                CommonUtils.makeEventToast(mContext, "领取失败，请重新尝试", false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                CommonUtils.makeEventToast(mContext, "领取失败，请重新尝试", false);
            }
        });
        callList.add(call);
    }

    /**
     * Null entries are skipped; cancelling a call that already finished has no effect in OkHttp.
     */
    public void onDestroy() {
        for (Call call:callList){
            if (call != null){
                call.cancel();
            }
        }
        // The list is released here, so no request method may be called on this presenter
        // afterwards.
        callList = null;
    }

}
