/*
 * Drives a family screen for a baby's relatives through five requests on the shared
 * RequestManager: listing babies, listing a baby's relatives, adding and removing a relative link,
 * and listing relationship types. Token and company id come from Constants in all five, so both
 * must be set before any call. Only getRelationList shows and dismisses a loading dialog; the
 * other four report straight to the view. Each operation has its own success method on the view.
 * The presenter holds no fields of its own, and nothing here reloads the relative list after an
 * add or remove.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.MemberBabyEntity;
import com.bellemex.ylt.pojo.RelationEntity;
import com.bellemex.ylt.pojo.RelativeFamilyEntity;
import com.bellemex.ylt.presenter.IFamilyPresenter;
import com.bellemex.ylt.view.IFamilyView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class FamilyPresenterImpl extends BasePresenter<IFamilyView> implements IFamilyPresenter{
    /**
     * Both failure kinds go to showException as plain text, with the ErrorBean reduced to getMsg.
     */
    @Override
    public void loadFamilyInfo(String babyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("companyId", Constants.COMPANYID);
        map.put("token", Constants.TOKEN);
        map.put("babyId", babyId);

        RequestManager.getInstance().requestPostByAsyn(API.GET_RELATIVE_LIST, map, new ReqCallBack<RelativeFamilyEntity>() {
            @Override
            public void onReqSuccess(RelativeFamilyEntity result) {
                mView.showFamilyList(result);
            }

            @Override
            public void onFailure(String errorMsg) {
                mView.showException(errorMsg);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.showException(error.getMsg());
            }
        });
    }

    /**
     * Failures use showLoadBabyError rather than showException, so the view can handle a failed
     * baby list apart from the other errors on this screen.
     */
    @Override
    public void getBabyList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("companyId", Constants.COMPANYID);
        map.put("token", Constants.TOKEN);

        RequestManager.getInstance().requestPostByAsyn(API.GET_BABY_LIST, map, new ReqCallBack<MemberBabyEntity>() {
            @Override
            public void onReqSuccess(MemberBabyEntity result) {
                mView.showBabyList(result);
            }

            @Override
            public void onFailure(String errorMsg) {
                mView.showLoadBabyError(errorMsg);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.showLoadBabyError(error.getMsg());
            }
        });
    }

    /**
     * Three ids identify the link to remove. The reply is typed Object and never read, so the view
     * only gets showRemoveSuccess.
     */
    @Override
    public void removeRelative(String babyId, String relationshipId, String memberCompanyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("relationshipId", relationshipId);
        map.put("memberCompanyId", memberCompanyId);
        map.put("babyId", babyId);
        map.put("companyId", Constants.COMPANYID);
        map.put("token", Constants.TOKEN);

        RequestManager.getInstance().requestPostByAsyn(API.DELETE_RELATIVE_BY_ID, map, new ReqCallBack<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                mView.showRemoveSuccess();
            }

            @Override
            public void onFailure(String errorMsg) {
                mView.showException(errorMsg);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.showException(error.getMsg());
            }
        });
    }

    @Override
    public void addRelative(String babyId, String relationshipId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", Constants.TOKEN);
        map.put("companyId", Constants.COMPANYID);
        map.put("babyId", babyId);
        // Here the relationship id goes out under the key relationId, while removeRelative sends
        // relationshipId, so the two requests cannot share one parameter map.
        map.put("relationId", relationshipId);

        RequestManager.getInstance().requestPostByAsyn(API.ADD_BABY_USER_RELATIONSHIP, map, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mView.bindRelativeSuccess();
            }

            @Override
            public void onFailure(String errorMsg) {
                mView.showException(errorMsg);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mView.showException(error.getMsg());
            }
        });
    }

	/**
	 * Same request and handling as getRelationList in the baby editor presenter, but reporting to
	 * IFamilyView. It is the only method in this class that blocks the screen with a loading
	 * dialog, and every callback closes it.
	 */
	public void getRelationList() {
		mView.showDialogLoading("正在加载中...");
		HashMap<String, String> map = new HashMap<>();
		map.put("token", Constants.TOKEN);
		map.put("companyId", Constants.COMPANYID);

		RequestManager.getInstance().requestGetByAsyn(API.GET_RELATION_LIST,
				map, new ReqCallBack<RelationEntity>() {
					@Override
					public void onReqSuccess(RelationEntity result) {
						mView.dismissDialogLoading();
						mView.updateRelationList(result.getList());
					}

					@Override
					public void onFailure(String errorMsg) {
						mView.dismissDialogLoading();
						mView.showError(errorMsg);
					}

					@Override
					public void onReqFailed(ErrorBean error) {
						mView.dismissDialogLoading();
						mView.showError(error.getMsg());
					}
				});
	}
}
