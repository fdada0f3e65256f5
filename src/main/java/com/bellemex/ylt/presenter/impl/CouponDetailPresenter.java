/*
 * Loads one page of a coupon's details for the given activity, ticket and id and passes the entity
 * to the view. The loading indicator belongs to the first page: it is shown and hidden only when
 * pageNum is 1, so later pages load without it.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.coupons.CouponDetailsEntity;
import com.bellemex.ylt.view.ICouponDetailView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class CouponDetailPresenter extends BasePresenter<ICouponDetailView> {

    /**
     * pageNum is final because the callbacks read it to decide whether to hide loading; each
     * callback repeats the condition the show used. Example: pageNum 2 neither shows nor hides the
     * indicator, yet the result or error still reaches the view.
     */
    public void getCouponDetail(String activityId, String ticketId, final int pageNum, int pageSize, String id) {
        if (pageNum == 1) {
            mView.showLoading("正在加载中...");
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", Constants.TOKEN);
        hashMap.put("pageNum", Integer.toString(pageNum));
        hashMap.put("pageSize", Integer.toString(pageSize));
        hashMap.put("activityId", activityId);
        hashMap.put("ticketId", ticketId);
        hashMap.put("id", id);
        RequestManager.getInstance().requestPostByAsyn(API.COUPON_DETAILS, hashMap,
                new ReqCallBack<CouponDetailsEntity>() {
                    @Override
                    public void onReqSuccess(CouponDetailsEntity result) {
                        if (pageNum == 1) {
                            mView.hideLoading();
                        }
                        mView.onCouponDetailReceived(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (pageNum == 1) {
                            mView.hideLoading();
                        }
                        mView.showError(msg);
                    }

                    // Business errors pass the whole ErrorBean, while transport failures pass only
                    // the message text through showError.
                    @Override
                    public void onReqFailed(ErrorBean errorMsg) {
                        if (pageNum == 1) {
                            mView.hideLoading();
                        }
                        mView.showBusinessError(errorMsg);
                    }
                });
    }
}
