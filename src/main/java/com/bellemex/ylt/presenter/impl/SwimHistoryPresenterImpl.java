/*
 * Loads a baby's swim and measurement summary and a paged list of records, keeping the next page
 * number in pageNum. onInit fetches the summary and then calls onRefresh, which resets to page 1.
 * onLoadMore advances pageNum before requesting. Both list paths read pageNum through
 * getSwimHistoryList, and a failed request steps it back, so the next load-more asks for the same
 * page again.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.SwimHistoryEntity;
import com.bellemex.ylt.pojo.SwimHistoryListEntity;
import com.bellemex.ylt.presenter.ISwimHistoryPresenter;
import com.bellemex.ylt.view.ISwimHistoryView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class SwimHistoryPresenterImpl extends BasePresenter<ISwimHistoryView> implements ISwimHistoryPresenter {
    /**
     * Page to request next, starting at 1. Only onRefresh, onLoadMore and failed change it.
     */
    private int pageNum = 1;

    public void onInit() {
        getSwimHistory(Constants.BABYID);
        onRefresh();
    }

    public void onRefresh() {
        pageNum = 1;
        getSwimHistoryList(Constants.TOKEN, Constants.BABYID, Constants.PAGE_SIZE);
    }

    public void onLoadMore() {
        pageNum++;
        getSwimHistoryList(Constants.TOKEN, Constants.BABYID, Constants.PAGE_SIZE);
    }

    /** 游泳和测量的汇总 */
    @Override
    public void getSwimHistory(String babyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constants.TOKEN);
        map.put("companyId", Constants.COMPANYID);
        map.put("babyId", babyId);
        RequestManager.getInstance().requestPostByAsyn(API.GET_BABY_LIFE_EQUIPMENT_DATA, map, new ReqCallBack<SwimHistoryEntity>() {
            @Override
            public void onReqSuccess(SwimHistoryEntity result) {
                if (result != null) {
                    mView.showSwimHistory(result);
                }
            }

            @Override
            public void onFailure(String msg) {
                CommonUtils.makeEventToast(mContext, msg, false);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                CommonUtils.makeEventToast(mContext, error.getMsg(), false);
            }
        });
    }

    /** 游泳和测量记录（分页） */
    @Override
    public void getSwimHistoryList(String token, String babyId, final String pageSize) {
        // The page is captured now so the callback judges first page and last page by the page
        // actually requested, even if pageNum changes before the response arrives.
        final int page = pageNum;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("companyId", Constants.COMPANYID);
        map.put("babyId", babyId);
        map.put("pageSize", pageSize);
        map.put("pageNum", String.valueOf(page));
        RequestManager.getInstance().requestPostByAsyn(API.GET_BABY_LIFE_EQUIPMENT_DATA_PAGE, map, new ReqCallBack<SwimHistoryListEntity>() {
            @Override
            public void onReqSuccess(SwimHistoryListEntity result) {
                if (result == null) {
                    // A null body is treated as an empty page, so the view still gets its list
                    // call and the refresh state is closed.
                    result = new SwimHistoryListEntity();
                }
                int size = result.getList() == null ? 0 : result.getList().size();
                mView.showSwimHistoryList(result, page == 1);
                // Fewer rows than pageSize marks the last page: with pageSize "10", 7 rows gives
                // true. The no-data flag is set only when page 1 comes back empty. pageSize must
                // parse as an int or this line throws.
                mView.setListViewToLastPageAndNoData(size < Integer.parseInt(pageSize), page == 1 && size == 0);
                mView.stopListViewRefreshAndLoadMore();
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

    private void failed(String msg) {
        // Undoes the increment made by onLoadMore. The floor of 1 keeps a failed refresh from
        // dropping to page 0.
        if (pageNum > 1) {
            pageNum--;
        }
        mView.stopListViewRefreshAndLoadMore();
        CommonUtils.makeEventToast(mContext, msg, false);
    }
}
