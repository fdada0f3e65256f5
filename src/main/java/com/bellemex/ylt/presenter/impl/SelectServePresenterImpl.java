/*
 * Loads the list of services a shop offers by posting the token and shop id, with a loading dialog
 * shown while the request runs. On success the entity goes to ISelectServeItemView.getServeData.
 * Both kinds of failure only close the dialog and toast the message, so the view gets no error
 * callback and keeps what it showed before.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.GetShopServerListEntity;
import com.bellemex.ylt.presenter.ISelectServePresenter;
import com.bellemex.ylt.view.ISelectServeItemView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class SelectServePresenterImpl extends BasePresenter<ISelectServeItemView> implements ISelectServePresenter {

    @Override
    public void getServeData(String token, String shopId) {
        // The dialog opens before the request and is closed in every callback, so each of the
        // three paths must keep its dismiss call.
        mView.showDialogLoading("数据加载中");

        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("shopId", shopId);

        RequestManager.getInstance().requestPostByAsyn(API.GET_SHOP_SERVER_LIST, map, new ReqCallBack<GetShopServerListEntity>() {

            @Override
            public void onReqSuccess(GetShopServerListEntity result) {
                mView.dismissDialogLoading();
                mView.getServeData(result);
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
