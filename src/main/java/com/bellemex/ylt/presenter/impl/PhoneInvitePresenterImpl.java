/*
 * Invites a relative by phone number for a baby and loads the list of relationship choices.
 * Neither request takes the company id or token as arguments; both read them from Constants at
 * call time. The invite sends a POST with no loading dialog and reports failure only by toast. The
 * relation list uses a GET with a loading dialog and sends any failure text to the view's
 * showError.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.RelationEntity;
import com.bellemex.ylt.presenter.IPhoneInvitePresenter;
import com.bellemex.ylt.view.IPhoneInviteView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class PhoneInvitePresenterImpl extends BasePresenter<IPhoneInviteView> implements IPhoneInvitePresenter {

    @Override
    public void inviteByPhone(String phone, String id, String relation, String relation_Name) {
        HashMap<String, String> params = new HashMap<>();
        params.put("companyId", Constants.COMPANYID);
        params.put("token", Constants.TOKEN);
        params.put("phone", phone);
        // The id argument is sent as babyId and relation as relationshipId. relation_Name travels
        // alongside as relationshipName.
        params.put("babyId", id);
        params.put("relationshipId", relation);
        params.put("relationshipName", relation_Name);

        // The callback is typed Object because the response body is never read; success only
        // triggers showInviteSuccess.
        RequestManager.getInstance().requestPostByAsyn(API.ADD_USER_RELATIVE, params, new ReqCallBack<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                mView.showInviteSuccess();
            }

            @Override
            public void onFailure(String result) {
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                CommonUtils.makeEventToast(mContext, error.getMsg(), false);
            }
        });
    }

    @Override
    public void getRelationList() {
        mView.showDialogLoading("正在加载中...");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        params.put("companyId", Constants.COMPANYID);
        // This is the one GET request in this presenter; the same kind of string map is passed as
        // its parameters.
        RequestManager.getInstance().requestGetByAsyn(API.GET_RELATION_LIST, params, new ReqCallBack<RelationEntity>() {
            @Override
            public void onReqSuccess(RelationEntity result) {
                mView.dismissDialogLoading();
                // Only the entity's list reaches the view, through updateRelationList.
                mView.updateRelationList(result.getList());
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                mView.showError(result);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.dismissDialogLoading();
                mView.showError(error.getMsg());
            }
        });
    }
}
