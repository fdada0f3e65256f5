/*
 * Loads one page of the user's coupons filtered by a status string and tells the view when the
 * last page has been reached. A loading view is shown for every page, including later ones.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.coupons.MyCouponListEntity;
import com.bellemex.ylt.view.ICouponListView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class CouponListPresenter extends BasePresenter<ICouponListView> {

    /**
     * pageSize is final so the success callback can compare the returned page against it.
     */
    public void getCouponList(String couponType, int pageNum, final int pageSize) {
        mView.showLoading("正在加载中...");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", Constants.TOKEN);
        hashMap.put("companyId", Constants.COMPANYID);
        hashMap.put("status", couponType);
        hashMap.put("pageNum", pageNum + "");
        hashMap.put("pageSize",pageSize+"");
        RequestManager.getInstance().requestPostByAsyn(API.MY_COUPON_LIST, hashMap,
                new ReqCallBack<MyCouponListEntity>() {
                    @Override
                    public void onReqSuccess(MyCouponListEntity result) {
                        mView.hideLoading();
                        mView.onCouponListReceived(result);
                        // A short page marks the end: with pageSize 10, 7 coupons are delivered
                        // and then onCouponNoMore fires, while exactly 10 leaves paging open. Data
                        // is delivered before this check, so the view always gets the page first.
                        if (result.getList().size() < pageSize) {
                            mView.onCouponNoMore();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }

                    // Business errors hand over the whole ErrorBean, while transport failures pass
                    // only the text.
                    @Override
                    public void onReqFailed(ErrorBean errorMsg) {
                        mView.hideLoading();
                        mView.showBusinessError(errorMsg);
                    }
                });
    }
}
