/*
 * Presenter for the growth-record list: it fetches one page of a baby's records and deletes a
 * single record. Both requests go through RequestManager with the session token and company id
 * from Constants. Each method opens the view's loading dialog, and every callback closes it before
 * reporting a result or passing an error message to showError. A deletion reports only that it
 * succeeded, so the view must refresh or remove the item itself.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.pojo.GrowUpRecordEntity;
import com.bellemex.ylt.presenter.IGrowRecordPresenter;
import com.bellemex.ylt.view.IGrowRecordView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class GrowRecordPresenterImpl extends BasePresenter<IGrowRecordView> implements IGrowRecordPresenter {

    /**
     * 请求"生长记录"数据
     *
     * @param currPage 当前页
     * @param babyId   baby id
     */
    public void getGrowUpRecordList(String babyId, int currPage) {
        mView.showDialogLoading("正在加载中...");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        params.put("companyId", Constants.COMPANYID);
        // StringUtil.get turns each value into the String the map requires; currPage is an int, so
        // it is converted here.
        params.put("babyId", StringUtil.get(babyId));
        // The page size is fixed at 20. pageNum is sent exactly as the caller passes it, so the
        // caller decides where paging starts.
        params.put("pageSize", StringUtil.get("20"));
        params.put("pageNum", StringUtil.get(currPage));
        RequestManager.getInstance().requestPostByAsyn(API.POST_GROW_UP_RECORD, params,
                new ReqCallBack<GrowUpRecordEntity>() {
                    @Override
                    public void onReqSuccess(GrowUpRecordEntity growUpRecordEntity) {
                        mView.dismissDialogLoading();
                        // Only the list inside the entity reaches the view, so the view sees one
                        // page of records per call.
                        mView.updateGrowRecordList(growUpRecordEntity.getList());
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.dismissDialogLoading();
                        mView.showError(msg);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                        mView.dismissDialogLoading();
                        mView.showError(errorBean.getMsg());
                    }
                });
    }

    /**
     * Deletes one record by its id for the given baby. Unlike the list request, which posts, this
     * call uses a GET request.
     */
    public void doDeleteCurrItem(String babyId, String recordId) {
        mView.showDialogLoading("正在加载中...");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", Constants.TOKEN);
        params.put("companyId", Constants.COMPANYID);
        params.put("babyId", StringUtil.get(babyId));
        params.put("id", StringUtil.get(recordId));
        // On success the returned message string is ignored; the view is told only that the
        // deletion succeeded.
        RequestManager.getInstance().requestGetByAsyn(API.GET_DELETE_RECORD, params,
                new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String msg) {
                        mView.dismissDialogLoading();
                        mView.deleteItemSucceed();
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.dismissDialogLoading();
                        mView.showError(msg);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                        mView.dismissDialogLoading();
                        mView.showError(errorBean.getMsg());
                    }
                });

    }
}
