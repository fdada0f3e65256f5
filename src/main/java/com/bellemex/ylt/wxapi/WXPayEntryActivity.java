/*
 * Receives WeChat pay results through the Open SDK and reacts according to the result code.
 * onCreate and onNewIntent both hand the current intent to the IWXAPI, which calls back onReq or
 * onResp on this activity. onResp only acts on pay responses. On success it branches on the global
 * pay type held in Constants. On failure, cancel or any other code it shows a toast and asks the
 * server to clear the coupon status, using the global token and ID. Every handled pay response
 * ends by finishing the activity.
 */
package com.bellemex.ylt.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.activity.ACT_UserTimeCard;
import com.bellemex.ylt.activity.ljy.SpellGroupPayResulActivity;
import com.bellemex.ylt.pojo.spellgroup.OrderGroupDetailDto;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    /**
     * Created in onCreate, so it exists before onNewIntent can forward an intent to it.
     */
    private IWXAPI api;
	private AppSharedPreferences orderSp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		orderSp = new AppSharedPreferences(this);
    	// Builds the API handle bound to the configured app ID, which parses incoming intents and
    	// dispatches them to this handler.
    	api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
        api.handleIntent(getIntent(), this);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// setIntent keeps getIntent in step with the newest pay callback when the activity
		// instance is reused.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.e("WX","ddd");
	}

	@Override
	public void onResp(BaseResp resp) {
		// Responses of any other type fall through with no action, and the activity stays open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			int code = resp.errCode; // 支付結果回調
			String errStr = resp.errStr;
			Log.e("xx","errStr:"+errStr+" resp: "+resp.openId);
			Log.e("xx","code:"+code+" getType:"+resp.getType()+" resp: "+resp.openId);
			Log.e("xx","Constants.WX_PAY_TYPE:"+Constants.WX_PAY_TYPE+" Constants.WX_PAY_SPELL:"
					+(Constants.WX_PAY_TYPE==Constants.WX_PAY_SPELL) +" orderCode: "
					+Constants.orderCode);

			// WeChat result codes: 0 is success, -1 is an error and -2 is a user cancel; any other
			// code is handled as a generic failure.
			switch (code){
				case 0:
					// The follow-up depends on Constants.WX_PAY_TYPE, which is shared global
					// state. Spell-group payments notify listeners by local broadcast, and card
					// payments show a toast and open the time-card screen.
					if(Constants.WX_PAY_TYPE==Constants.WX_PAY_RECHARGE) {
					}else if(Constants.WX_PAY_TYPE==Constants.WX_PAY_SPELL){
						LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.bellemex.ylt.action.SPELL_GROUP_BROADCAST"));
					}else if(Constants.WX_PAY_TYPE==Constants.WX_PAY_CARD){
						ToastUtil.makeText(this,"支付成功",false);
						Intent intent = new Intent(this,ACT_UserTimeCard.class);
						startActivity(intent);
					}
					finish();
					break;
				case -1:
					ToastUtil.makeText(this,"支付失败",false);
					clearCouponStatus();
					finish();
					break;
				case -2:
					ToastUtil.makeText(this,"支付取消, 请重新支付",false);
					clearCouponStatus();
					finish();
					break;
				// Unlike the other branches, this one also sets RESULT_OK before finishing.
				default:
					ToastUtil.makeText(this,"支付失败, 请重新支付",false);
					clearCouponStatus();
					Log.e("onResp: ",Constants.ID);
					setResult(RESULT_OK);
					finish();
					break;
			}
		}
	}

	/**
	 * Asynchronous POST that sends the global token and ID. All three callbacks are empty, so the
	 * result is ignored and the caller does not wait for it before finishing.
	 */
	public void clearCouponStatus(){
		HashMap<String, String> param = new HashMap<>();
		param.put("token", Constants.TOKEN);
		param.put("id", Constants.ID);
		RequestManager.getInstance().requestPostByAsyn(API.CLEAR_COUPON_STATUS, param, new ReqCallBack<String>() {
			@Override
			public void onReqSuccess(String result) {
			}

			@Override
			public void onFailure(String result) {

			}

			@Override
			public void onReqFailed(ErrorBean errorBean) {
			}
		});
	}

	//拼团 检查支付
	private void groupCheckOrder() {

		Log.e("xx","groupCheckOrder:"+Constants.orderCode);
		HashMap<String,String> params=new HashMap<String,String>();
		params.put("token", Constants.TOKEN);
		params.put("orderCode", Constants.orderCode);
		RequestManager.getInstance().requestGetByAsyn(API.GET_GROUP_ORDER_RESULT_CHECK, params, new ReqCallBack<OrderGroupDetailDto>() {

			@Override
			public void onReqSuccess(OrderGroupDetailDto orderGroupDetailDto) {
				Log.e("xx","groupCheckOrder:onReqSuccess"+orderGroupDetailDto.toString());

				if(orderGroupDetailDto.isPayStatus()){
					Intent i=new Intent(WXPayEntryActivity.this, SpellGroupPayResulActivity.class);
					Bundle bundle=new Bundle();
					bundle.putString("orderCode",Constants.orderCode);
					i.putExtras(bundle);
					startActivity(i);
					finish();
				}else{
					groupCheckOrder();
				}

			}

			@Override
			public void onFailure(String s) {
				CommonUtils.makeEventToast(WXPayEntryActivity.this, s, false);
				groupCheckOrder();
			}

			@Override
			public void onReqFailed(ErrorBean errorBean) {
				groupCheckOrder();
			}
		});
	}
}
