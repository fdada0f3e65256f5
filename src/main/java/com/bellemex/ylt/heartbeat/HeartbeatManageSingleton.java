/*
 * Runs up to three independent polling loops on the main looper: calories for a code, real-time
 * health data, and real-time data for a shop. A start method checks its arguments, stores its
 * callback and parameters, sets its flag and posts the first message. The Handler then sends the
 * matching request and reposts the same message every 2000 ms, so a loop continues until its stop
 * method removes the pending message and cancels the last call. Successful responses go to the
 * stored callbacks. All of this state lives in the single enum constant and is shared by every
 * caller.
 */
package com.bellemex.ylt.heartbeat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.CaloriesEntity;
import com.bellemex.ylt.pojo.RealTimeHealthyDataEntity;
import com.bellemex.ylt.pojo.RealtimeDataEntity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 心跳管理
 */

public enum HeartbeatManageSingleton {
    getInstance;

    /**
     * Delay between two polls of the same loop, in milliseconds.
     */
    private static final int THREE_SECONDS_IN_MILLISECONDS = 2000;

    /**
     * Message codes that select a loop. Each loop uses its own code, so removeMessages in one stop
     * method leaves the other loops running.
     */
    private final int SWIMRING = 100;
    private final int STEELYARD = SWIMRING + 1;
    private final int AIRWATER = SWIMRING + 2;

    private Handler handler;
    private Call swimringRequestCall;
    private Call steelyardRequestCall;
    private Call airWaterRequestCall;
    private OnHandleSwimringEventCallback swimringCallback;
    private OnHandleSteelyardEventCallback steelyardCallback;
    private OnHandleAirWaterEventCallback airWaterCallback;
    /**
     * shopId and code are sent with the air-water and swim-ring requests respectively, and keep
     * their last values after a stop.
     */
    private String shopId;
    private boolean isStartSwimring = false;
    private boolean isStartSteelyard = false;
    private boolean isStartAirWater = false;

    private String code = "";

    HeartbeatManageSingleton() {
        // The Handler is bound to the main looper, so each poll is issued from the UI thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SWIMRING:
                        handleSwimringEvent();
                        break;
                    case STEELYARD:
                        handleSteelyardEvent();
                        break;
                    case AIRWATER:
                        handleAirWaterEvent();
                        break;
                }

                // Each handled message reposts itself, whatever the request's outcome, so a loop
                // ends only when a stop method removes its pending message.
                handler.sendEmptyMessageDelayed(msg.what, THREE_SECONDS_IN_MILLISECONDS);
            }
        };
    }

    private void handleSwimringEvent() {

        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        params.put("babyId", Constants.BABYID);
        params.put("code", code);
        // Keeps the latest call so stopSwimringHeartbeat can cancel it; each poll overwrites it.
        swimringRequestCall = RequestManager.getInstance().requestPostByAsyn(API.POST_CALORIES, params, new ReqCallBack<CaloriesEntity>() {

            @Override
            public void onReqSuccess(CaloriesEntity entity) {
                if (swimringCallback != null) {
                    swimringCallback.onHandleSwimringEvent(entity);
                }
            }

            @Override
            public void onFailure(String code) {
                // Any failure ends the swim-ring loop, whereas the other two loops ignore failures
                // and keep polling.
                stopSwimringHeartbeat();
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                stopSwimringHeartbeat();
            }
        });
    }

    private void handleSteelyardEvent() {

        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        params.put("babyId", Constants.BABYID);
        steelyardRequestCall = RequestManager.getInstance().requestGetByAsyn(API.GET_REALTIME_HEALTHY_DATA, params, new ReqCallBack<RealTimeHealthyDataEntity>() {
            @Override
            public void onReqSuccess(RealTimeHealthyDataEntity entity) {
                steelyardCallback.onHandleSteelyardEvent(entity);
            }

            @Override
            public void onFailure(String code) {

            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {

            }
        });
    }

    private void handleAirWaterEvent() {

        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        params.put("companyId", Constants.COMPANYID);
        params.put("shopId", shopId);
        airWaterRequestCall = RequestManager.getInstance().requestPostByAsyn(API.POST_REALTIME_DATA, params, new ReqCallBack<RealtimeDataEntity>() {
            @Override
            public void onReqSuccess(RealtimeDataEntity entity) {
                airWaterCallback.onHandleAirWaterEvent(entity);
            }

            @Override
            public void onFailure(String code) {

            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {

            }
        });
    }

    // 游泳圈
    public void startSwimringHeartbeat(OnHandleSwimringEventCallback swimringCallback, String code) throws Exception {
        // Requires a callback and a non-empty code. A start while the loop is already running
        // returns early and does not replace the callback or code.
        if (swimringCallback == null || TextUtils.isEmpty(code)) {
            throw (new Exception("callback | code不能为空！"));
        }
        if (isStartSwimring) {
            return;
        }
        isStartSwimring = true;
        this.swimringCallback = swimringCallback;
        this.code = code;
        // Posts the first poll at once; later polls follow from handleMessage.
        handler.sendEmptyMessage(SWIMRING);
    }

    public void stopSwimringHeartbeat() {
        handler.removeMessages(SWIMRING);
        // The callback is cleared only when a swim-ring request has been made; otherwise it stays
        // set and setSwimringCallback will not replace it.
        if (swimringRequestCall != null) {
            swimringRequestCall.cancel();
            swimringCallback = null;
        }
        isStartSwimring = false;
    }

    // 健康秤
    public void startSteelyardHeartbeat(OnHandleSteelyardEventCallback steelyardCallback) throws Exception {
        if (steelyardCallback == null) {
            throw (new Exception("callback不能为空！"));
        }
        if (isStartSteelyard) {
            return;
        }
        isStartSteelyard = true;
        this.steelyardCallback = steelyardCallback;
        handler.sendEmptyMessage(STEELYARD);
    }

    public void stopSteelyardHeartbeat() {
        handler.removeMessages(STEELYARD);
        if (steelyardRequestCall != null) {
            steelyardRequestCall.cancel();
        }
        isStartSteelyard = false;
    }

    // 水机
    public void startAirWaterHeartbeat(OnHandleAirWaterEventCallback airWaterCallback, String shopId) throws Exception {
        // Requires both the callback and a non-empty shopId, which is sent with every poll of this
        // loop.
        if (airWaterCallback == null || TextUtils.isEmpty(shopId)) {
            throw (new Exception("callback | shopId不能为空！"));
        }
        if (isStartAirWater) {
            return;
        }
        isStartAirWater = true;
        this.airWaterCallback = airWaterCallback;
        this.shopId = shopId;
        handler.sendEmptyMessage(AIRWATER);
    }

    public void stopAirWaterHeartbeat() {
        handler.removeMessages(AIRWATER);
        if (airWaterRequestCall != null) {
            airWaterRequestCall.cancel();
        }
        isStartAirWater = false;
    }

    /**
     * Stops all three loops, whether or not each one is running.
     */
    public void stopAllHeartbeat() {
        stopAirWaterHeartbeat();
        stopSteelyardHeartbeat();
        stopSwimringHeartbeat();
    }

    // 在非游泳圈页面开启游泳圈
    public void startSwimringInOtherView() {
        // Sets the flag and posts a poll using the code kept from the last start; a callback can
        // be attached later with setSwimringCallback.
        isStartSwimring = true;
        handler.sendEmptyMessage(SWIMRING);
    }

    // 游泳圈心跳是否已启动
    public boolean isStartingSwimRing() {
        return isStartSwimring;
    }

    public void setSwimringCallback(OnHandleSwimringEventCallback swimringCallback) {
        // Fills only an empty slot, so it never replaces a callback that is still set.
        if (this.swimringCallback == null) {
            this.swimringCallback = swimringCallback;
        }
    }

    // 回调
    public interface OnHandleSwimringEventCallback {
        void onHandleSwimringEvent(CaloriesEntity entity);
    }

    public interface OnHandleSteelyardEventCallback {
        void onHandleSteelyardEvent(RealTimeHealthyDataEntity entity);
    }

    public interface OnHandleAirWaterEventCallback {
        void onHandleAirWaterEvent(RealtimeDataEntity realtimeDataEntity);
    }
}
