/*
 * Drives the group-buy detail screen through six independent asynchronous requests: the group
 * detail, the groups already opened for it, a times card with the user's location, a paged list of
 * the shop's other times cards, and collecting and uncollecting. Each request builds a parameter
 * map, sends it through the shared RequestManager and routes the outcome to view callbacks. They
 * share no state beyond the global Constants values, so they can be called in any order. Only
 * collect and uncollect show a loading dialog, and getTimeCardData removes the skeleton instead.
 */
package com.bellemex.ylt.presenter.ljy;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.ShopCardByIdEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.pojo.secondkill.SecDetailEntity;
import com.bellemex.ylt.pojo.spellgroup.GroupMemberDto;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

//拼团详情的P层
public class LSpellGroupDetailImpl extends BasePresenter<LSpellGroupDetailView> {

    //查看开团详情
    public void getDetailCall(String groupActivitiId, String groupWorkGoodsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constants.TOKEN);
        map.put("companyId", Constants.COMPANYID);
        map.put("groupActivitiId", groupActivitiId);
        map.put("groupWorkGoodsId", groupWorkGoodsId);
        // No dialog or skeleton is touched here; failures go to the base view's showError and
        // showBusinessError rather than to a toast.
        RequestManager.getInstance().requestGetByAsyn(API.GET_GROUP_DETAIL, map, new ReqCallBack<SecDetailEntity>() {
            @Override
            public void onReqSuccess(SecDetailEntity result) {
                mView.getDetailResult(result);
            }

            @Override
            public void onFailure(String result) {
                mView.showError(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                mView.showBusinessError(errorBean);
            }
        });
    }

    //参与该团的开团列表
    public void getGroupMemberSpellCall(String groupActivitiId, String groupWorkGoodsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constants.TOKEN);
        map.put("groupActivitiId", groupActivitiId);
        map.put("groupWorkGoodsId", groupWorkGoodsId);
        // Failures here only show a toast, so a failed member list leaves the rest of the screen
        // as it was.
        RequestManager.getInstance().requestGetByAsyn(API.GET_GROUP_MEMBER_LIST, map, new ReqCallBack<GroupMemberDto>() {
            @Override
            public void onReqSuccess(GroupMemberDto result) {
                mView.getGroupMemberSpellCall(result);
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

    //获取拼团的次卡
    public void getTimeCardData(String token, String id, String shopId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("cardId", id);
        map.put("shopId", shopId);
        // If both coordinates are exactly 0, the location is treated as unknown and sent as empty
        // strings. Any other pair is sent as text, so 31.2 becomes "31.2".
        if (Constants.UserCurrentLatitude == 0d && Constants.UserCurrentLongitude == 0d) {
            map.put("latitude", "");
            map.put("longitude", "");
        } else {
            map.put("latitude", Double.toString(Constants.UserCurrentLatitude));
            map.put("longitude", Double.toString(Constants.UserCurrentLongitude));
        }
        RequestManager.getInstance().requestGetByAsyn(API.GET_SHOP_CARD_BY_ID, map, new ReqCallBack<ShopCardByIdEntity>() {
            @Override
            public void onReqSuccess(ShopCardByIdEntity shopCardByIdEntity) {
                // hideSkeleton runs first on all three paths, so the placeholder is removed
                // whatever the answer is.
                mView.hideSkeleton();
                mView.getTimeCard(shopCardByIdEntity);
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
                // The whole ErrorBean's toString goes to showException, while the toast shows only
                // its message.
                mView.showException(errorBean.toString());
                CommonUtils.makeEventToast(mContext, errorBean.getMsg(), false);
            }
        });
    }

    //该店其它次卡列表
    public void getTimesCardList(int pageNum, String shopId, String cardId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("pageNum", String.valueOf(pageNum));
        // The page size is fixed at 20 and has to match the 20 used in the no-more check below.
        params.put("pageSize", "20");
        params.put("cardId", cardId);
        RequestManager.getInstance().requestPostByAsyn(API.TIME_CARD_LIST, params, new ReqCallBack<TimesCardListEntity>() {
            @Override
            public void onReqSuccess(TimesCardListEntity result) {
                // The page is delivered before noMore so that the view also receives the last
                // items.
                mView.onTimesCardDataReceived(result);
                // A page shorter than 20, or no list at all, marks the last page: with 20 items
                // more may follow, and with 7 noMore is called. If the total is an exact multiple
                // of 20, the end is found only when the next request returns fewer items or none.
                if (result.getTimesCardList() == null || result.getTimesCardList().size() < 20) {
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

    //取消收藏
    public void setCancelMessage(String token, String shopId) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        // The id goes to the server as messageId; shopId is only the parameter's local name.
        map.put("messageId", shopId);
        RequestManager.getInstance().requestPostByAsyn(API.POST_CANCEL_MESSAGE, map, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
                mView.cancelCollect();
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

    //收藏
    public void setCollectMessage(String token, String shopId, String companyId) {
        mView.showDialogLoading("数据加载中");
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("messageId", shopId);
        map.put("companyId", companyId);
        // collectType is fixed at "1" for every collect sent from here, while uncollecting sends
        // no type.
        map.put("collectType", "1");
        RequestManager.getInstance().requestPostByAsyn(API.POST_COLLECT_MESSAGE, map, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.dismissDialogLoading();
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
