/*
 * Presenter for the seckill detail screen. It sends requests through the shared RequestManager and
 * passes each reply to the attached ISecondKillDetailsView. getTimeCardData and getSecInfo work
 * the same way: they build a string map of query parameters and issue a GET. On every outcome they
 * hide the skeleton placeholder before handing over the entity or the error. getTimesCardList
 * instead posts a paged query for times cards and tells the view when a page comes back short. No
 * state is kept between calls; only getTimeCardData also reads the static coordinates in
 * Constants.
 */
package com.bellemex.ylt.presenter.impl;

import android.util.Log;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.ShopCardByIdEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.pojo.secondkill.SecDetailEntity;
import com.bellemex.ylt.presenter.ISecondKillDetailsPresenter;
import com.bellemex.ylt.view.ISecondKillDetailsView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class SecondKillDetailPresenterImpl extends BasePresenter<ISecondKillDetailsView> implements ISecondKillDetailsPresenter {


    @Override
    public void getTimeCardData(String token, String id, String shopId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("cardId", id);
        map.put("shopId", shopId);
        // A location of exactly 0,0 is treated as no fix and sent as empty strings. If only one
        // coordinate is zero, both are still sent as numbers, e.g. 0.0 and 113.2.
        if(Constants.UserCurrentLatitude==0 && Constants.UserCurrentLongitude==0){
            map.put("latitude","");
            map.put("longitude","");
        }else{
            map.put("latitude",Double.toString(Constants.UserCurrentLatitude));
            map.put("longitude", Double.toString(Constants.UserCurrentLongitude));
        }
        RequestManager.getInstance().requestGetByAsyn(API.GET_SHOP_CARD_BY_ID, map, new ReqCallBack<ShopCardByIdEntity>() {
            @Override
            public void onReqSuccess(ShopCardByIdEntity result) {
                // The skeleton is hidden first in all three callbacks, so the placeholder is
                // removed whatever the outcome.
                mView.hideSkeleton();
                mView.getTimeCard(result);
            }

            @Override
            public void onFailure(String result) {
                mView.hideSkeleton();
                mView.showError(result);
                CommonUtils.makeEventToast(mContext,result,false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.hideSkeleton();
                // On a business error the view gets the whole ErrorBean as text, while the toast
                // shows only its message.
                mView.showException(errorBean.toString());
                CommonUtils.makeEventToast(mContext,errorBean.getMsg(),false);
            }
        });
    }

    /***
     * 获取计次卡
     * @param shopId
     */
    public void getTimesCardList(int pageNum,String shopId) {
        // The page size is fixed at 20 here, and the same number is used below to detect the last
        // page, so the two must change together.
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId",shopId);
        map.put("pageNum",String.valueOf(pageNum));
        map.put("pageSize","20");
        RequestManager.getInstance().requestPostByAsyn(API.TIME_CARD_LIST, map, new ReqCallBack<TimesCardListEntity>() {
            @Override
            public void onReqSuccess(TimesCardListEntity result) {
                mView.onTimesCardDataReceived(result);
                // A page shorter than the page size means there is no more data: 13 items gives 13
                // < 20, so noMore is called. A null list also counts as the end. A full page of
                // exactly 20 leaves loading open, even if it was the last one.
                if (result.getTimesCardList() == null || result.getTimesCardList().size() < Integer.parseInt("20")) {
                    mView.noMore();
                }
            }

            @Override
            public void onFailure(String result) {
                mView.showToast(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.showToast(errorBean.getMsg());
            }
        });
    }

    public void getSecInfo(String token, String seckillId,String seckillActivitiId, String seckillGoodsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("seckillId", seckillId);
        map.put("seckillActivitiId", seckillActivitiId);//秒杀活动id
        map.put("seckillGoodsId", seckillGoodsId);

        RequestManager.getInstance().requestGetByAsyn(API.GET_SEC_DETAIL, map, new ReqCallBack<SecDetailEntity>() {
            @Override
            public void onReqSuccess(SecDetailEntity result) {
               Log.i("xx","onReqSuccess:"+result.toString());
                mView.hideSkeleton();
                mView.getSecDetail(result);
            }

            @Override
            public void onFailure(String result) {
                mView.hideSkeleton();
                mView.showError(result);
                CommonUtils.makeEventToast(mContext,result,false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.hideSkeleton();
                mView.showException(errorBean.toString());
                CommonUtils.makeEventToast(mContext,errorBean.getMsg(),false);
            }
        });
    }
}
