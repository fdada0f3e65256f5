/*
 * Loads one record by id from GET_WATER_BY_ID and hands it to the view. The asynchronous POST
 * carries the caller's token and id, and a loading dialog covers it. Each of the three callbacks
 * closes that dialog before doing anything else.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.WaterByidEntity;
import com.bellemex.ylt.presenter.IWaterPresenter;
import com.bellemex.ylt.view.IWaterView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class WaterPresenterImpl extends BasePresenter<IWaterView> implements IWaterPresenter {

    //查询游泳老师信息；ACT_WaterBathDivision 传 (token, 老师id)
    @Override
    public void getWater(String token, String id) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        // On success the parsed WaterByidEntity goes to getWaterData as it is. onFailure carries a
        // plain message, and onReqFailed carries an ErrorBean whose message is toasted.
        RequestManager.getInstance().requestPostByAsyn(API.GET_WATER_BY_ID, params, new ReqCallBack<WaterByidEntity>() {
            @Override
            public void onReqSuccess(WaterByidEntity result) {
                mView.dismissDialogLoading();
                mView.getWaterData(result);
            }

            @Override
            public void onFailure(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, msg, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, errorMsg.getMsg(), false);
            }
        });
    }
}
