/*
 * Lets the user top up a balance by typing an amount and paying with Alipay or WeChat Pay. A click
 * on the recharge button checks the typed amount, then asks the presenter for an order for the
 * chosen method, and the order string comes back through getZfbInfo or getWxInfo. Alipay orders
 * are paid on a worker thread and the result map is posted back to mHandler, which shows a toast
 * and closes the screen on success. WeChat orders are parsed from JSON into a PayReq and sent
 * through msgApi, which initViewsAndEvents must create and register first.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.MyPayResult;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.pojo.WeChatPayEntity;
import com.bellemex.ylt.presenter.impl.RechargePresenterImpl;
import com.bellemex.ylt.view.IRechargeView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ToastUtil;

import java.util.Map;

public class ACT_Recharge extends BaseActivity<RechargePresenterImpl> implements IRechargeView {

    /**
     * Message code that tags the Alipay result posted from the pay thread; handleMessage ignores
     * any other code.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final String appid = "YOUR_WX_APP_ID";

    RelativeLayout mIncludeRlView;
    ImageView includeIvBack;
    TextView includeTvTitle;

    TextView rechargeTvPrice;
    TextView rechargeTvIcon;
    TextView btnRecharge;
    EditText editPayPrice;
    ImageView ivSelectedZfb;
    LinearLayout llPayZfb;
    ImageView ivSelectedWx;
    LinearLayout llPayWx;

    // IWXAPI 是第三方app和微信通信的openApi接口
    private IWXAPI msgApi;

    /**
     * Created as a field, so it is bound to the Looper of the thread that constructs the activity;
     * aliPay relies on this to bring the blocking SDK result back to that thread for the toast and
     * finish().
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2 in aliPay.
                    MyPayResult payResult = new MyPayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.makeText(mContext, "支付成功", false);
                        // Only the success status closes the screen; any other status keeps it
                        // open so the user can pay again.
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.makeText(mContext, "支付失败,请重新支付", false);

                    }
                    break;
                }
            }
        }
    };

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(ACT_Recharge.this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(ACT_Recharge.this);
        CustomUtils.setImmersiveStatusBar(mContext, mIncludeRlView);

        includeTvTitle.setText("充值");

        // Must run before onWXPay, which sends its request through msgApi.
        msgApi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
        // 将该app注册到微信
        msgApi.registerApp(Constants.WX_APP_ID);

        // Matches the default payWay of "1", so the Alipay row starts shown as selected.
        ivSelectedZfb.setSelected(true);
    }

    /**
     * No event bus, no pending transition and no translucent status bar; the status bar is styled
     * in initViewsAndEvents instead.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        // Null mode, paired with toggleOverridePendingTransition returning false.
        return null;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_recharge;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    /**
     * Receives clicks from the back button, the recharge button and both payment rows, as wired by
     * ACT_Recharge_ViewBinding.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.btn_recharge:
                setPay();
                break;
            case R.id.ll_pay_zfb:
                // Each row sets payWay and flips both selection icons together, so the highlighted
                // row matches the method setPay will use.
                payWay = "1";
                ivSelectedWx.setSelected(false);
                ivSelectedZfb.setSelected(true);
                break;
            case R.id.ll_pay_wx:
                payWay = "0";
                ivSelectedWx.setSelected(true);
                ivSelectedZfb.setSelected(false);
                break;

        }
    }

    /**
     * 支付方式:0微信1支付宝
     */
    private String payWay = "1";

    /**
     * Checks the typed amount before asking for an order: blank text and text that Double cannot
     * parse both get the enter-an-amount prompt, and zero or less is refused. The trimmed text,
     * not the parsed number, is sent, so " 12.50 " goes out as "12.50", while "0.00" parses to 0
     * and is refused.
     */
    private void setPay() {
        String payPrice = editPayPrice.getText().toString().trim();

        if (StringUtil.isEmpty(payPrice)) {
            ToastUtil.makeText(mContext, "请输入充值金额", false);
            return;
        }

        try {
            if (Double.valueOf(payPrice) <= 0) {
                ToastUtil.makeText(mContext, "充值金额应大于0", false);
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtil.makeText(mContext, "请输入充值金额", false);
            return;
        }

        if (StringUtil.isEmpty(payWay)) {
            ToastUtil.makeText(mContext, "请选择支付方式", false);
            return;
        }

        // 0微信1支付宝
        if ("0".equals(payWay)) {
            // A payWay other than "0" or "1" passes the checks above but sends no request.
            mPresenter.getWxOrderInfo(Constants.TOKEN, Constants.COMPANYID, payPrice);
        } else if ("1".equals(payWay)) {
            mPresenter.getZfbOrderInfo(Constants.TOKEN, Constants.COMPANYID, payPrice);
        }

    }

    @Override
    public void getZfbInfo(String orderInfo) {
        // An empty order string stops here with a toast instead of launching the Alipay SDK.
        if (StringUtil.isEmpty(orderInfo)) {
            ToastUtil.makeText(mContext, "支付宝支付订单信息为null", false);
            return;
        }
        aliPay(orderInfo);
    }

    @Override
    public void getWxInfo(String orderInfo) {
        if (StringUtil.isEmpty(orderInfo)) {
            ToastUtil.makeText(mContext, "微信支付订单信息为null", false);
            return;
        }
        // Malformed JSON makes Gson throw here; fields missing from the JSON stay unset in bean
        // and go into the PayReq that way.
        WeChatPayEntity bean = new Gson().fromJson(orderInfo, WeChatPayEntity.class);
        onWXPay(bean);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread; its result map is
     * wrapped in a SDK_PAY_FLAG message and handed to mHandler, which handles it on the thread
     * that created the activity.
     */
    public void aliPay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);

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

    /**
     * 微信支付
     */
    private void onWXPay(WeChatPayEntity bean) {
        // Written before sendReq, so the shared static value already marks this payment as a
        // recharge when the request goes out.
        Constants.WX_PAY_TYPE = Constants.WX_PAY_RECHARGE;
        //将微信传递必要的参数封装
        PayReq request = new PayReq();
        // Same Constants.WX_APP_ID that msgApi was created and registered with.
        request.appId = Constants.WX_APP_ID;
        //微信支付商户号
        request.partnerId = bean.getPartnerid();
        //预支付交易会话id
        request.prepayId = bean.getPrepayid();
        //扩展字段
        request.packageValue = "Sign=WXPay";
        //随机字符串 微信支付返回来的
        request.nonceStr = bean.getNoncestr();
        //时间戳
        request.timeStamp = bean.getTimestamp();
        //签名
        request.sign = bean.getSign();
        //调用微信支付唤起微信发送请求
        msgApi.sendReq(request);
    }
}
