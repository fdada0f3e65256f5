/*
 * Supports a baby-profile editor with three requests through the shared RequestManager: a form
 * post that saves the profile, a multipart upload of a local image, and a GET of the selectable
 * relationship types. Each request opens a loading dialog, and all of its callbacks dismiss it
 * before reporting. The company id always comes from Constants. The token is handled differently
 * per request: postBabyInfo takes it from the caller, getRelationList reads it from Constants, and
 * upImg sends none. Upload and relation-list results reach the view as data, while a save reports
 * only that it succeeded.
 */
package com.bellemex.ylt.presenter.impl;

import android.os.SystemClock;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.pojo.RelationEntity;
import com.bellemex.ylt.pojo.UpLoadFileEntity;
import com.bellemex.ylt.presenter.IEditBabyPresenter;
import com.bellemex.ylt.view.IEditBabyView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.io.File;
import java.util.HashMap;

public class EditBabyPresenterImpl extends BasePresenter<IEditBabyView> implements IEditBabyPresenter {
	/**
	 * Every argument is sent as a form field under its own name, plus the company id from
	 * Constants. The string reply is not read, so the view is only told the save succeeded.
	 */
	@Override
	public void postBabyInfo(String token, String name, String birthday, String height, String weight, String imageUrl, String id, String gender, String relationshipId, String relationshipName) {
		mView.showDialogLoading("数据加载中");
		HashMap<String, String> params = new HashMap<>();
		params.put("token", token);
		params.put("companyId", Constants.COMPANYID);
		params.put("name", name);
		params.put("birthday", birthday);
		params.put("height", height);
		params.put("weight", weight);
		params.put("imageUrl", imageUrl);
		params.put("id", id);
		params.put("gender", gender);
		params.put("relationshipId", relationshipId);
		params.put("relationshipName", relationshipName);

		RequestManager requestManager = RequestManager.getInstance();
		requestManager.requestPostByAsyn(API.GET_ADD_MEMBER_BABY, params, new ReqCallBack<String>() {
			@Override
			public void onReqSuccess(String result) {
				mView.dismissDialogLoading();

				mView.addBabySucceed();
			}

			@Override
			public void onFailure(String errorMsg) {
				mView.dismissDialogLoading();
				CommonUtils.makeEventToast(mContext, errorMsg, false);
			}

			@Override
			public void onReqFailed(ErrorBean error) {
				mView.dismissDialogLoading();
				CommonUtils.makeEventToast(mContext, error.getMsg(), false);
			}
		});
	}

	@Override
	public void upImg(String file) {
		mView.showDialogLoading("数据加载中");
		// The map holds Objects because upLoadFile receives the File object itself rather than the
		// path string.
		HashMap<String, Object> params = new HashMap<>();
		File photoFile = new File(file);
		params.put("file", photoFile);
		params.put("projectName", SystemClock.currentThreadTimeMillis());

		RequestManager requestManager = RequestManager.getInstance();
		requestManager.upLoadFile(API.UP_LOAD_FILE, params, new ReqCallBack<UpLoadFileEntity>() {
			@Override
			public void onReqSuccess(UpLoadFileEntity result) {
				mView.dismissDialogLoading();
				mView.getImgUri(result);
			}

			@Override
			public void onFailure(String errorMsg) {
				// Unlike the save, upload failures reach the view as well as the toast. A string
				// failure goes to showError, and an ErrorBean goes to showException as its full
				// toString, while the toast shows only getMsg.
				mView.dismissDialogLoading();
				mView.showError(errorMsg);
				CommonUtils.makeEventToast(mContext, errorMsg, false);
			}

			@Override
			public void onReqFailed(ErrorBean error) {
				mView.dismissDialogLoading();
				mView.showException(error.toString());
				CommonUtils.makeEventToast(mContext, error.getMsg(), false);
			}
		});
	}

	/**
	 * Only the list inside RelationEntity reaches the view. Both failure kinds go to showError
	 * with no toast, unlike the other two requests in this class.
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
