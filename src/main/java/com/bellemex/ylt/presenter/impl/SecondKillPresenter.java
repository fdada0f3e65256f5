/*
 * Presenter for the seckill list screen. findSession fetches today's time sessions and goodsList
 * fetches the goods for one session. Both are GET requests that carry the token and company id
 * read from Constants. Each reply goes to ISecondKillView after the loading dialog is dismissed.
 * Plain failures are shown through showError, and business errors are passed on whole as an
 * ErrorBean. The presenter keeps no state, so the caller must supply the id for goodsList.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.secondkill.SecondKillGoodsListEntity;
import com.bellemex.ylt.pojo.secondkill.SecondKillTimeListEntity;
import com.bellemex.ylt.presenter.ISecondKillPresenter;
import com.bellemex.ylt.view.ISecondKillView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class SecondKillPresenter extends BasePresenter<ISecondKillView> implements ISecondKillPresenter {
    public void findSession() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constants.TOKEN);
        map.put("companyId", Constants.COMPANYID);
        RequestManager.getInstance().requestGetByAsyn(API.GET_TODAY_SECOND_KILL, map, new ReqCallBack<SecondKillTimeListEntity>() {
            @Override
            public void onReqSuccess(SecondKillTimeListEntity result) {
                // The dialog is dismissed before the result is delivered, so it is already closed
                // even if the view's handler throws.
                mView.dismissDialogLoading();
                mView.getSecTime(result);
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




    public void goodsList(String ids) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constants.TOKEN);
        map.put("companyId", Constants.COMPANYID);
        // ids is sent unchanged as the single "id" parameter, with no check for null or empty.
        map.put("id",ids);
        RequestManager.getInstance().requestGetByAsyn(API.GET_SECOND_KILL_GOODS, map, new ReqCallBack<SecondKillGoodsListEntity>() {
            @Override
            public void onReqSuccess(SecondKillGoodsListEntity result) {
                mView.dismissDialogLoading();
                mView.getSecGoods(result);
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
