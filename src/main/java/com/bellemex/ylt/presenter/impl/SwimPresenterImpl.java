/*
 * Drives the swim screen. It loads the current baby, fetches a baby's swim totals, starts polling
 * a store's air and water data, and binds scanned devices. getCurrentBaby stores its result in
 * currentBaby and may overwrite the shared Constants.BABYID, which bind then sends with each
 * device code. hasAddedBaby and getCurrentBabyModel read currentBaby and reflect only the latest
 * getCurrentBaby callback. Errors go through the view's showToast rather than a direct toast.
 */
package com.bellemex.ylt.presenter.impl;

import android.text.TextUtils;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.heartbeat.HeartbeatManageSingleton;
import com.bellemex.ylt.pojo.CurrentBabyInfoEntity;
import com.bellemex.ylt.pojo.RealtimeDataEntity;
import com.bellemex.ylt.pojo.SwimHistoryEntity;
import com.bellemex.ylt.presenter.ISwimPresenter;
import com.bellemex.ylt.view.ISwimView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class SwimPresenterImpl extends BasePresenter<ISwimView> implements ISwimPresenter {
    /**
     * Null until a current-baby response arrives, and reset to null on either failure.
     */
    private CurrentBabyInfoEntity currentBaby;

    public boolean isUserLogin() {
        // Login is judged only by a non-empty shared token; null counts as empty.
        return !TextUtils.isEmpty(Constants.TOKEN);
    }

    public boolean hasAddedBaby() {
        // A response whose babyId is empty counts as no baby, the same as null.
        return currentBaby != null && !TextUtils.isEmpty(currentBaby.getBabyId());
    }

    public CurrentBabyInfoEntity getCurrentBabyModel() {
        return currentBaby;
    }

    public void onInit() {
        getCurrentBaby(Constants.TOKEN, Constants.COMPANYID, Constants.BABYID);
    }

    // 当前宝宝，没有宝宝时为 null
    @Override
    public void getCurrentBaby(String token, String companyId, String babyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("companyId", companyId);
        map.put("babyId", babyId);
        RequestManager.getInstance().requestPostByAsyn(API.GET_CURRENT_BABY_INFO, map, new ReqCallBack<CurrentBabyInfoEntity>() {
            @Override
            public void onReqSuccess(CurrentBabyInfoEntity result) {
                // The result is stored first so that hasAddedBaby reads it. BABYID is overwritten
                // only when the response carries a real id, so an empty reply keeps the previous
                // value.
                currentBaby = result;
                if (hasAddedBaby()) {
                    Constants.BABYID = result.getBabyId();
                }
                mView.initializeBabyInfo();
            }

            @Override
            public void onFailure(String msg) {
                currentBaby = null;
                mView.showToast(msg);
                // The view is told to initialize on success and on both failures, so it always
                // runs once per request, with currentBaby possibly null.
                mView.initializeBabyInfo();
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                // Unlike onFailure, this path shows no message.
                currentBaby = null;
                mView.initializeBabyInfo();
            }
        });
    }

    /** 宝宝的总消耗和游泳时长 */
    @Override
    public void getBabySwimData(String babyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constants.TOKEN);
        map.put("companyId", Constants.COMPANYID);
        map.put("babyId", babyId);
        RequestManager.getInstance().requestPostByAsyn(API.GET_BABY_LIFE_EQUIPMENT_DATA, map, new ReqCallBack<SwimHistoryEntity>() {
            @Override
            public void onReqSuccess(SwimHistoryEntity result) {
                // A null body is ignored silently, leaving the view unchanged.
                if (result != null) {
                    mView.showBabySwimData(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.showToast(error.getMsg());
            }
        });
    }

    /** 轮询所选泳馆的空气和水质 */
    public void getShopRealTimeDataByHeartbeat(String shopId) {
        try {
            // Polling is handed to the heartbeat singleton, and each event is forwarded to the
            // view. Any exception thrown while starting it is shown as a toast instead of
            // propagating.
            HeartbeatManageSingleton.getInstance.startAirWaterHeartbeat(new HeartbeatManageSingleton.OnHandleAirWaterEventCallback() {
                @Override
                public void onHandleAirWaterEvent(RealtimeDataEntity realtimeDataEntity) {
                    mView.showShopRealTimeData(realtimeDataEntity);
                }
            }, shopId);
        } catch (Exception e) {
            mView.showToast(e.getMessage());
        }
    }

    /** 扫码绑定泳圈，然后轮询其数据 */
    @Override
    public void getSwimRingBind(String swim) {
        bind(API.SCAN_CODE_ENTER, swim, true);
    }

    /** 扫码登录抚触台，然后轮询其数据 */
    @Override
    public void getSteelyardLogin(String id) {
        bind(API.SCAN_CODE_LOGIN, id, false);
    }

    /**
     * The request sends Constants.BABYID, so the device is bound to whichever baby was last set
     * there. On a ring bind the view receives Constants.SWIMRINGCODE rather than the scanned
     * qrcode. ring is final so the callback can read it.
     */
    private void bind(String url, String qrcode, final boolean ring) {
        mView.showDialogLoading("正在绑定设备……");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constants.TOKEN);
        map.put("companyId", Constants.COMPANYID);
        map.put("babyId", Constants.BABYID);
        map.put("qrcode", qrcode);
        RequestManager.getInstance().requestPostByAsyn(url, map, new ReqCallBack<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                mView.dismissDialogLoading();
                if (ring) {
                    mView.showSwimRingConncetSuccess(Constants.SWIMRINGCODE);
                } else {
                    mView.showSteelyardConnectSucess();
                }
            }

            @Override
            public void onFailure(String msg) {
                mView.dismissDialogLoading();
                mView.showToast(msg);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.dismissDialogLoading();
                mView.showToast(error.getMsg());
            }
        });
    }
}
