/*
 * Loads the member's card list for the card page. A loading dialog covers the request and every
 * callback closes it. A null body reaches the view as an empty MemberCardListEntity, and both
 * failure kinds become toasts carrying the server or network message.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.MemberCardListEntity;
import com.bellemex.ylt.presenter.ITimeCardPresenter;
import com.bellemex.ylt.view.ITimeCardView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class TimeCardPresenterImpl extends BasePresenter<ITimeCardView> implements ITimeCardPresenter {

    @Override
    public void getCardList(String token, String companyId) {
        // The dialog opened here is closed in each of the three callbacks below, so any new
        // callback path must close it too.
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("companyId", companyId);
        RequestManager.getInstance().requestPostByAsyn(API.GET_MEMBER_CARD_LIST, map, new ReqCallBack<MemberCardListEntity>() {
            @Override
            public void onReqSuccess(MemberCardListEntity result) {
                mView.dismissDialogLoading();
                // Replacing null with a new entity means the view's getCardList never receives
                // null from this presenter.
                mView.getCardList(result == null ? new MemberCardListEntity() : result);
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
