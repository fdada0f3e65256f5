/*
 * Pays for a meal-card or group-purchase order with either Alipay or WeChat Pay, then routes the
 * user according to the outcome. Intent extras fill the order fields and the integer from, where 3
 * or 4 mark a group purchase. The pay button sends every order field to the presenter, and the
 * view callbacks resolveAlipayOrder and resolveWxOrder launch the matching SDK with the order
 * string they receive. Alipay runs on a worker thread and reports to mHandler on the main thread.
 * For a group purchase, an Alipay success or a local SPELL_GROUP_BROADCAST starts groupCheckOrder,
 * which polls the server before the result screen opens. The purchase id, the order code and the
 * WeChat pay type are also written to static Constants fields.
 */
package com.bellemex.ylt.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.MyPayResult;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.activity.ljy.SpellGroupPayResulActivity;
import com.bellemex.ylt.pojo.PayTypeEntity;
import com.bellemex.ylt.pojo.WeChatPayEntity;
import com.bellemex.ylt.pojo.spellgroup.OrderGroupDetailDto;
import com.bellemex.ylt.presenter.impl.CardPayPresenterImpl;
import com.bellemex.ylt.view.ICardPayView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.net.ReqCallBack;
import com.yonyou.framework.library.net.RequestManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 餐卡订单支付
 */
public class ACT_Payment extends BaseActivity<CardPayPresenterImpl> implements ICardPayView {

	@BindView(R.id.include_rl_view) RelativeLayout mIncludeRlView;
	@BindView(R.id.include_tv_title) TextView includeTvTitle;
	@BindView(R.id.loading_view_ll) LinearLayout mLoadingViewLl;
	@BindView(R.id.meal_card_name_tv) TextView mMealCardNameTv;
	@BindView(R.id.iv_selector_wx) ImageView mWxSelectorIv;
	@BindView(R.id.iv_selector_zfb) ImageView mZfbSelectorIv;
	@BindView(R.id.money_need_pay_tv) TextView mMoneyNeedPayTv;
	@BindView(R.id.pay_immediate_tv) TextView mPayImmediateTv;

	/**
	 * Message code that tags the Alipay result posted from the payment thread to mHandler.
	 */
	private static final int SDK_PAY_FLAG = 1;
	/**
	 * Local broadcast action that, for group purchases, triggers groupCheckOrder through
	 * UpdateRwBroadcastReceiver.
	 */
	public static final String SPELL_GROUP_BROADCAST = "com.bellemex.ylt.action.SPELL_GROUP_BROADCAST";
	/**
	 * "1" selects Alipay and "0" selects WeChat Pay; it starts as "1" to match the Alipay selector
	 * that initViewsAndEvents marks as selected.
	 */
	private String mPayType = "1";// 支付类型
	private String mId;// 餐卡购买id
	private String mCardId;// 餐卡id
	private String mCardName;// 餐卡名称
	private String mTicketId;// 优惠券id
	private String mPayPrice;// 支付金额
	/**
	 * Amount shown on screen and on the pay button, while mPayPrice is the value sent to the
	 * presenter.
	 */
	private String totalRealPrice;// 支付金额
	private String mTicketAmount;// 卡券金额
	private String mTimes;// 餐卡可使用次数
	private String shopId;// 店铺id
	private String orderCode;// 订单号
	/**
	 * Entry type read from the extras, 0 when absent; 3 and 4 take the group-purchase path in
	 * setup, payment and result handling.
	 */
	private int from;// 跳转过来的类型
	private IWXAPI msgApi;
	private UpdateRwBroadcastReceiver updateRwBroadcastReceiver;

	/**
	 * Created on the main thread during construction, so handleMessage runs there and may touch
	 * views once the Alipay worker thread posts its result.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// msg.obj is the map that PayTask.payV2 returns in resolveAlipayOrder.
				@SuppressWarnings("unchecked") MyPayResult payResult = new MyPayResult((Map<String, String>) msg.obj);
				/**
				 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
				 */
				payResult.getResult();// 同步返回需要验证的信息
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				System.out.println("支付结果码：" + resultStatus);
				// Only status 9000 counts as success; any other code, including a cancelled
				// payment, goes to the failure branch.
				if (TextUtils.equals(resultStatus, "9000")) {
					ToastUtil.makeText(mContext, "支付成功", false);
					// Card purchases move on to ACT_UserTimeCard, while group purchases keep this
					// screen open under a loading dialog until the server confirms the order.
					if (from != 3 && from != 4) {
						readyGoThenKill(ACT_UserTimeCard.class);
					} else {
						//组团的情况下
						showDialogLoading("数据加载中");
						groupCheckOrder();
					}
				} else {
					ToastUtil.makeText(mContext, "支付失败,请重新支付", false);
					// 支付失败回复兑换外卖券的状态
					if (!(from == 2 && from == 3 && from == 4)) {//判断是否是兑换外卖券并且是组团
						// Asks the presenter to restore the coupon state tied to this purchase id
						// after a failed payment.
						mPresenter.clearCouponStatus(mId);
					}
				}
				break;
			}
			default:
				break;
			}
		}
	};
	/**
	 * Counts group-order queries. It is never reset here, so every polling run started by this
	 * activity shares one budget of five requests.
	 */
	private int checkNum = 0;

	@Override protected void getBundleExtras(Bundle extras) {
		mId = extras.getString("id");
		mCardId = extras.getString("cardId");
		mCardName = extras.getString("cardName");
		mPayPrice = extras.getString("price");
		mTicketId = extras.getString("ticketId");
		mTicketAmount = extras.getString("ticketAmount");
		mTimes = extras.getString("times");
		totalRealPrice = extras.getString("totalRealPrice");
		shopId = extras.getString("shopId");
		orderCode = extras.getString("orderCode");
		from = extras.getInt("from", 0);
		// Publishes the purchase id in a static field so it outlives this activity instance.
		Constants.ID = mId;
	}

	@Override protected int getContentViewLayoutID() {
		return R.layout.act_pay_ment;
	}

	@Override protected View getLoadingTargetView() {
		return mLoadingViewLl;
	}

	@Override protected boolean isApplyStatusBarTranslucency() {
		return false;
	}

	@Override protected boolean isBindEventBusHere() {
		return false;
	}

	@Override protected boolean toggleOverridePendingTransition() {
		return false;
	}

	@Override protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
		return null;
	}

	@Override protected boolean isApplyKitKatTranslucency() {
		return false;
	}

	@Override protected void initViewsAndEvents() {
		StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);//设置状态栏的颜色
		StatusBarUtil.StatusBarLightMode(this);//设置状态栏字体颜色变黑
		CustomUtils.setImmersiveStatusBar(mContext, mIncludeRlView);
		includeTvTitle.setText("支付");
		mMealCardNameTv.setText(mCardName);
		mMoneyNeedPayTv.setText("\u00A5" + totalRealPrice);
		mPayImmediateTv.setText("立即支付 " + "\u00A5" + totalRealPrice);
		Log.i("xx", "Constants.WX_APP_ID:" + Constants.WX_APP_ID);
		Log.i("xx", "Constants.orderCode:" + orderCode);
		// The WeChat API must be registered with the app id before resolveWxOrder can call sendReq
		// on it.
		msgApi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
		msgApi.registerApp(Constants.WX_APP_ID);
		Constants.orderCode = orderCode;
		// Alipay is shown as selected to match the default mPayType. Below, group purchases also
		// listen for SPELL_GROUP_BROADCAST until onDestroy, while other entries only set the card
		// pay type.
		mZfbSelectorIv.setSelected(true);
		//微信支付类型
		if (from == 3 || from == 4) {
			//团购
			Constants.WX_PAY_TYPE = Constants.WX_PAY_SPELL;
			//注册广播
			registerUpdateBroadcast();
		} else {
			Constants.WX_PAY_TYPE = Constants.WX_PAY_CARD;
		}
	}

	@Override public void showBusinessError(ErrorBean error) {

	}

	/**
	 * Choosing a pay-method row only updates mPayType and the two selector icons. The pay button
	 * sends every order field to the presenter.
	 */
	@OnClick({R.id.include_iv_back, R.id.pay_immediate_tv, R.id.wx_ll, R.id.zfb_ll}) public void onClick(View view) {
		switch (view.getId()) {
		case R.id.include_iv_back:
			finish();
			break;
		case R.id.pay_immediate_tv:
			// 立即支付
			if (StringUtil.isEmpty(mPayType)) {
				ToastUtil.makeText(mContext, "请选择支付方式", false);
				return;
			}
			// 不同的From 不同的支付类型
			int payFrom = from;
			// Group entries 3 and 4 both reach the presenter as 3; for example, from 4 gives
			// payFrom 3, while from 2 stays 2.
			if (from == 3 || from == 4) {
				payFrom = 3;
			}
			MobclickAgent.onEvent(getApplicationContext(), "CountCard_PayImmediately_Click");
			// Any other mPayType value falls through both branches and sends nothing.
			if ("0".equals(mPayType)) {// 微信支付
				mPresenter.getWXOrderInfo(payFrom, orderCode, Constants.TOKEN, Constants.COMPANYID, mPayType, mCardId, mCardName, mPayPrice, mId, mTicketId, mTicketAmount, mTimes, shopId);
			} else if ("1".equals(mPayType)) {// 支付宝支付
				mPresenter.getAlipayOrderInfo(payFrom, orderCode, Constants.TOKEN, Constants.COMPANYID, mPayType, mCardId, mCardName, mPayPrice, mId, mTicketId, mTicketAmount, mTimes, shopId);
			}
			break;
		case R.id.wx_ll:
			mPayType = "0";
			mWxSelectorIv.setSelected(true);
			mZfbSelectorIv.setSelected(false);
			break;
		case R.id.zfb_ll:
			mPayType = "1";
			mWxSelectorIv.setSelected(false);
			mZfbSelectorIv.setSelected(true);
			break;
		default:
			break;
		}
	}

	/**
	 * Returns without action when StringUtil.isEmpty rejects the order string. Otherwise it runs
	 * PayTask.payV2 on a new thread, because that call blocks until the Alipay flow ends, and
	 * posts the result map to mHandler as SDK_PAY_FLAG.
	 */
	@Override public void resolveAlipayOrder(String alipayOrderStr) {
		final String orderInfoBef = alipayOrderStr;
		if (StringUtil.isEmpty(orderInfoBef)) {
			return;
		}
		Runnable payRunnable = new Runnable() {
			@Override public void run() {
				PayTask alipay = new PayTask(mContext);
				Map<String, String> result = alipay.payV2(orderInfoBef, true);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	@Override public void resolveWxOrder(String wxOrderStr) {
		// The JSON must carry the partner id, prepay id, nonce, timestamp and signature that are
		// copied into the PayReq below.
		WeChatPayEntity wxPayBean = new Gson().fromJson(wxOrderStr, WeChatPayEntity.class);
		// Sets the static pay type again just before WeChat is launched, using the same rule as
		// initViewsAndEvents.
		if (from == 3 || from == 4) {
			Constants.WX_PAY_TYPE = Constants.WX_PAY_SPELL;
		} else {
			Constants.WX_PAY_TYPE = Constants.WX_PAY_CARD;
		}
		PayReq request = new PayReq();
		request.appId = Constants.WX_APP_ID;
		request.partnerId = wxPayBean.getPartnerid();
		request.prepayId = wxPayBean.getPrepayid();
		// WeChat app payment expects this fixed package value.
		request.packageValue = "Sign=WXPay";
		request.nonceStr = wxPayBean.getNoncestr();
		request.timeStamp = wxPayBean.getTimestamp();
		request.sign = wxPayBean.getSign();
		// Only hands the request to the WeChat app; this method receives no payment result.
		msgApi.sendReq(request);
	}

	/**
	 * A null entity is ignored; otherwise its card name replaces the one from the extras, both in
	 * the field and on screen.
	 */
	@Override public void getPayData(PayTypeEntity payTypeBean) {
		if (payTypeBean == null) {
			return;
		}
		mCardName = payTypeBean.getCardName();
		mMealCardNameTv.setText(payTypeBean.getCardName());
	}

	@Override protected void onResume() {
		super.onResume();
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		// The receiver exists only for group purchases, so other entries skip unregistering.
		if (updateRwBroadcastReceiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(updateRwBroadcastReceiver);
		}
	}

	/**
	 * LocalBroadcastManager delivers only broadcasts sent within this app process.
	 */
	private void registerUpdateBroadcast() {
		updateRwBroadcastReceiver = new UpdateRwBroadcastReceiver();
		IntentFilter filter = new IntentFilter(SPELL_GROUP_BROADCAST);
		LocalBroadcastManager.getInstance(this).registerReceiver(updateRwBroadcastReceiver, filter);
	}

	/**
	 * 广播接收
	 */
	private class UpdateRwBroadcastReceiver extends BroadcastReceiver {
		@Override public void onReceive(Context context, Intent intent) {
			//这里是接收到广播后我们要做的工作
			Log.e("xx", "这里是接收到广播后我们要做的工作:" + orderCode);
			// Shows the same loading dialog and starts the same polling as an Alipay success on a
			// group order.
			showDialogLoading("数据加载中");
			groupCheckOrder();
		}
	}

	/**
	 * 同步拼团订单结果
	 */
	private void groupCheckOrder() {
		Log.e("xx", "groupCheckOrder:" + orderCode);
		// Each attempt waits 2000 ms on the main thread, through the view's message queue, before
		// it queries. With five attempts, the fifth query starts no sooner than ten seconds after
		// the first call.
		mMealCardNameTv.postDelayed(new Runnable() {
			@Override public void run() {
				// Once five queries have run, the next scheduled attempt stops polling, hides the
				// dialog and reports that the result could not be found.
				if (checkNum == 5) {
					dismissDialogLoad();
					CommonUtils.makeEventToast(mContext, "支付结果查询失败", false);
					return;
				}
				HashMap<String, String> params = new HashMap<>();
				params.put("token", Constants.TOKEN);
				params.put("orderCode", orderCode);
				// The counter goes up before the request, so a failed query also uses up an
				// attempt.
				checkNum += 1;
				RequestManager.getInstance().requestGetByAsyn(API.GET_GROUP_ORDER_RESULT_CHECK, params, new ReqCallBack<OrderGroupDetailDto>() {

					@Override public void onReqSuccess(OrderGroupDetailDto result) {
						Log.e("xx", "groupCheckOrder:onReqSuccess" + result.toString());
						// A paid order opens SpellGroupPayResulActivity with the order code and
						// closes this screen; an unpaid order schedules another attempt.
						if (result.isPayStatus()) {
							dismissDialogLoad();//隐藏等待Dialog
							//如果成功的话跳转到支付后的成功页面
							Intent i = new Intent(mContext, SpellGroupPayResulActivity.class);
							Bundle bundle = new Bundle();
							bundle.putString("orderCode", orderCode);
							i.putExtras(bundle);
							startActivity(i);
							finish();
						} else {
							groupCheckOrder();
						}
					}

					// Both failure callbacks retry through groupCheckOrder, so they stay within
					// the five-attempt limit; this one also shows the error message.
					@Override public void onFailure(String msg) {
						CommonUtils.makeEventToast(mContext, msg, false);
						groupCheckOrder();
					}

					@Override public void onReqFailed(ErrorBean errorBean) {
						groupCheckOrder();
					}
				});
			}
		}, 2000);
	}

}
