/*
 * Searches shops by keyword near the user's current position. searchShop opens a loading dialog
 * and posts the keyword and page number, the token and company id, and the stored longitude and
 * latitude. Success gives the view just the shop list, and both failure branches dismiss the
 * dialog and show a toast through CommonUtils.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.SearchShopEntity;
import com.bellemex.ylt.presenter.ISearchShopPresenter;
import com.bellemex.ylt.view.ISearchShopView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class SearchShopPresenterImpl extends BasePresenter<ISearchShopView> implements ISearchShopPresenter {

    @Override
    public void searchShop(String key, String pageIndex) {
      // Opened before the request so each callback can close it.
      mView.showDialogLoading("正在加载中");

        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("token", Constants.TOKEN);
        hashMap.put("keyword" ,key);
        hashMap.put("companyId", Constants.COMPANYID);
        // The page size is fixed at 20, and pageIndex selects the page.
        hashMap.put("pageSize", "20");
        hashMap.put("pageNum", pageIndex);
        // The coordinates are read from static Constants at call time and turned into text with
        // String.valueOf, so a longitude of 116.4 is sent as "116.4".
        hashMap.put("longitude", String.valueOf(Constants.UserCurrentLongitude));
        hashMap.put("latitude", String.valueOf(Constants.UserCurrentLatitude));
        hashMap.put("companyId", Constants.COMPANYID);

        RequestManager.getInstance().requestPostByAsyn(API.SEARCH_SHOP_BY_KEYWORDS, hashMap, new ReqCallBack<SearchShopEntity>() {
            @Override
            public void onReqSuccess(SearchShopEntity result) {
                mView.dismissDialogLoading();
                // Only the list inside the SearchShopEntity is passed to the view.
                mView.showShopList(result.getList());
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
    }
}
