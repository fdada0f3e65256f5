/*
 * Fetches the detail of one growth record by id with an asynchronous GET, using the global token,
 * and passes the parsed BabyLifeRecordEntity to the view. The loading dialog is closed on every
 * outcome before the view is told. Transport failures go to showError and server-reported errors
 * go to showBusinessError.
 */
package com.bellemex.ylt.presenter.ljy;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.BabyLifeRecordEntity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

//宝宝成长记录详情的P层
public class LBabyHealtRecordImpl extends BasePresenter<LBabyHealtRecordView> {

    //查看一条身高体重记录及WHO/九城标准评价
    public void getBabyLifeRecordCall(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constants.TOKEN);
        map.put("id", id);
        // The dialog is shown just before the request so that each callback below has one to
        // dismiss.
        mView.showDialogLoading("数据加载中...");
        RequestManager.getInstance().requestGetByAsyn(API.GET_BABY_LIEF_RECORD_DETAIL, map, new ReqCallBack<BabyLifeRecordEntity>() {
            @Override
            public void onReqSuccess(BabyLifeRecordEntity result) {
                mView.dismissDialogLoading();
                mView.getBabyLifeRecordResult(result);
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
