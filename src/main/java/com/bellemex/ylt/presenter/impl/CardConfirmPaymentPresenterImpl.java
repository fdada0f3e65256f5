/*
 * Runs the pre-payment checks for buying a card as a plain card, a seckill item, a time-limited
 * item, a new group or a joined group, and loads the usable coupons. Each check method builds a
 * common map through params, which also shows the loading dialog, then adds its own ids. It hands
 * the map to check or checkSpell, which issue a GET and close the dialog on every outcome, sending
 * failures through failed. The dialog opened in params is closed only by those callbacks, so a map
 * from params should always be passed on to one of them. The coupon request shows no dialog at
 * all.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.coupons.ChooseCouponsEntity;
import com.bellemex.ylt.pojo.spellgroup.CheckSpellResultDto;
import com.bellemex.ylt.presenter.ICardConfirmPaymentPresenter;
import com.bellemex.ylt.view.ICardConfirmPaymentView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class CardConfirmPaymentPresenterImpl extends BasePresenter<ICardConfirmPaymentView> implements ICardConfirmPaymentPresenter {

    // 可用优惠券
    @Override
    public void getCouponList(String totalAmount, String shopId, String cardId) {
        HashMap<String, String> map = new HashMap<>();
        // The token comes from Constants, not a parameter; applyType is fixed at "2", and the card
        // id is sent under the goodsId key.
        map.put("token", Constants.TOKEN);
        map.put("applyType", "2");
        map.put("shopId", shopId);
        map.put("totalAmount", totalAmount);
        map.put("goodsId", cardId);
        RequestManager.getInstance().requestPostByAsyn(API.ORDER_CHOOSE_COUPON_LIST, map, new ReqCallBack<ChooseCouponsEntity>() {
            @Override
            public void onReqSuccess(ChooseCouponsEntity result) {
                mView.resolveCouponLogic(result);
            }

            @Override
            public void onFailure(String msg) {
                // Both failure callbacks pass null instead of showing a toast, so
                // resolveCouponLogic sees null both for a failed request and for a null success
                // body.
                mView.resolveCouponLogic(null);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.resolveCouponLogic(null);
            }
        });
    }

    /** 次卡：检查能否购买 */
    public void checkOrder(String cardId, String num) {
        HashMap<String, String> map = params(num);
        map.put("cardId", cardId);
        // Passing false makes check call the view's checkOrder on success.
        check(API.GET_CHECK_ORDER, map, false);
    }

    /** 秒杀 */
    public void checkSecOrder(String seckillId, String seckillGoodsId, String seckillActivitiId, String num) {
        HashMap<String, String> map = params(num);
        map.put("seckillId", seckillId);
        map.put("seckillGoodsId", seckillGoodsId);
        map.put("seckillActivitiId", seckillActivitiId);
        // Passing true sends success to the view's checkSecOrder instead.
        check(API.GET_CHECK_SEC_ORDER, map, true);
    }

    /** 限时购 */
    public void checkTimeLimitOrder(String timeLimitId, String timeLimitGoodsId, String num) {
        HashMap<String, String> map = params(num);
        map.put("timeLimitId", timeLimitId);
        map.put("timeLimitGoodsId", timeLimitGoodsId);
        // The time-limited, start-group and join-group checks all return a CheckSpellResultDto, so
        // they share checkSpell and the view's checkSpellOrder.
        checkSpell(API.GET_GROUP_TIME_LIMIT_CHECK, map);
    }

    /** 开团 */
    public void checkStartAfightOrder(String groupActivitiId, String groupWorkGoodsId, String num) {
        HashMap<String, String> map = params(num);
        map.put("groupActivitiId", groupActivitiId);
        map.put("groupWorkGoodsId", groupWorkGoodsId);
        checkSpell(API.GET_GROUP_START_AFIGHT_CHECK, map);
    }

    /** 参与拼团 */
    public void checkJoinAfightOrder(String groupActivitiId, String groupWorkGoodsId, String kaituanDetailsId, String num) {
        HashMap<String, String> map = params(num);
        map.put("groupActivitiId", groupActivitiId);
        map.put("groupWorkGoodsId", groupWorkGoodsId);
        map.put("kaituanDetailsId", kaituanDetailsId);
        checkSpell(API.GET_GROUP_JOIN_SPELL_CHECK, map);
    }

    /**
     * Shows the loading dialog as a side effect, so calling params opens the dialog that check,
     * checkSpell or failed later closes. The returned map holds token, companyId and num, and
     * callers add their own ids.
     */
    private HashMap<String, String> params(String num) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constants.TOKEN);
        map.put("companyId", Constants.COMPANYID);
        map.put("num", num);
        return map;
    }

    /**
     * sec picks which view callback signals a passed check, and the response string itself is
     * never read. It is final so the anonymous callback can capture it.
     */
    private void check(String url, HashMap<String, String> map, final boolean sec) {
        RequestManager.getInstance().requestGetByAsyn(url, map, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                if (sec) {
                    mView.checkSecOrder();
                } else {
                    mView.checkOrder();
                }
            }

            @Override
            public void onFailure(String msg) {
                failed(msg);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                failed(error.getMsg());
            }
        });
    }

    private void checkSpell(String url, HashMap<String, String> map) {
        RequestManager.getInstance().requestGetByAsyn(url, map, new ReqCallBack<CheckSpellResultDto>() {
            @Override
            public void onReqSuccess(CheckSpellResultDto result) {
                mView.dismissDialogLoading();
                mView.checkSpellOrder(result);
            }

            @Override
            public void onFailure(String msg) {
                failed(msg);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                failed(error.getMsg());
            }
        });
    }

    /**
     * Shared failure handling for both check paths: it closes the dialog opened in params and
     * toasts the server or network message.
     */
    private void failed(String msg) {
        mView.dismissDialogLoading();
        CommonUtils.makeEventToast(mContext, msg, false);
    }
}
