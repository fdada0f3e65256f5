/*
 * Validates and saves a baby's height and weight records. verifyUserInput decides whether the form
 * counts as filled in. addOrUpdateHeightAndWeight posts the values with the stored token and
 * company id, then hands the view either the CheckHWEntity, a plain message, or the whole
 * ErrorBean. Every outcome closes the loading dialog first.
 */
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
     * 是否已填写：退出时任一项有值即算，保存时两项都要有值
     */
    public boolean verifyUserInput(boolean quit, String height, String weight) {
        // For example, with height "80" and weight "", a quit check returns true while a save
        // check returns false. TextUtils.isEmpty treats null and "" alike.
        return quit ? !TextUtils.isEmpty(height) || !TextUtils.isEmpty(weight)
                : !TextUtils.isEmpty(height) && !TextUtils.isEmpty(weight);
    }

    /**
     * 新增（id 为空）或覆盖身高体重记录；非强制保存时服务器可能返回超出范围的提示，401 表示当天已有记录（msg 为其 id）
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
        // String.valueOf(boolean) sends forceSave as the text "true" or "false".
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
                // The whole ErrorBean is passed, not just its message, so the view can read the
                // 401 case and resend using the id it carries.
                mView.showBusinessError(errorBean);
            }
        });
    }
}
