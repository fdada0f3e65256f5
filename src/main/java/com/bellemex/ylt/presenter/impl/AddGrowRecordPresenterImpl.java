package com.bellemex.ylt.presenter.impl;

import android.text.TextUtils;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.CheckHWEntity;
import com.bellemex.ylt.presenter.IAddGrowRecordPresenter;
import com.bellemex.ylt.view.IAddGrowRecordView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class AddGrowRecordPresenterImpl extends BasePresenter<IAddGrowRecordView> implements IAddGrowRecordPresenter {

    /**
     * Whether the user typed something: any field when leaving (quit), both fields otherwise.
     */
    public boolean verifyUserInput(boolean quit, String height, String weight) {
        return quit ? !TextUtils.isEmpty(height) || !TextUtils.isEmpty(weight)
                : !TextUtils.isEmpty(height) && !TextUtils.isEmpty(weight);
    }

    /**
     * Saves a record (id empty) or overwrites record id. Without forceSave the server may answer
     * with out-of-range warnings (CheckHWEntity); code 401 carries the id of the record of that date.
     */
    public void addOrUpdateHeightAndWeight(String height, String weight, String date, String babyId, String id, boolean forceSave) {
        mView.showDialogLoading("正在加载中...");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        params.put("companyId", Constants.COMPANYID);
        params.put("babyId", babyId);
        params.put("id", id);
        params.put("height", height);
        params.put("weight", weight);
        params.put("date", date);
        params.put("forceSave", String.valueOf(forceSave));
        RequestManager.getInstance().requestPostByAsyn(API.POST_UPDATE_HEIGHT_WEIGHT, params, new ReqCallBack<CheckHWEntity>() {
            @Override
            public void onReqSuccess(CheckHWEntity result) {
                mView.dismissDialogLoading();
                mView.modifySucceed(result);
            }

            @Override
            public void onFailure(String msg) {
                mView.dismissDialogLoading();
                mView.showError(msg);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                mView.showBusinessError(errorBean);
            }
        });
    }
}
