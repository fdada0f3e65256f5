/*
 * Loads the group-buy goods list for the current company with the global token and hands the
 * parsed SpellGroupGoodsDto to the view. The loading dialog spans the asynchronous GET. It is
 * dismissed before the view receives the result, an error message or a server ErrorBean.
 */
package com.bellemex.ylt.presenter.ljy;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.spellgroup.SpellGroupGoodsDto;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

//拼团列表的P层
public class LSpellGroupImpl extends BasePresenter<LSpellGroupView> {

    //查看拼团商品列表
    public void getGroupListCall() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constants.TOKEN);
        map.put("companyId", Constants.COMPANYID);
        mView.showDialogLoading("数据加载中...");
        // The method takes no arguments because token and company come only from Constants, so
        // both must be set before it is called.
        RequestManager.getInstance().requestGetByAsyn(API.GET_GROUP_GOODSLIST, map, new ReqCallBack<SpellGroupGoodsDto>() {
            @Override
            public void onReqSuccess(SpellGroupGoodsDto result) {
                mView.dismissDialogLoading();
                mView.getGroupGoodsListCallResult(result);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                mView.showError(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                mView.showBusinessError(errorBean);
            }
        });
    }
}
