/*
 * Backs a card detail page. It loads one card together with the user's position, pages through the
 * store's other cards, and adds or removes the store as a favorite. getTimeCardData hides the
 * skeleton placeholder on every outcome, and getTimesCardList tells the view when no pages remain.
 * setCollectMessage and setCancelMessage share collect, which wraps the POST in the loading dialog
 * and picks the view callback by a flag.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.ShopCardByIdEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.presenter.ITimeCardDetailsPresenter;
import com.bellemex.ylt.view.ITimeCardDetailsView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class TimeCardDetailsPresenterImpl extends BasePresenter<ITimeCardDetailsView> implements ITimeCardDetailsPresenter {

    @Override
    public void getTimeCardData(String token, String cardId, String shopId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("cardId", cardId);
        map.put("shopId", shopId);
        // A position of exactly 0,0 is treated as unknown. If either coordinate is nonzero both
        // are sent, so latitude 0 with longitude 113.2 still counts as located; otherwise both go
        // as empty strings.
        boolean located = Constants.UserCurrentLatitude != 0 || Constants.UserCurrentLongitude != 0;
        map.put("latitude", located ? Double.toString(Constants.UserCurrentLatitude) : "");
        map.put("longitude", located ? Double.toString(Constants.UserCurrentLongitude) : "");
        RequestManager.getInstance().requestGetByAsyn(API.GET_SHOP_CARD_BY_ID, map, new ReqCallBack<ShopCardByIdEntity>() {
            @Override
            public void onReqSuccess(ShopCardByIdEntity result) {
                // The skeleton is hidden first on each path, so the page leaves its placeholder
                // state whether or not data arrived.
                mView.hideSkeleton();
                mView.getTimeCard(result);
            }

            @Override
            public void onFailure(String result) {
                mView.hideSkeleton();
                mView.showError(result);
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.hideSkeleton();
                // The view receives the whole ErrorBean through toString, while the toast uses
                // only its message.
                mView.showException(errorBean.toString());
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
            }
        });
    }

    /** 门店的其他次卡 */
    public void getTimesCardList(int pageNum, String shopId, String cardId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", Constants.PAGE_SIZE);
        params.put("cardId", cardId);
        // This request is a POST, unlike the GET for the card itself, and shows no loading dialog.
        RequestManager.getInstance().requestPostByAsyn(API.TIME_CARD_LIST, params, new ReqCallBack<TimesCardListEntity>() {
            @Override
            public void onReqSuccess(TimesCardListEntity result) {
                mView.onTimesCardDataReceived(result);
                // A page shorter than PAGE_SIZE, or a null list, ends paging. With PAGE_SIZE "10",
                // a page of 4 cards calls noMore after the data is delivered.
                if (result.getTimesCardList() == null || result.getTimesCardList().size() < Integer.parseInt(Constants.PAGE_SIZE)) {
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

    // 收藏门店
    @Override
    public void setCollectMessage(String token, String shopId, String companyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        // The shop id is sent as messageId with collectType "1", while the cancel request sends
        // only token and messageId.
        map.put("messageId", shopId);
        map.put("companyId", companyId);
        map.put("collectType", "1");
        collect(API.POST_COLLECT_MESSAGE, map, true);
    }

    @Override
    public void setCancelMessage(String token, String shopId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("messageId", shopId);
        collect(API.POST_CANCEL_MESSAGE, map, false);
    }

    /**
     * The flag is final so the callback can read it: true calls doCollect and false calls
     * cancelCollect, each after the dialog is closed.
     */
    private void collect(String url, HashMap<String, String> map, final boolean collect) {
        mView.showDialogLoading("数据加载中");
        RequestManager.getInstance().requestPostByAsyn(url, map, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                if (collect) {
                    mView.doCollect();
                } else {
                    mView.cancelCollect();
                }
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
            }
        });
    }
}
