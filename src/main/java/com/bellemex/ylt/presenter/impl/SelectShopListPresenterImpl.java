/*
 * Pages through the list of shops near the user for a selection screen. onInit and onRefresh reset
 * the page counter to 1 and onLoadMore advances it. All three lead into getShopList, which posts
 * the token, paging values, company id and the user's current coordinates. The reply tells the
 * view whether this page replaces or extends the list and whether it is the last page. On failure
 * the counter is rolled back, so the same page is requested again.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.NatatoriumListPageEntity;
import com.bellemex.ylt.presenter.ISelectShopListPresenter;
import com.bellemex.ylt.view.ISelectShopListView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class SelectShopListPresenterImpl extends BasePresenter<ISelectShopListView> implements ISelectShopListPresenter {
    /**
     * Next page to request, starting at 1. onRefresh and onLoadMore change it, and a failed
     * load-more rolls it back.
     */
    private int pageNum = 1;
    private String pageSize = "20";

    public void onInit() {
        onRefresh();
    }

    public void onRefresh() {
        pageNum = 1;
        getShopList(Constants.TOKEN, pageSize, pageNum + "", Constants.COMPANYID);
    }

    public void onLoadMore() {
        pageNum++;
        getShopList(Constants.TOKEN, pageSize, pageNum + "", Constants.COMPANYID);
    }

    @Override
    public void getShopList(String token, final String pageSize, final String pageNum, String companyId) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("companyId", companyId);
        map.put("longitude", Constants.UserCurrentLongitude + "");
        map.put("latitude", Constants.UserCurrentLatitude + "");

        RequestManager.getInstance().requestPostByAsyn(API.GET_NATATORIUM_LIST_PAGE, map, new ReqCallBack<NatatoriumListPageEntity>() {
            @Override
            public void onReqSuccess(NatatoriumListPageEntity result) {
                mView.dismissDialogLoading();
                mView.showShopList(result, "1".equals(pageNum));
                // The first flag is true when pageNum times pageSize reaches totalPage, with a
                // null totalPage read as 0; for page 3 and size 20, 60 >= 55 gives true. The
                // second flag is true when the returned list is null or empty.
                mView.setListViewToLastPageAndNoData(Integer.parseInt(pageNum) * Integer.parseInt(pageSize) >= Integer.parseInt(result.getTotalPage() == null ? "0" : result.getTotalPage()), result
                        .getList() == null ? true : result
                        .getList()
                        .isEmpty());
                mView.stopListViewRefreshAndLoadMore();

            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                // The pageNum here is the string parameter, not the field. A failed load of page 3
                // moves the field back from 3 to 2, so the next onLoadMore asks for 3 again. A
                // failed first page leaves the field at 1.
                if (!"1".equals(pageNum)) SelectShopListPresenterImpl.this.pageNum--;
                mView.stopListViewRefreshAndLoadMore();
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                if (!"1".equals(pageNum)) SelectShopListPresenterImpl.this.pageNum--;
                mView.stopListViewRefreshAndLoadMore();
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
            }
        });
    }
}
