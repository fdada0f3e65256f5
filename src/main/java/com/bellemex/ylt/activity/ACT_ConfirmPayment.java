/*
 * Shows an order confirmation screen for one item whose shop, name, image, unit price and expiry
 * arrive as intent extras, and lets the user go on to payment. The from extra selects the purchase
 * mode: in mode 0 the user can change the quantity and pick a coupon, while modes 1 to 4 hide
 * those controls and keep the starting amounts. Quantity changes and coupon chooser results keep
 * the total, coupon and amount-to-pay labels in step, and the pay button asks the presenter to
 * check the order for the current mode. The view callbacks checkOrder, checkSecOrder and
 * checkSpellOrder then open ACT_Payment with the amounts the screen shows.
 */
package com.bellemex.ylt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.DateUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.activity.coupons.ACT_ChooseCoupon;
import com.bellemex.ylt.pojo.coupons.ChooseCouponsEntity;
import com.bellemex.ylt.pojo.spellgroup.CheckSpellResultDto;
import com.bellemex.ylt.presenter.impl.CardConfirmPaymentPresenterImpl;
import com.bellemex.ylt.view.ICardConfirmPaymentView;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ToastUtil;

/**
 * Description: 确认支付
 */
public class ACT_ConfirmPayment extends BaseActivity<CardConfirmPaymentPresenterImpl> implements ICardConfirmPaymentView {

    /**
     * The view fields below are assigned by ACT_ConfirmPayment_ViewBinding and set back to null by
     * its unbind, so they can only be used while bound.
     */
    RelativeLayout mIncludeRlView;
    TextView mTitleTv;
    TextView mStoreNameTv;
    ImageView mServiceImgIv;
    TextView mMealCardNameTv;
    TextView mValidityPeriodTv;
    TextView mPriceTv;
    TextView mCountEt;
    TextView mTotalPriceTv;
    TextView mCouponTv;
    TextView mRealPayTv;
    TextView mPhoneNumberTv;
    TextView mPayTv;
    TextView tvMinus;
    TextView tvPlus;
    RelativeLayout rlCoupon;
    View line;
    private String mCardId;
    private String mShopName;
    private String mCardName;
    private String mPrice;
    private String mEndDate;
    private String mCardImageUrl;
    private String mApplyType;
    private String mShopId;
    /**
     * mId, mTicketAmount and mTicketId are set together from the coupon chooser result and reset
     * together to null, empty and null whenever the quantity changes or the coupon is cleared.
     */
    private String mId;//优惠券Id
    private String mTicketAmount;//优惠券金额
    /**
     * Holds unit price times quantity as text; it is written on quantity changes and coupon
     * selection and read again when a coupon is cleared.
     */
    private String totalPrice;//总金额
    private String mTicketId;//优惠券Id
    /**
     * Written only by resolveCouponLogic; the coupon label is rebuilt from it after every coupon
     * reset.
     */
    private int availableCards = 0;//可用优惠券数目
    /**
     * -1 means no coupon is selected; it is sent to the coupon chooser and replaced by the
     * position that screen returns.
     */
    private int mCurrentPosition = -1;//当前款券位置
    private String timeId;
    /**
     * secId through kaituanDetailsId are handed by the pay button to the presenter check for from
     * values 1 to 4, each mode using its own subset.
     */
    private String secId;
    private String seckillActivitiId;
    private String timeLimitId;
    private String timeLimitGoodsId;
    private String groupActivitiId;
    private String goodsId;
    private String kaituanDetailsId;

    /**
     *  来自状态：
     *  0: 次卡
     *  1: 秒杀
     *  2: 限时购
     *  3: 开团
     *  4: 参与拼团
     */
    private int from;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // All values arrive as string extras; mPrice and mEndDate are later parsed as a double and
        // a long, so they must hold numeric text or the parsing throws.
        mCardId = extras.getString("cardId");
        mShopName = extras.getString("shopName");
        mCardName = extras.getString("cardName");
        mPrice = extras.getString("price");
        mEndDate = extras.getString("endDate");
        mCardImageUrl = extras.getString("cardImageUrl");
        mApplyType = extras.getString("applyType");
        mShopId = extras.getString("shopId");
        timeId = extras.getString("timeId");
        secId = extras.getString("secId");
        seckillActivitiId = extras.getString("seckillActivitiId");

        timeLimitId = extras.getString("timeLimitId");
        timeLimitGoodsId = extras.getString("timeLimitGoodsId");

        groupActivitiId = extras.getString("groupActivitiId");
        goodsId = extras.getString("goodsId");
        kaituanDetailsId = extras.getString("kaituanDetailsId");

        // A missing from extra defaults to 0, the ordinary mode with quantity and coupon controls.
        from = extras.getInt("from", 0);

        AppSharedPreferences instance = new AppSharedPreferences(this);

        // Only mode 0 loads coupons here, for the one-unit price; each quantity change reloads
        // them for the new total.
        if(from == 0) {
            mPresenter.getCouponList(mPrice, mShopId, mCardId);//获取优惠券列表
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_confirm_payment;
    }

    @Override
    protected View getLoadingTargetView() {
        return mIncludeRlView;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mIncludeRlView);
        mTitleTv.setText("确认支付");
        mStoreNameTv.setText(mShopName);
        Log.e("XX", "mCardImageUrl:" + mCardImageUrl);
        Glide.with(mContext).load(mCardImageUrl).
                placeholder(R.mipmap.ic_serve_default).error(R.mipmap.ic_serve_default)
                .dontAnimate()
                .into(mServiceImgIv);
        mMealCardNameTv.setText(mCardName);
        // All four price labels start from the single-unit price.
        mPriceTv.setText("¥" + StringUtil.getBigDecimalPrice(mPrice));
        mTotalPriceTv.setText(StringUtil.getBigDecimalPrice(mPrice));
        // endDate is parsed as a long timestamp and formatted by DateUtils.
        mValidityPeriodTv.setText("有效期至" + DateUtils.stampToDate1(Long.parseLong(mEndDate)));
        mRealPayTv.setText(StringUtil.getBigDecimalPrice(mPrice));
        AppSharedPreferences instance = new AppSharedPreferences(mContext);
        // The regex replaces every digit that has at least three digits before it and four after
        // it, so an 11-digit number such as 12345678901 becomes 123****8901.
        mPhoneNumberTv.setText(instance.getString("user_phone")
                .replaceAll("(?<=\\d{3})\\d(?=\\d{4})", "*"));
        mPayTv.setText("去支付 ¥" + StringUtil.getBigDecimalPrice(mPrice));

        // The quantity buttons, coupon row and its divider are shown only in mode 0, so in other
        // modes the count and coupon cannot change.
        tvMinus.setVisibility(from == 0 ? View.VISIBLE : View.GONE);
        tvPlus.setVisibility(from == 0 ? View.VISIBLE : View.GONE);
        rlCoupon.setVisibility(from == 0 ? View.VISIBLE : View.GONE);
        line.setVisibility(from == 0 ? View.VISIBLE : View.GONE);



    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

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
        return null;
    }

    @Override
    public void showBusinessError(ErrorBean error) {
    }

    /**
     * Single click handler for the back, minus, plus, coupon and pay views, wired by the view
     * binding and dispatched on the view id.
     */
    public void toggleEvent(View v){
        switch (v.getId()) {
            case R.id.include_iv_back: // 返回
                finish();
                break;

            case R.id.count_minus_tv: // 加减切换
                // The count label is parsed as an int, so it must keep holding plain digits; only
                // this handler and the plus handler rewrite it.
                int num = Integer.parseInt(mCountEt.getText().toString());
                // At a count of 1 a toast is shown and the handler returns, so the minus button
                // never takes the count below 1.
                if (num == 1) {
                    ToastUtil.makeText(mContext, "最少购买个数为1", false);
                    return;
                }
                num -= 1;
                // Any quantity change drops the chosen coupon and later refetches coupons for the
                // new total, so the label falls back to the last known available count.
                mCurrentPosition = -1;
                mCountEt.setText(num + "");
                // Example: with mPrice "20" and the count going from 3 to 2, the string "40.0" is
                // formatted as the new total.
                mTotalPriceTv.setText(StringUtil.getBigDecimalPrice((Double.parseDouble(mPrice) * num) + ""));
                mTicketAmount = "";
                mId = mTicketId = null;
                if (availableCards == 0) mCouponTv.setText("暂无可用");
                else mCouponTv.setText("可用" + availableCards + "张");

                // With the coupon just cleared, the amount to pay equals the new total.
                if (StringUtil.isEmpty(mTicketAmount)) {
                    mRealPayTv.setText(StringUtil.getBigDecimalPrice((Double.parseDouble(mPrice) * num) + ""));
                    mPayTv.setText("去支付 ¥" + StringUtil.getBigDecimalPrice((Double.parseDouble(mPrice) * num) + ""));
                } else {
                    mRealPayTv.setText(StringUtil.getBigDecimalPrice((Double.parseDouble(mPrice) * num - Double.parseDouble(mTicketAmount)) + ""));
                    mPayTv.setText("去支付 ¥" + StringUtil.getBigDecimalPrice((Double.parseDouble(mPrice) * num - Double.parseDouble(mTicketAmount)) + ""));
                }

                // totalPrice keeps the formatted total so a later coupon clear can restore it.
                totalPrice = StringUtil.getBigDecimalPrice((Double.parseDouble(mPrice) * num) + "");
                mPresenter.getCouponList(totalPrice, mShopId, mCardId);

                break;
            case R.id.count_plus_tv:
                int num2 = Integer.parseInt(mCountEt.getText().toString());
                // No upper limit is checked; the plus path mirrors the minus path, e.g. mPrice
                // "20" with the count going from 2 to 3 gives "60.0".
                num2 += 1;
                mCurrentPosition = -1;
                mCountEt.setText(num2 + "");
                mTotalPriceTv.setText(StringUtil.getBigDecimalPrice((Double.parseDouble(mPrice) * num2) + ""));
                mTicketAmount = "";
                mId = mTicketId = null;
                if (availableCards == 0) mCouponTv.setText("暂无可用");
                else mCouponTv.setText("可用" + availableCards + "张");

                if (StringUtil.isEmpty(mTicketAmount)) {
                    mRealPayTv.setText(StringUtil.getBigDecimalPrice((Double.parseDouble(mPrice) * num2) + ""));
                    mPayTv.setText("去支付 ¥" + StringUtil.getBigDecimalPrice((Double.parseDouble(mPrice) * num2) + ""));
                } else {
                    mRealPayTv.setText(StringUtil.getBigDecimalPrice((Double.parseDouble(mPrice) * num2 - Double.parseDouble(mTicketAmount)) + ""));
                    mPayTv.setText("去支付 ¥" + StringUtil.getBigDecimalPrice((Double.parseDouble(mPrice) * num2 - Double.parseDouble(mTicketAmount)) + ""));
                }

                totalPrice = StringUtil.getBigDecimalPrice((Double.parseDouble(mPrice) * num2) + "");
                mPresenter.getCouponList(totalPrice, mShopId, mCardId);

                break;
            case R.id.coupon_rl: // 优惠券选择
                // An empty Constants.TOKEN records an analytics event and opens login instead of
                // the coupon chooser.
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    Intent intent = new Intent(mContext, ACT_ChooseCoupon.class);
                    Bundle data = new Bundle();
                    data.putInt("mCurrentPosition", mCurrentPosition);
                    data.putString("shopId", mShopId);
                    data.putString("cardId", mCardId);
                    // totalAmount is the raw double product as text, e.g. "20" and count "3" give
                    // "60.0", not the formatted label.
                    data.putString("totalAmount", "" + Double.valueOf(mPrice) * Double.valueOf(mCountEt.getText().toString().trim()));
                    intent.putExtras(data);
                    // Request code 1; onActivityResult branches only on the result code.
                    startActivityForResult(intent, 1);
                }

                break;

            case R.id.pay_tv: // 去支付
                MobclickAgent.onEvent(getApplicationContext(), "CountCard_PayButton_Click");
                // Each mode calls its own presenter check with the current count; a from value
                // outside 0 to 4 does nothing.
                if (from == 0) { // 检查普通订单状态
                    mPresenter.checkOrder(mCardId, mCountEt.getText().toString());
                } else if (from == 1) { // 秒杀
                    mPresenter.checkSecOrder(secId, goodsId, seckillActivitiId, mCountEt.getText().toString());
                } else if (from == 2) { // 限时购
                    mPresenter.checkTimeLimitOrder(timeLimitId, timeLimitGoodsId, mCountEt.getText().toString());
                } else if (from == 3) { // 开团
                    mPresenter.checkStartAfightOrder(groupActivitiId, goodsId, mCountEt.getText().toString());
                } else if (from == 4) { // 参与拼团
                    mPresenter.checkJoinAfightOrder(groupActivitiId, goodsId, kaituanDetailsId, mCountEt.getText().toString());
                }

                break;
        }
    }

    /**
     * 优惠券选择界面的回调(1：选中优惠券，2：清除已选优惠券）
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 applies the chosen coupon: the amount to pay is the total minus the ticket
        // amount, e.g. 20 times 3 is 60.0, minus 5 gives 55.0. Result codes other than 1 and 2
        // leave the screen unchanged.
        if (resultCode == 1) {
            mId = data.getStringExtra("id");
            mTicketAmount = data.getStringExtra("ticketAmount");
            mTicketId = data.getStringExtra("ticketId");

            mCouponTv.setText("-¥" + StringUtil.getBigDecimalPrice(mTicketAmount));

            // totalPrice is recomputed here as the unformatted product of price and count.
            totalPrice = (Double.valueOf(mPrice) * Integer.parseInt(mCountEt.getText().toString())) + "";
            mCurrentPosition = data.getIntExtra("mCurrentPosition", -1);
            Log.e("onActivityResult: ", mPrice + "----" + mTicketAmount + "----" + mCurrentPosition);
            mRealPayTv.setText(StringUtil.getBigDecimalPrice((Double.parseDouble(totalPrice) - Double.parseDouble(mTicketAmount)) + ""));
            mPayTv.setText("去支付 ¥" + StringUtil.getBigDecimalPrice((Double.parseDouble(totalPrice) - Double.parseDouble(mTicketAmount)) + ""));
        } else if (resultCode == 2) {
            // 更新
            if (availableCards == 0) {
                mCouponTv.setText("暂无可用");
            } else {
                mCouponTv.setText("可用" + availableCards + "张");
            }
            // Result 2 restores the amount to pay from the stored totalPrice and resets the coupon
            // fields to the same state a quantity change leaves.
            mRealPayTv.setText(StringUtil.getBigDecimalPrice(Double.parseDouble(totalPrice) + ""));
            mPayTv.setText("去支付 ¥" + StringUtil.getBigDecimalPrice(Double.parseDouble(totalPrice) + ""));
            mCurrentPosition = -1;
            mId = mTicketId = null;
            mTicketAmount = "";
        }
    }

    @Override
    public void resolveCouponLogic(ChooseCouponsEntity entity) {
        // A null entity and a zero count both mean none available; the count is stored so quantity
        // changes and coupon clears can rebuild the label.
        if (entity == null || entity.getAvailableCouponNum() == 0) {
            availableCards = 0;
            mCouponTv.setText("暂无可用");
        } else {
            availableCards = entity.getAvailableCouponNum();
            if (availableCards == 0) {
                mCouponTv.setText("暂无可用");
            } else {
                mCouponTv.setText("可用" + availableCards + "张");
            }
        }
    }

    @Override
    public void checkOrder() {
        // checkOrder and checkSecOrder both go to payment without finishing, so this screen stays
        // on the back stack.
        toPay();
    }

    @Override
    public void checkSecOrder() {
        toPay();
    }

    @Override
    public void checkSpellOrder(CheckSpellResultDto dto) {
        // A spell order check must return an order code; a null dto or null code shows a toast and
        // the user stays on this screen.
        if (dto == null) {
            Toast.makeText(mContext, "没获取到orderCode", Toast.LENGTH_SHORT).show();
            return;
        }

        if (dto.getOrderCode() == null) {
            Toast.makeText(mContext, "没获取到orderCode", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(this, ACT_Payment.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", mId);
        bundle.putSerializable("cardId", mCardId);
        bundle.putSerializable("price", mPrice);
        bundle.putSerializable("cardName", mCardName);
        bundle.putString("ticketId", mTicketId);
        bundle.putString("ticketAmount", mTicketAmount); // 优惠券金额
        bundle.putString("times", mCountEt.getText().toString().trim());
        bundle.putString("totalRealPrice", mRealPayTv.getText().toString().trim());
        bundle.putString("shopId", mShopId);
        // Unlike toPay, this bundle carries the order code, and the screen is finished after
        // payment starts.
        bundle.putString("orderCode", dto.getOrderCode());
        bundle.putInt("from", from);

        intent.putExtras(bundle);
        startActivity(intent);

        finish();
    }

    /**
     * Builds the payment extras from the current labels: times is the count text and
     * totalRealPrice the amount-to-pay label, so both must be current before this runs.
     */
    private void toPay() {
        Intent intent = new Intent(this, ACT_Payment.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", mId);
        bundle.putSerializable("cardId", mCardId);
        bundle.putSerializable("price", mPrice);
        bundle.putSerializable("cardName", mCardName);
        bundle.putString("ticketId", mTicketId);
        bundle.putString("ticketAmount", mTicketAmount); // 优惠券金额
        bundle.putString("times", mCountEt.getText().toString().trim());
        bundle.putString("totalRealPrice", mRealPayTv.getText().toString().trim());
        bundle.putString("shopId", mShopId);
        bundle.putInt("from", from);

        intent.putExtras(bundle);
        startActivity(intent);
    }
}
