/*
 * Requests one page of home-page news for a company and category and delivers the HomePageEntity
 * to the view. No loading dialog is used here. Both failure paths do two things: they show a
 * toast, and they pass an ErrorBean to showBusinessError so the view can react.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.HomePageEntity;
import com.bellemex.ylt.presenter.INewsPresenter;
import com.bellemex.ylt.view.INewsView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

/**
 * 首页资讯类处理
 */

public class NewsPresenterImpl extends BasePresenter<INewsView> implements INewsPresenter {
    @Override
    public void getNewsData(String companyId, String pageNum, String pageSize, String messageClassify) {
        // All paging values travel as strings, so the caller must format pageNum and pageSize
        // before calling.
        HashMap<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("messageClassify", messageClassify);
        RequestManager.getInstance().requestPostByAsyn(API.GET_HOME_PAGE, params, new ReqCallBack<HomePageEntity>() {
            @Override
            public void onReqSuccess(HomePageEntity result) {
                mView.getHomePage(result);
            }

            @Override
            public void onFailure(String result) {
                CommonUtils.makeEventToast(mContext,result,false);
                // The plain failure message is wrapped in a new ErrorBean so that both failure
                // paths reach showBusinessError with the same type.
                mView.showBusinessError(new ErrorBean("", result));
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                CommonUtils.makeEventToast(mContext,error.getMsg(),false);
                mView.showBusinessError(error);
            }
        });
    }
}
