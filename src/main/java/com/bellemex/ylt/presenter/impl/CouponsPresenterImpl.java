/*
 * Fetches the coupons a member can apply by posting form fields to the coupon endpoint through the
 * shared RequestManager, then hands the parsed CouponEntity to the attached ICouponsView. A
 * loading dialog opens before the request, and every callback closes it first, so success and both
 * kinds of failure all leave the screen unblocked.
 */
package com.bellemex.ylt.presenter.impl;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.pojo.CouponEntity;
import com.bellemex.ylt.presenter.ICouponsPresenter;
import com.bellemex.ylt.view.ICouponsView;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class CouponsPresenterImpl extends BasePresenter<ICouponsView> implements ICouponsPresenter {
	@Override
	public void getCouponList(String token, String companyId, String userId, String applyType, String shopId, String cardId) {

		mView.showDialogLoading("数据加载中");
		HashMap<String, String> params = new HashMap<>();
		params.put("token", token);
		// The caller's userId is sent under the memberCompanyId key, and shopId and cardId go out
		// as orgId and cardTimesId, so argument names and request field names differ.
		params.put("memberCompanyId", userId);
		params.put("companyId", companyId);
		params.put("ticketType", "");
		params.put("applyType", applyType);
		params.put("orgId", shopId);
		params.put("cardTimesId", cardId);

		RequestManager requestManager = RequestManager.getInstance();
		requestManager.requestPostByAsyn(API.GET_COUPON_BY_ID, params, new ReqCallBack<CouponEntity>() {
			@Override
			public void onReqSuccess(CouponEntity result) {
				mView.dismissDialogLoading();
				mView.getCouponList(result);
			}

			@Override
			public void onFailure(String errorMsg) {
				// Failures are reported twice, once to the view and once as a toast on the
				// presenter's context. For an ErrorBean the view gets the full toString while the
				// toast shows only getMsg.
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
}
