/*
 * Backs an equipment screen with two independent form posts through the shared RequestManager. One
 * loads a page of devices for a company and passes the GetEquipmentsEntity to IDeviceView, and the
 * other deletes devices by id and only signals success. Each call shows a loading dialog, and
 * every callback dismisses it before doing anything else. Failure text goes only to a toast, so
 * the view learns of a failure only because the dialog closes without a success call.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.GetEquipmentsEntity;
import com.bellemex.ylt.presenter.IDevicePresenter;
import com.bellemex.ylt.view.IDeviceView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class DevicePresenterImpl extends BasePresenter<IDeviceView> implements IDevicePresenter {
	/**
	 * pageSize and pageNum are forwarded as the caller gives them, with no check or conversion
	 * here, so any paging arithmetic belongs to the caller.
	 */
	@Override
	public void postDeviceData(String token, String companyId, String pageSize, String pageNum) {

		mView.showDialogLoading("数据加载中");
		HashMap<String, String> params = new HashMap<>();
		params.put("token", token);
		params.put("companyId", companyId);
		params.put("pageSize", pageSize);
		params.put("pageNum", pageNum);

		RequestManager requestManager = RequestManager.getInstance();
		requestManager.requestPostByAsyn(API.POST_EQUIPMENTS, params, new ReqCallBack<GetEquipmentsEntity>() {
			@Override
			public void onReqSuccess(GetEquipmentsEntity result) {
				mView.dismissDialogLoading();
				mView.getDeviceData(result);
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

	/**
	 * ids is sent as one string exactly as given. The response is typed String and never read, so
	 * success means only that neither failure callback fired.
	 */
	@Override
	public void deleteDevice(String token, String ids) {
		mView.showDialogLoading("数据加载中");
		HashMap<String, String> params = new HashMap<>();
		params.put("token", token);
		params.put("ids", ids);

		RequestManager requestManager = RequestManager.getInstance();
		requestManager.requestPostByAsyn(API.POST_DELETE_EQUIPMENT, params, new ReqCallBack<String>() {
			@Override
			public void onReqSuccess(String result) {
				mView.dismissDialogLoading();
				mView.deleteDeviceSucceed();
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


}
