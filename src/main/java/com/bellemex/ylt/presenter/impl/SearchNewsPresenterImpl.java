/*
 * Runs a keyword search over news titles for the ISearchNewsView. searchNews opens a loading
 * dialog and posts the keyword and page number with the token and company id from static
 * Constants. Success gives the view only the result list, and both failure branches dismiss the
 * dialog and show a toast through CommonUtils.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.SearchNewsEntity;
import com.bellemex.ylt.presenter.ISearchNewsPresenter;
import com.bellemex.ylt.view.ISearchNewsView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class SearchNewsPresenterImpl extends BasePresenter<ISearchNewsView> implements ISearchNewsPresenter {

    @Override
    public void searchNews(String key, String pageIndex) {
        // Opened first so each callback can dismiss it.
        mView.showDialogLoading("正在加载中");
        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("token", Constants.TOKEN);
        hashMap.put("companyId", Constants.COMPANYID);
        hashMap.put("keyword", key);
        // The page size is fixed at 20, so the caller controls only which page is fetched, through
        // pageIndex.
        hashMap.put("pageSize", "20");
        hashMap.put("pageNum", pageIndex);

        RequestManager.getInstance().requestPostByAsyn(API.POST_VAGUE_TITLE, hashMap, new ReqCallBack<SearchNewsEntity>() {
            @Override
            public void onReqSuccess(SearchNewsEntity result) {
                mView.dismissDialogLoading();
                // Only the inner list reaches the view, not the wrapping SearchNewsEntity.
                mView.showNewsList(result.getList());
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
