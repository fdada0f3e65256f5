/*
 * Manages a member's babies. getBabyData loads the list, while deleteBaby and setBabyDefault each
 * build a parameter map and hand it to the private send helper. Every request pairs the given
 * token with Constants.COMPANYID and opens a loading dialog that each callback dismisses. Both
 * write operations report success through the same savaBabySucceed, so that callback alone does
 * not tell a delete from a default change.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.MemberBabyEntity;
import com.bellemex.ylt.presenter.IBabyManagePresenter;
import com.bellemex.ylt.view.IBabyManageView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class BabyManagePresenterImpl extends BasePresenter<IBabyManageView> implements IBabyManagePresenter {

    @Override
    public void getBabyData(String token) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("companyId", Constants.COMPANYID);
        RequestManager.getInstance().requestPostByAsyn(API.GET_MEMBER_BABY, map, new ReqCallBack<MemberBabyEntity>() {
            @Override
            public void onReqSuccess(MemberBabyEntity result) {
                mView.dismissDialogLoading();
                // A null result is replaced by an empty MemberBabyEntity, so a successful response
                // always reaches getBabyData with a non-null value.
                mView.getBabyData(result == null ? new MemberBabyEntity() : result);
            }

            @Override
            public void onFailure(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, msg, false);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, error.getMsg(), false);
            }
        });
    }

    @Override
    public void deleteBaby(String token, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("companyId", Constants.COMPANYID);
        map.put("id", id);
        send(API.POST_DELETE_BABY, map);
    }

    @Override
    public void setBabyDefault(String token, String lastId, String babyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("companyId", Constants.COMPANYID);
        map.put("lastId", lastId);
        // The key id carries babyId here, the same key deleteBaby uses for the baby being removed.
        // lastId is sent alongside it unchanged.
        map.put("id", babyId);
        send(API.POST_BABY_STATUS, map);
    }

    // 删除和设为默认成功后都重新加载宝宝列表
    private void send(String url, HashMap<String, String> map) {
        mView.showDialogLoading("数据加载中");
        RequestManager.getInstance().requestPostByAsyn(url, map, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                mView.savaBabySucceed();
            }

            @Override
            public void onFailure(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, msg, false);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, error.getMsg(), false);
            }
        });
    }
}
