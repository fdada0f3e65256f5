/*
 * Loads the first page of recommended messages for the company in Constants and passes the
 * MessageRecommendEntity to IFindView. No token is sent, and both failure kinds go to
 * showException as plain text.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.MessageRecommendEntity;
import com.bellemex.ylt.presenter.IFindPresenter;
import com.bellemex.ylt.view.IFindView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class FindPresenterImpl extends BasePresenter<IFindView> implements IFindPresenter {
    @Override
    public void getMessageRecommendPage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("companyId", Constants.COMPANYID);
        // Page size and number are fixed, so every call asks for page 1 with 3 entries; later
        // pages would need different values here.
        map.put("pageSize", "3");
        map.put("pageNum", "1");

        RequestManager.getInstance().requestPostByAsyn(API.MESSAGE_RECOMMEND_PAGE, map, new ReqCallBack<MessageRecommendEntity>() {
            @Override
            public void onReqSuccess(MessageRecommendEntity result) {
                mView.showMessageRecommend(result);
            }

            @Override
            public void onFailure(String errorMsg) {
                mView.showException(errorMsg);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.showException(error.getMsg());
            }
        });
    }
}
