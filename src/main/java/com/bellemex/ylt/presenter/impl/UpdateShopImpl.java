package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.NatatoriumListPageEntity;
import com.bellemex.ylt.presenter.IUpdateShop;
import com.bellemex.ylt.view.IUpdateShopView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class UpdateShopImpl extends BasePresenter<IUpdateShopView> implements IUpdateShop {

    //游泳馆分页列表；ACT_UpdateShop 按 (token, pageSize, pageNum, companyId) 传参，与 IUpdateShop 的参数名不同
    @Override
    public void getShopData(String token, String pageSize, String pageNum, String companyId) {
        // The dialog shows before the request, and each of the three callbacks dismisses it.
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("companyId", companyId);
        // The coordinates go out as text, with the values Constants holds when the request is
        // made.
        map.put("longitude", Constants.UserCurrentLongitude + "");
        map.put("latitude", Constants.UserCurrentLatitude + "");
        RequestManager.getInstance().requestPostByAsyn(API.GET_NATATORIUM_LIST_PAGE, map, new ReqCallBack<NatatoriumListPageEntity>() {
            @Override
            public void onReqSuccess(NatatoriumListPageEntity result) {
                mView.dismissDialogLoading();
                mView.getShopData(result);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                // A failure shows as a toast and is also handed to the view through
                // showBusinessError.
                CommonUtils.makeEventToast(mContext, result, false);
                // A plain-text failure has no code, so it is wrapped with an empty one.
                mView.showBusinessError(new ErrorBean("", result));
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
                mView.showBusinessError(errorBean);
            }
        });
    }
}
