/*
 * Turns a scanned live-stream QR code into a live address. It posts the code with the shared token
 * and baby id to the same scan endpoint that SwimPresenterImpl uses for ring binding, and hands
 * the result to the view. Every outcome closes the loading dialog, and failures also show a toast
 * and call onLiveUrlError.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.live.ScanCodeResultEntity;
import com.bellemex.ylt.view.ITotalLiveView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class TotalLivePresenter extends BasePresenter<ITotalLiveView> {

    /**
     * 扫直播二维码获取直播地址
     * @param scanCode 二维码内容
     */
    public void getLiveUrl(String scanCode) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        // babyId is read from Constants.BABYID, so the lookup depends on whichever baby was last
        // stored there.
        params.put("babyId", Constants.BABYID);
        params.put("qrcode", scanCode);
        RequestManager.getInstance().requestPostByAsyn(API.SCAN_CODE_ENTER, params, new ReqCallBack<ScanCodeResultEntity>() {
            @Override
            public void onReqSuccess(ScanCodeResultEntity result) {
                mView.dismissDialogLoading();
                mView.onLiveUrlReceived(result);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                mView.showToast(result);
                // Both failure kinds end in onLiveUrlError after the toast, so the view learns of
                // any failure through that one call.
                mView.onLiveUrlError();
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                mView.showToast(errorBean.getMsg());
                mView.onLiveUrlError();
            }
        });
    }
}
