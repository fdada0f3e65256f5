/*
 * Drives a venue detail screen: one-off loading of venue data, a repeating poll for air and water
 * readings, and adding or removing the venue as a favourite. Requests go through the
 * RequestManager singleton, and results, view updates or toasts are routed to the view in mView.
 * loop2GetShopAirWaterStatus starts a java.util.Timer whose background thread calls getShopAWS
 * every 30 seconds, and onDestroy cancels that timer, so the loop has to be started before
 * onDestroy is called. No Call objects are kept, so requests already sent are not cancelled on
 * destroy.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.NatatoriumByidEntity;
import com.bellemex.ylt.pojo.RealtimeDataEntity;
import com.bellemex.ylt.presenter.IShopDetailsPresenter;
import com.bellemex.ylt.view.IShopDetailsView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ShopDetailsPresenterImpl extends BasePresenter<IShopDetailsView> implements IShopDetailsPresenter{

    /**
     * Holds the timer from the most recent loop2GetShopAirWaterStatus call; onDestroy cancels only
     * this one.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Stays true until the first successful air and water response, so the deferred views are
     * inflated once however many polls succeed.
     */
    private boolean isFirst=true;

    @Override
    public void getShopDetails(String token,String id,String pageSize,String pageNum,String companyId) {
        // The loading dialog is dismissed in all three callbacks below.
        mView.showDialogLoading("数据加载中");

        HashMap<String,String> mParams = new HashMap<>();
        mParams.put("token",token);
        mParams.put("id",id);
        mParams.put("pageSize",pageSize);
        mParams.put("pageNum",pageNum);
        mParams.put("companyId",companyId);
        // The caller's paging strings are passed through unchanged, with no defaults filled in.
        RequestManager.getInstance().requestPostByAsyn(API.GET_NATATORIUM_BY_ID, mParams, new ReqCallBack<NatatoriumByidEntity>() {
            @Override
            public void onReqSuccess(NatatoriumByidEntity result) {
                mView.dismissDialogLoading();
                mView.getShopData(result);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,result,false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,errorBean.getMsg(),false);
            }
        });
    }

    /*
    * 循环获取门店空气和水的状态
    * */
    @Override
    public void loop2GetShopAirWaterStatus(final String companyId, final String shopId) {

        timer=new Timer();
        // The task only starts an asynchronous request, so each timer tick returns at once and
        // does not wait for the response.
        timerTask=new TimerTask() {
            @Override
            public void run() {
                getShopAWS(companyId,shopId);
            }
        };
        // First run after 1000 ms, then every 30000 ms after the previous run, so polls fall at
        // about 1 s, 31 s, 61 s and so on.
        timer.schedule(timerTask,1000,30000);
    }

    /**
     * 实际执行取空气和水状态数据
     * */
    private void getShopAWS(String companylId,String shopId){
        HashMap<String,String> mParams = new HashMap<>();
        mParams.put("companyId",companylId);
        RequestManager.getInstance().requestPostByAsyn(API.POST_REALTIME_DATA, mParams, new ReqCallBack<RealtimeDataEntity>() {
            @Override
            public void onReqSuccess(RealtimeDataEntity result) {
                // The flag is read and cleared on each response, so only the first successful poll
                // triggers the deferred inflation before the status is shown.
                if (isFirst){
                    isFirst=false;
                    mView.delayInflateAirWaterViews();
                }
                mView.showAirWaterStatus(result);
            }

            @Override
            public void onFailure(String result) {
                // Failures only toast; the timer keeps running, so a failing endpoint shows a new
                // toast about every 30 seconds.
                CommonUtils.makeEventToast(mContext,result,false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                CommonUtils.makeEventToast(mContext,errorBean.getMsg(),false);
            }
        });
    }

    /*
    * 销毁线程
    * */
    @Override
    public void onDestroy() {
        // Cancelling stops later runs, but a request already sent may still call back into the
        // view afterwards.
        timer.cancel();

    }

    /*
 * 取消收藏
 * */
    @Override
    public void setCancelMessage(String token, String shopId) {
        // The same dialog rule applies here: each callback must dismiss it.
        mView.showDialogLoading("数据加载中");

        HashMap<String,String> mParams = new HashMap<>();
        mParams.put("token",token);
        mParams.put("messageId",shopId);

        RequestManager.getInstance().requestPostByAsyn(API.POST_CANCEL_MESSAGE, mParams, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                // The view is told only on success; failures leave its favourite state as it was.
                mView.cancelCollect();
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,result,false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,errorBean.getMsg(),false);
            }
        });
    }

    //收藏消息
    @Override
    public void setCollectMessage(String token, String shopId, String companyId) {
        mView.showDialogLoading("数据加载中");

        HashMap<String,String> mParams = new HashMap<>();
        mParams.put("token",token);
        mParams.put("messageId",shopId);
        mParams.put("companyId",companyId);
        // collectType is always the fixed string "1"; the shop id travels under messageId,
        // matching setCancelMessage.
        mParams.put("collectType","1");

        RequestManager.getInstance().requestPostByAsyn(API.POST_COLLECT_MESSAGE, mParams, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                mView.doCollect();
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,result,false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext,errorBean.getMsg(),false);
            }
        });
    }



}
