/*
 * Presenter for the flash-sale screens. Each public call becomes one asynchronous request through
 * the RequestManager singleton, and the outcome is routed onto the attached LTimeLimitView. Each
 * method fills a string map, picks GET or POST, and handles three outcomes: a parsed result, a
 * plain failure string, or an ErrorBean. The class keeps no state of its own. Token, company id
 * and coordinates come from Constants or from the arguments, and mView and mContext from
 * BasePresenter must be set before any call.
 */
package com.bellemex.ylt.presenter.ljy;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.ShopCardByIdEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.pojo.secondkill.SecDetailEntity;
import com.bellemex.ylt.pojo.timelimit.TimeLimitDto;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

//限时抢购模块的P层接口
public class LTimeLimitImpl extends BasePresenter<LTimeLimitView> {

    //查看限时抢购列表
    public void getTimeLimitGoodsListCall() {
        // The list is requested only by token and company id; no paging parameters are sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constants.TOKEN);
        map.put("companyId", Constants.COMPANYID);
        // The dialog opens before the request, so each of the three callbacks below must dismiss
        // it or it stays on screen.
        mView.showDialogLoading("数据加载中...");
        RequestManager.getInstance().requestGetByAsyn(API.GET_TIME_LIMIT_GOODSLIST, map, new ReqCallBack<TimeLimitDto>() {
            @Override
            public void onReqSuccess(TimeLimitDto result) {
                mView.dismissDialogLoading();
                mView.getGoodsListCallResult(result);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                // onFailure carries a bare message and goes to showError, while onReqFailed
                // carries an ErrorBean and goes to showBusinessError.
                mView.showError(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                mView.showBusinessError(errorBean);
            }
        });
    }


    //查看限时抢购详情
    public void getTimeLimitDetailCall(String timeLimitId, String timeLimitGoodsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constants.TOKEN);
        map.put("companyId", Constants.COMPANYID);
        // Both ids go into the map as given, alongside the shared token and company id.
        map.put("timeLimitId", timeLimitId);
        map.put("timeLimitGoodsId", timeLimitGoodsId);
        RequestManager.getInstance().requestGetByAsyn(API.GET_TIME_LIMIT_DETAIL, map, new ReqCallBack<SecDetailEntity>() {
            @Override
            public void onReqSuccess(SecDetailEntity result) {
                mView.dismissDialogLoading();
                mView.getTimeDetailResult(result);
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                mView.showError(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                mView.showBusinessError(errorBean);
            }
        });
    }

    //获取秒杀专门会员卡
    public void getTimeCardData(String token, String id, String shopId) {

        // Here the token comes from the argument rather than Constants.TOKEN, and the id is sent
        // under the key cardId.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("cardId", id);
        map.put("shopId", shopId);
        // Empty strings are sent only when both coordinates are exactly 0.0. Otherwise each goes
        // through Double.toString, so 31.5 becomes "31.5", and a latitude of 0.0 with a longitude
        // of 120.0 is still sent as "0.0" and "120.0".
        if (Constants.UserCurrentLatitude == 0d && Constants.UserCurrentLongitude == 0d) {
            map.put("latitude", "");
            map.put("longitude", "");
        } else {
            map.put("latitude", Double.toString(Constants.UserCurrentLatitude));
            map.put("longitude", Double.toString(Constants.UserCurrentLongitude));
        }
        RequestManager.getInstance().requestGetByAsyn(API.GET_SHOP_CARD_BY_ID_TIME_LIMIT, map, new ReqCallBack<ShopCardByIdEntity>() {
            @Override
            public void onReqSuccess(ShopCardByIdEntity shopCardByIdEntity) {
                // This call ends a skeleton placeholder rather than a loading dialog, and does so
                // on all three paths.
                mView.hideSkeleton();
                mView.getTimeCard(shopCardByIdEntity);
            }

            @Override
            public void onFailure(String result) {
                mView.hideSkeleton();
                // Failures are reported twice: through the view and as a toast on mContext.
                mView.showError(result);
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.hideSkeleton();
                // The view receives errorBean.toString() while the toast shows only getMsg().
                mView.showException(errorBean.toString());
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
            }
        });
    }


    /**
     *  秒杀会员卡列表
     * @param pageNum  页码
     * @param shopId  店铺id
     * @param cardId  秒杀id
     */
    public void getTimesCardList(int pageNum, String shopId, String cardId) {
        // No token is sent; the page is chosen by shop, card and page number.
        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("pageNum", String.valueOf(pageNum));
        // The page size 20 must stay in step with the 20 in the end-of-list check in onReqSuccess.
        params.put("pageSize", "20");
        params.put("cardId", cardId);

        RequestManager.getInstance().requestPostByAsyn(API.TIME_CARD_LIST, params, new ReqCallBack<TimesCardListEntity>() {
            @Override
            public void onReqSuccess(TimesCardListEntity result) {
                mView.onTimesCardDataReceived(result);
                // The data is handed over first, then a null list or one shorter than a page marks
                // the end. For example, 13 cards trigger noMore while exactly 20 do not, so in
                // that case the end is seen only when a later page comes back short or empty.
                if (result.getTimesCardList() == null || result.getTimesCardList().size() < Integer.parseInt("20")) {
                    mView.noMore();
                }
            }

            @Override
            public void onFailure(String result) {
                // Plain failures reach the user only as a toast through the view.
                mView.showToast(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {

            }
        });
    }


    /**
     * The shopId argument is sent as messageId, and the loading dialog opens before the POST.
     */
    public void setCancelMessage(String token, String shopId) {
        mView.showDialogLoading("数据加载中");

        HashMap<String, String> map4 = new HashMap<>();
        map4.put("token", token);
        map4.put("messageId", shopId);

        // The String body is ignored; reaching onReqSuccess alone triggers cancelCollect.
        RequestManager.getInstance().requestPostByAsyn(API.POST_CANCEL_MESSAGE, map4, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                mView.cancelCollect();
            }

            @Override
            public void onFailure(String result) {
                mView.dismissDialogLoading();
                // Errors here surface only as toasts on mContext, not through the view's error
                // methods.
                CommonUtils.makeEventToast(mContext, result, false);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
            }
        });
    }

    public void setCollectMessage(String token, String shopId, String companyId) {
        mView.showDialogLoading("数据加载中");

        HashMap<String, String> map4 = new HashMap<>();
        map4.put("token", token);
        map4.put("messageId", shopId);
        map4.put("companyId", companyId);
        // collectType is fixed at "1", and as in setCancelMessage the shopId argument is sent as
        // messageId.
        map4.put("collectType", "1");

        RequestManager.getInstance().requestPostByAsyn(API.POST_COLLECT_MESSAGE, map4, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                // As with cancelling, the response body is unused and doCollect is called on any
                // success.
                mView.doCollect();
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
