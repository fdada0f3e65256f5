/*
 * Supplies the recommended search words for the ISearchView from one of two sources. With TYPE_NET
 * it sends a GET with no parameters and passes the HeatTitleEntity to the view when the callback
 * succeeds. With any other type it builds a fixed five-word list at once. Either way the view
 * receives a HeatTitleEntity through showRecommendList, and network failures only produce a toast.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.HeatTitleEntity;
import com.bellemex.ylt.pojo.RecommendSearchEntity;
import com.bellemex.ylt.presenter.ISearchPresenter;
import com.bellemex.ylt.view.ISearchView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchPresenterImpl extends BasePresenter<ISearchView> implements ISearchPresenter {
    /**
     * Source codes: 0 fetches hot words from the server, and 1 builds them locally.
     */
    private static int TYPE_NET = 0;
    private static int TYPE_LOCAL = 1;

    @Override
    public void getRecommendWords(int type) {
        // Only TYPE_NET is tested, so any other value, not just TYPE_LOCAL, takes the local
        // branch.
        if (type == TYPE_NET) { //从网络获取热词
            HashMap<String, String> hashMap = new HashMap<>();

            // The map is empty, so the request carries no parameters.
            RequestManager.getInstance().requestGetByAsyn(API.POST_HEAT_TITLE, hashMap, new ReqCallBack<HeatTitleEntity>() {
                @Override
                public void onReqSuccess(HeatTitleEntity result) {
                    mView.showRecommendList(result);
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
        } else  //从本地获取热词
        {
            // The local list holds five fixed entries, each built with a word and a boolean flag.
            // It is wrapped in a HeatTitleEntity so the view handles it like a server result.
            HeatTitleEntity heatTitleEntity = new HeatTitleEntity();
            List<RecommendSearchEntity> list = new ArrayList<>();
            list.add(new RecommendSearchEntity("产后气血管理", true));
            list.add(new RecommendSearchEntity("养生保健", false));
            list.add(new RecommendSearchEntity("备孕管理", true));
            list.add(new RecommendSearchEntity("婴儿抚触", true));
            list.add(new RecommendSearchEntity("母乳喂养", false));
            heatTitleEntity.setList(list);
            // Delivered directly on the calling thread, whereas the network branch answers later
            // in a callback.
            mView.showRecommendList(heatTitleEntity);
        }
    }
}
