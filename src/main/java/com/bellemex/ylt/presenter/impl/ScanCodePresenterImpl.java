/*
 * Binds a scanned device to a member company. setBind opens a loading dialog and posts the token,
 * equipment code, member company id and device code, and every outcome dismisses the dialog.
 * Success gives the view the parsed BindEquipmentEntity. Failure messages are shown through
 * CommonUtils toasts, and only the onReqFailed branch also reports a scan failure to the view.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.BindEquipmentEntity;
import com.bellemex.ylt.presenter.IScanCodePresenter;
import com.bellemex.ylt.view.IScanCodeView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class ScanCodePresenterImpl extends BasePresenter<IScanCodeView> implements IScanCodePresenter {

    @Override
    public void setBind(String token, String equipCode, String memberCompanyId, String deviceCode) {
        // The dialog opens before the request so each of the three callbacks can close it.
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", token);
        hashMap.put("equipCode", equipCode);
        hashMap.put("memberCompanyId", memberCompanyId);
        hashMap.put("deviceCode", deviceCode);

        RequestManager.getInstance().requestPostByAsyn(API.POST_BIND_EQUIPMENT, hashMap, new ReqCallBack<BindEquipmentEntity>() {
            @Override
            public void onReqSuccess(BindEquipmentEntity result) {
                mView.dismissDialogLoading();
                // The parsed bind result is handed to the view unchanged.
                mView.setBindFacility(result);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorEntity) {
                mView.dismissDialogLoading();
                // Only this branch tells the view the scan failed. onFailure just shows its
                // message.
                mView.getScanFailure();
                CommonUtils.makeEventToast(mContext, errorEntity.getMsg(), false);
            }
        });

    }

}
