/*
 * Presenter for the growth stamp screen: it fetches the baby's list of photo classes and opens the
 * photo browser for one class. The list request uses the token, company id and baby id held in
 * Constants and shows no loading dialog. Opening the browser passes the class id and the name as
 * Intent extras, under keys also defined in Constants.
 */
package com.bellemex.ylt.presenter.impl;

import android.content.Intent;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.activity.ACT_PhotoBrowser;
import com.bellemex.ylt.pojo.GrowthPhotoClassicListEntity;
import com.bellemex.ylt.view.IGrowthStampView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

/**
 * <p>
 * Description : 成长图章
 */
public class GrowthStampPresenter extends BasePresenter<IGrowthStampView> {

    /**
     * The result goes to onPhotosClassicListSuccess. A plain failure calls
     * onPhotosClassicListFailed and also shows a toast. An ErrorBean failure only shows a toast,
     * so the view's failure handler does not run in that case.
     */
    public void getGrowthStampPhotoClassicDatas (){
        HashMap<String, String> parms = new HashMap<>();
        parms.put("token", Constants.TOKEN);
        parms.put("companyId", Constants.COMPANYID);
        parms.put("babyId", Constants.BABYID);
        RequestManager.getInstance().requestGetByAsyn(API.GET_BABY_GROWTH_STAMP_LIST , parms ,
                new ReqCallBack<GrowthPhotoClassicListEntity>() {
                    @Override
                    public void onReqSuccess(GrowthPhotoClassicListEntity result) {
                        mView.onPhotosClassicListSuccess(result);
                    }

                    @Override
                    public void onFailure(String error) {
                        mView.onPhotosClassicListFailed(error);
                        mView.showToast(error);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                        mView.showToast(errorBean.getMsg());
                    }
                });
    }

    public void jumpToBabyPhotosListActivity(String name, String classid) {
        // classid is stored under GROWTH_STAMP_ITEM_TYPE and name under GROWTH_STAMP_DATE, so
        // ACT_PhotoBrowser must read these same keys to find them.
        mContext.startActivity(new Intent(mContext, ACT_PhotoBrowser.class).
                putExtra(Constants.GROWTH_STAMP_ITEM_TYPE, classid)
                .putExtra(Constants.GROWTH_STAMP_DATE, name));

    }
}
