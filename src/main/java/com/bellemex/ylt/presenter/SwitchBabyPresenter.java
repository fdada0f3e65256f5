/*
 * Loads the baby list for the stored token and company id and passes it to ISwitchBabyView.
 * requestBabyList shows a loading dialog first. Each of the three callbacks dismisses that dialog
 * before doing anything else.
 */
package com.bellemex.ylt.presenter;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.SwitchBabyEntity;
import com.bellemex.ylt.view.ISwitchBabyView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class SwitchBabyPresenter extends BasePresenter<ISwitchBabyView> {

    public void requestBabyList() {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> map = new HashMap<>();
        // The token and company id come from the Constants statics rather than from parameters, so
        // they must be filled in before this method is called.
        map.put("token", Constants.TOKEN);
        map.put("companyId", Constants.COMPANYID);
        RequestManager.getInstance().requestPostByAsyn(API.GET_BABY_LIST, map, new ReqCallBack<SwitchBabyEntity>() {
            @Override
            public void onReqSuccess(SwitchBabyEntity result) {
                mView.dismissDialogLoading();
                // When the result or its list is null, updateBabyList is skipped. The view keeps
                // whatever it showed before, and no message appears.
                if (result != null && result.getList() != null) {
                    mView.updateBabyList(result.getList());
                }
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
