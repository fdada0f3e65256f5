/*
 * Shows a flash-sale detail screen for a times card, filling it from two presenter requests sent
 * at start-up: the card's own data and the sale's detail. getSecDetail stores the sale status and
 * sale price, which getTimeCard and onClick read. getTimeCard stores the card entity and its
 * regular price, which getSecDetail falls back to once the sale has ended or sold out. The code
 * does not fix which callback runs first, so each one writes the price line from whatever the
 * other has stored by then. A CountDownTimer shows the time left, re-requests the sale detail when
 * it finishes, and the buy button routes to login or to payment according to the stored status.
 */
package com.bellemex.ylt.activity.secondkill;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.CollectionsUtils;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.activity.ACT_ConfirmPayment;
import com.bellemex.ylt.activity.ACT_UserLogin;
import com.bellemex.ylt.activity.ACT_WebView;
import com.bellemex.ylt.adapter.ADA_TimesCardStoreListAdapter;
import com.bellemex.ylt.pojo.BaseKValDto;
import com.bellemex.ylt.pojo.ShopCardByIdEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.pojo.secondkill.SecDetailEntity;
import com.bellemex.ylt.presenter.impl.SecondKillDetailPresenterImpl;
import com.bellemex.ylt.view.ISecondKillDetailsView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ScreenUtil;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.dialog.AlertDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view callbacks. The empty ones (showToast, showBusinessError,
 * hideSkeleton, noMore) leave the screen unchanged when they are called.
 */
public class SecondKillDetailActivity extends BaseActivity<SecondKillDetailPresenterImpl> implements ISecondKillDetailsView {

    private ADA_TimesCardStoreListAdapter mStoreListAdapter;
    /**
     * Card id from the launching intent, used for the card request, the detail web page and the
     * share link.
     */
    private String mCardId;
    private String goodsId;
    /**
     * Stays null until getTimeCard receives an entity with a non-empty id; the share dialog and
     * both purchase paths do nothing while it is null.
     */
    private ShopCardByIdEntity mCardEntity;
    private String mShopId;
    private String mOpenTime;
    private String mShopName;
    /**
     * Overwritten by getSecDetail with the sale's detail image, and again in onClick just before
     * the payment screen is opened.
     */
    private String mCardImageUrl;
    private LinearLayout llBaseInfo;
    RelativeLayout mTitleRl;
    NestedScrollView mLoadingTargetView;
    Banner mBanner;
    private AlertDialog mShareDialog;
    /**
     * Read from the extra "ids" and passed to payment as "timeId" only on the in-progress sale
     * path.
     */
    private String timeId;
    private String seckillId;
    private String seckillActivitiId;
    TextView mNameTv;
    TextView mPriceTv;
    TextView mReservedCountTv;
    TextView mDescriptionTv;

    TextView mMealCardContainsContentTv;

    TextView mPricePerTimeTv;
    TextView mTotalPriceTv;
    TextView mMealCardPriceTv;
    TextView mMealCardNameTv;
    TextView mTimesTv;
    RecyclerView mStoreListRlv;
    LinearLayout llNotice;
    TextView tvPrice;
    TextView tvStatus;
    TextView tvOriginalPrice;
    TextView tvRemain;
    ImageView ivDetail;
    LinearLayout sec_info;
    LinearLayout llTime;
    TextView tvHour;
    TextView tvMinute;
    TextView tvSecond;
    TextView tvOrder;
    /**
     * Null until getSecDetail runs; the in-progress purchase path needs it together with
     * mCardEntity.
     */
    SecDetailEntity secDetailEntity;
    //秒杀状态
    private int status;
    /**
     * Sale price as text, set by getSecDetail and sent to payment on the in-progress path; it
     * reads "0.00" until then.
     */
    private String price = "0.00";
    /**
     * Regular card price as text, set by getTimeCard and shown by getSecDetail when status is 4 or
     * 5.
     */
    private String  p = "0.00";


    @Override
    protected void getBundleExtras(Bundle extras) {
        // startAct supplies only six of these keys, so shopName, cardImageUrl and openTime come
        // back null unless another caller puts them in.
        mCardId = extras.getString("cardId");
        goodsId = extras.getString("seckillGoodsId");
        mShopId = extras.getString("shopId");
        mShopName = extras.getString("shopName");
        mCardImageUrl = extras.getString("cardImageUrl");
        Log.e("XX", "getBundleExtras mCardImageUrl:" + mCardImageUrl);
        mOpenTime = extras.getString("openTime");
        timeId = extras.getString("ids");
        seckillId = extras.getString("seckillId");
        seckillActivitiId = extras.getString("seckillActivitiId");

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_second_kill_detail;
    }

    @Override
    public void showToast(String s) {

    }

    @Override
    protected View getLoadingTargetView() {
        return mLoadingTargetView;
    }

    @Override
    protected void initViewsAndEvents() {

        // Sets a white status bar with dark icons, then pads the title bar so it sits below the
        // status bar.
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);

        StatusBarUtil.StatusBarLightMode(this);
        //开启沉浸式状态栏
        CustomUtils.setImmersiveStatusBar(mContext, mTitleRl);
        initBaseInfo();
        // Both requests go out back to back; their results come back through getTimeCard and
        // getSecDetail.
        mPresenter.getTimeCardData(Constants.TOKEN, mCardId, mShopId);
        mPresenter.getSecInfo(Constants.TOKEN,seckillId, seckillActivitiId,goodsId);    //查询秒杀详情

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
        // Returning null here goes together with toggleOverridePendingTransition returning false.
        return null;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }
    /**
     * Run once before any data arrives, so the original price is already struck through and the
     * banner already sized when the callbacks fill them.
     */
    private void initBaseInfo() {
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //处理bannere高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        // The cast needs the banner's parent to be a LinearLayout. Height is the screen width
        // divided by 2.5, e.g. a 1080 px screen gives 432 px.
        params.height = (int) (ScreenUtil.getScreenWidth(this) / 2.5f);
    }

    /**
     * Removes the old rows first, so each call replaces the notice list instead of adding to it.
     * It inflates one key/value row per entry, in list order.
     */
    private void initNotice(List<BaseKValDto> data) {
        llNotice.removeAllViews();

        for (int i = 0; i < data.size(); i++) {
            BaseKValDto baseKValDto = data.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_second_buy_notice, null, false);
            TextView tvKey = view.findViewById(R.id.tv_key);
            TextView tvVal = view.findViewById(R.id.tv_val);
            tvKey.setText(baseKValDto.getKey());
            tvVal.setText(baseKValDto.getVal());
            llNotice.addView(view);
        }
    }

    /**
     * The strings go in as Serializable values and getBundleExtras reads them back with getString.
     * Note the key renames: id becomes "ids", actId becomes "seckillActivitiId" and goodsId
     * becomes "seckillGoodsId".
     */
    public static void startAct(Context mContext, String cardId, String shopId, String id,String seckillId,String actId,String goodsId) {
        Intent intent = new Intent(mContext, SecondKillDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardId", cardId);
        bundle.putSerializable("shopId", shopId);
        bundle.putSerializable("ids", id);
        bundle.putSerializable("seckillId", seckillId);
        bundle.putSerializable("seckillActivitiId", actId);
        bundle.putSerializable("seckillGoodsId", goodsId);
        intent.putExtras(bundle);
        mContext.startActivity(intent);

    }

    @Override
    public void getTimeCard(ShopCardByIdEntity entity) {
        // Returns before touching any view, so mCardEntity stays null and buying and sharing stay
        // inert.
        if (entity == null || StringUtil.isEmpty(entity.getId())) {

            return;
        }
        mCardEntity = entity;
        // Kept for getSecDetail, which shows this regular price once the sale is over.
        p = entity.getPrice();
        mNameTv.setText(entity.getName());
        mDescriptionTv.setText(entity.getServiceIntro());

        // Both branches of the detail check further down set this view's visibility, and the
        // non-empty branch also replaces its text.
        mMealCardContainsContentTv.setVisibility(CommonUtils.isEmpty(entity.getServiceIntro()) ? View.GONE : View.VISIBLE);
        mMealCardContainsContentTv.setText(entity.getServiceDetail());


        mStoreListRlv.setNestedScrollingEnabled(false);
        mStoreListRlv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built once with the first shop list; later calls only notify it, and
        // setmStoreList further down may swap in the first detail's shops.
        if (mStoreListAdapter == null) {
            mStoreListAdapter = new ADA_TimesCardStoreListAdapter("1", entity.getShopList());
            mStoreListRlv.setAdapter(mStoreListAdapter);
        } else {
            mStoreListAdapter.notifyDataSetChanged();
        }

        mMealCardNameTv.setText(entity.getName());
        mTimesTv.setText(entity.getTimes() + "次");
        // Price per use is origin price divided by use count, e.g. "300" over "10" gives 30.0. A
        // parse failure leaves 0, and a count of "0" gives Infinity because the division is
        // floating point.
        double pricePerTime = 0;
        try {
            double times = Double.parseDouble(entity.getOriginPrice());
            int bcTimes = Integer.parseInt(entity.getTimes());
            pricePerTime = times / bcTimes;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPricePerTimeTv.setText(StringUtil.getBigDecimalPrice(String.valueOf(pricePerTime))+"元/次");
        mTotalPriceTv.setText(StringUtil.getBigDecimalPrice(entity.getOriginPrice()) + "元");

        mMealCardPriceTv.setText(StringUtil.getBigDecimalPrice(entity.getPrice()) + "元");

        //秒杀价格

        switch (status) {
            case 0:    // 未开始
            case 3: // 进行中


                mPriceTv.setText("¥" + StringUtil.getBigDecimalPrice(price));
                break;
            case 4: //已结束
            case 5: //已售罄
                mPriceTv.setText("¥" + StringUtil.getBigDecimalPrice(String.valueOf(entity.getPrice())));
                break;
        }

        //绑定包含信息
        if (ListUtil.isListNotEmpty(entity.getDetail())) {
            mMealCardContainsContentTv.setVisibility(View.VISIBLE);
            mStoreListAdapter.setmStoreList(entity.getDetail().get(0).getShopList());
            String serviceContent = "";
            for (int i = 0; i < entity.getDetail().size(); i++) {
                if (i < (entity.getDetail().size() - 1)) {
                    serviceContent += entity.getDetail().get(i).getServiceDetail() + "\n";
                } else {
                    serviceContent += entity.getDetail().get(i).getServiceDetail();
                }
            }
            mMealCardContainsContentTv.setText(serviceContent);
        } else {
            mMealCardContainsContentTv.setVisibility(View.GONE);
        }

        //人数
        String peopleNum;
        // 使用人数
        if (CommonUtils.isEmpty(entity.getFitPerNum())) {
            peopleNum = "不限制";
        } else {
            if ("0".equals(entity.getFitPerNum())) {
                peopleNum = "不限制";
            } else {
                peopleNum = "每张次卡最多" + (entity.getFitPerNum().equals("0") ? 1 : entity.getFitPerNum()) + "人使用";
            }
        }
        //适合人群
        String crowd;
        // Always produces non-empty text, so the "适合人群" row below is always added.
        if (CommonUtils.isEmpty(entity.getFitAge())) {
            crowd = "年龄群体：不限制";
        } else {
            crowd = "年龄群体：" + entity.getFitAge() + "岁";
        }


        //使用时间
        String shij = "";
        // Builds one "start-end" line per time slot, joined by newlines with none after the last.
        if (ListUtil.isListNotEmpty(entity.getTimeList())) {
            for (int i = 0; i < entity.getTimeList().size(); i++) {
                if (i < (entity.getTimeList().size() - 1)) {
                    shij += entity.getTimeList().get(i).getStartTime() + "-" + entity.getTimeList().get(i).getEndTime() + "\n";

                } else {
                    shij += (entity.getTimeList().get(i).getStartTime() + "-" + entity.getTimeList().get(i).getEndTime());
                }
            }

        }
        // The notice rows appear in exactly this order: validity, excluded dates, usage time,
        // booking info, person limit, age group, rule reminder.
        List<BaseKValDto> data = new ArrayList<>();
        //有效期
        data.add(new BaseKValDto("有效期", entity.getValidDay() + "个月"));
        //除外日期
        data.add(new BaseKValDto("除外日期", entity.getUseExcludeDate()));
        //使用时间
        data.add(new BaseKValDto("使用时间", StringUtil.isNotEmpty(shij, false) && shij.length() > 1 ? shij : "无"));
        //预约信息
        data.add(new BaseKValDto("预约信息", entity.getAppointmentMsg()));
        //使用人数
        data.add(new BaseKValDto("使用人数", peopleNum));
        //适合人群
        if (!CommonUtils.isEmpty(crowd))
            data.add(new BaseKValDto("适合人群", crowd));
        //规则提醒
        data.add(new BaseKValDto("规则提醒", entity.getRuleHint()));
        initNotice(data);
    }

    @Override
    public void onTimesCardDataReceived(TimesCardListEntity result) {
        // Supplies the shop name that both purchase paths pass to the payment screen.
        mShopName = result.getShopName();
    }

    @Override
    public void hideSkeleton() {

    }
    @Override
    public void getSecDetail(SecDetailEntity entity) {
        // Calls toString on the entity without a null check, so this callback needs a non-null
        // entity.
        Log.i("xx", "getSecDetail:" + entity.toString());
        secDetailEntity = entity;
        sec_info.setVisibility(View.VISIBLE);
        mCardImageUrl = entity.getImageDetail();
        mReservedCountTv.setText("已售" + entity.getSold());
        tvPrice.setText("¥" + StringUtil.getBigDecimalPrice(String.valueOf(entity.getSeckillPrice())));
        tvOriginalPrice.setText("¥" + StringUtil.getBigDecimalPrice(String.valueOf(entity.getPrice())));
        tvRemain.setText("仅剩" + entity.getResidueQuantity() + "件");
        // Status and sale price are stored here for getTimeCard and the buy button to read later.
        status = entity.getStatus();
        price = String.valueOf(entity.getSeckillPrice());
        Glide.with(mContext).load(entity.getImageDetail()) //设置图片路径
                .error(R.mipmap.ic_banner_default) //设置错误图片
                .dontAnimate() //不使用过渡动画
                .placeholder(R.mipmap.ic_banner_default) //设置占位图
                .into(ivDetail);

        // Statuses 0 and 3 start the countdown from entity.getTime() seconds turned into
        // milliseconds, e.g. 90 becomes 90000. Statuses 4 and 5 hide the timer and the sale block
        // and show the regular price p, which is still "0.00" if getTimeCard has not run.
        switch (status) {
            case 0:    // 未开始
                tvStatus.setText("离活动开始");
                //开始倒计时
                countDownTimer(entity.getTime() * 1000L);
                // Gives the buy button a separate background while the sale has not started.
                tvOrder.setBackgroundResource(R.drawable.shape_999999_c30);
                sec_info.setVisibility(View.VISIBLE);
                mPriceTv.setText("¥" + StringUtil.getBigDecimalPrice(String.valueOf(entity.getSeckillPrice())));


                break;
            case 3: // 进行中
                tvStatus.setText("离活动结束");
                //开始倒计时
                countDownTimer(entity.getTime() * 1000L);
                sec_info.setVisibility(View.VISIBLE);
                mPriceTv.setText("¥" + StringUtil.getBigDecimalPrice(String.valueOf(entity.getSeckillPrice())));
                break;
            case 4: //已结束
                tvStatus.setText("活动已结束");
                llTime.setVisibility(View.GONE);
                sec_info.setVisibility(View.GONE);
                mPriceTv.setText("¥" +  StringUtil.getBigDecimalPrice(p));
                break;
            case 5: //已售罄
                tvStatus.setText("已售罄");
                llTime.setVisibility(View.GONE);
                sec_info.setVisibility(View.GONE);
                mPriceTv.setText("¥" +  StringUtil.getBigDecimalPrice(p));
                break;

        }

        //banner数据
        List<String> imageUrls = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("");
        imageUrls.add(mCardImageUrl);
        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Skips loading when the banner hands over a null context.
                if (context != null) {
                    Glide.with(context).load(path)
                            .error(R.mipmap.ic_banner_default) //设置错误图片
                            .dontAnimate() //不使用过渡动画
                            .placeholder(R.mipmap.ic_banner_default) //设置占位图
                            .into(imageView);
                }
            }
        });
        mBanner.setImages(imageUrls);
        mBanner.setBannerAnimation(Transformer.DepthPage);
        mBanner.setBannerTitles(titles);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(6);
        mBanner.start();
    }

    @Override
    public void noMore() {


    }
    /**
     * Dispatches by view id: back, buy, card detail page and share. Ids not listed are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.order_now_tv://立即购买
                // This check comes before the login check, so a not-started sale shows the wait
                // toast even to a logged-out user.
                if (status == 0) {
                    ToastUtil.makeText(this, "活动尚未开始，请耐心等待~", true);
                    return;
                }
                // An empty token counts as logged out: it records an analytics event and opens the
                // login screen without continuing the purchase.
                if (TextUtils.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(getApplicationContext(), "User_Login_Open_Count");
                    Intent mIntent = new Intent(this, ACT_UserLogin.class);
                    startActivity(mIntent);
                    return;
                }
                MobclickAgent.onEvent(mContext.getApplicationContext(), "CountCard_BuyButton_Click", "CountCardDetail");
                if (status == 0) {
                    ToastUtil.makeText(this, "动尚未开始，请耐心等待~", true);
                    return;
                } else if (status == 3) {
                    Log.e("XX", "status mCardImageUrl:" + mCardImageUrl);
                    // Goes ahead only when both responses have arrived; otherwise the tap does
                    // nothing. It sends the sale goods id as cardId along with the sale price, the
                    // seckill ids and "from" = 1.
                    if (secDetailEntity != null && mCardEntity != null) {
                        String cardId = secDetailEntity.getGoodsId();
                        mCardImageUrl = secDetailEntity.getImageDetail();

                        Bundle bundle = new Bundle();
                        bundle.putString("shopName", mShopName);
                        bundle.putString("cardImageUrl", mCardImageUrl);
                        bundle.putString("cardId", cardId);
                        bundle.putString("cardName", mCardEntity.getName());
                        bundle.putString("price", price);
                        bundle.putString("endDate", mCardEntity.getEndDate());
                        bundle.putString("applyType", "2");
                        bundle.putString("shopId", mShopId);
                        bundle.putInt("from", 1);
                        bundle.putString("timeId", timeId);

                        bundle.putString("secId", seckillId);
                        bundle.putString("seckillActivitiId", seckillActivitiId);
                        bundle.putString("goodsId", goodsId);

                        readyGo(ACT_ConfirmPayment.class, bundle);
                    }
                } else if (status == 4 || status == 5) {//已结束或已售罄
                    if (TextUtils.isEmpty(Constants.TOKEN)) {
                        MobclickAgent.onEvent(getApplicationContext(), "User_Login_Open_Count");
                        Intent mIntent = new Intent(this, ACT_UserLogin.class);
                        startActivity(mIntent);
                        return;
                    }
                    if (mCardEntity == null) {
                        return;
                    }

                    if (CollectionsUtils.isNotEmpty(mCardEntity.getBannerList())) {
                        mCardImageUrl = mCardEntity.getBannerList().get(0).getImageUrl();
                    }
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "CountCard_BuyButton_Click", "CountCardDetail");
                    Bundle bundle = new Bundle();
                    bundle.putString("shopName", mShopName);
                    bundle.putString("cardImageUrl", mCardImageUrl);
                    bundle.putString("cardId", mCardEntity.getId());
                    bundle.putString("cardName", mCardEntity.getName());
                    bundle.putString("price", mCardEntity.getPrice());
                    bundle.putString("endDate", mCardEntity.getEndDate());
                    bundle.putString("applyType", "2");
                    bundle.putString("shopId", mShopId);

                    readyGo(ACT_ConfirmPayment.class, bundle);


                }
                break;
            case R.id.see_detail_rl://查看次卡详情
                Bundle b = new Bundle();
                b.putSerializable("title", "次卡详情");
                // The in-app detail URL carries the login token, card id and shop id as query
                // parameters.
                b.putSerializable("url", API.TIME_CARD_SHARE_URL + "?token=" + Constants.TOKEN + "&id=" + mCardId + "&shopId=" + mShopId);
                b.putInt("enterType", 1);
                b.putSerializable("description", mDescriptionTv.getText().toString());
                readyGo(ACT_WebView.class, b);
                break;
            case R.id.share_iv://分享次卡（调用友盟）
                umShareDialogShow();
                break;
        }
    }
    /**
     * Every outcome closes the share dialog. The cancel toast is skipped when the platform name
     * equals "QQ".
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext,"分享成功", Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (!platform.getName().equals("QQ")) {
                Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
            }
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }
    };

    /**
     * 友盟分享 dialog
     */
    public void umShareDialogShow() {

        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
        if (mCardEntity == null) {
            return;
        }
        //次卡入口
        UMWeb web = new UMWeb(API.TIME_CARD_SHARE_URL + "?id=" + mCardId + "&shopId=" + mShopId + "&isShare=true" + "#/timeInfo");
        web.setTitle(mCardEntity.getName());                           //标题
        web.setDescription(mCardEntity.getServiceIntro());    //描述
        //缩略图
        UMImage image = new UMImage(mContext, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app));
        web.setThumb(image);
        // A bottom sheet as wide as the screen and 900 px tall, which closes on an outside tap.
        mShareDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_um_share_view)
                .setCancelableOntheOutside(true)
                .setWidthAndHeight(mScreenWidth, 900)
                .fromBottom(true)
                .create();
        mShareDialog.setOnClickListener(R.id.btn_share_wx, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Before sharing, checks that the target app is installed by its package name. The
                // btn_share_sina handler makes no such check and shares directly.
                if (isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                            .setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_qq_space, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QZONE).withMedia(web)
                            .setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_sina, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.SINA).withMedia(web)
                        .setCallback(shareListener).share();
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_qq_friend, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                            .setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_circle, new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                            .setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_cancel, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mShareDialog != null) {
                    mShareDialog.dismiss();
                }
            }
        });
        mShareDialog.show();
    }
    /**
     * 判断应用是否已安装
     *
     * @param packagename
     * @return
     */
    private boolean isInstallByread(String packagename) {
        // Delegates the installed-app check to CustomUtils.isInstalled.
        return CustomUtils.isInstalled(this, packagename);
    }


    /**
     * Holds at most one running countdown, which countDownTimer replaces and onDestroy cancels.
     */
    private CountDownTimer countDownTimer;

    /**
     * 倒计时计算
     *
     * @param times
     */
    private void countDownTimer(final long times) {
        // Cancels any earlier timer so that repeated getSecDetail calls, including the one made
        // from onFinish, never run two countdowns at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // A negative duration counts down from its size, and zero starts no timer, leaving the
        // digits as they were.
        long time = Math.abs(times);
        if (time != 0) {
            // Ticks once per second, with the duration in milliseconds.
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long ss = 1000;
                    long mi = ss * 60;
                    long hh = mi * 60;
                    // Splits the remaining milliseconds into hours, minutes and seconds, e.g.
                    // 3,725,000 gives 1, 2 and 5. Hours are not capped, so 100 hours shows as
                    // "100".
                    long hour = (millisUntilFinished) / hh;
                    long minute = (millisUntilFinished - hour * hh) / mi;
                    long second = (millisUntilFinished - hour * hh - minute * mi) / ss;

                    long hour2 = 0;
                    long minute2 = 0;
                    long second2 = 0;

                    if (hour <= 0 && minute <= 0 && second <= 0) {
                        hour2 = 0;
                        minute2 = 0;
                        second2 = 0;
                    } else {
                        hour2 = hour;
                        minute2 = minute;
                        second2 = second;
                    }
                    String hours = String.valueOf(hour2);
                    // Pads each part to two digits below 10, so 1, 2 and 5 show as "01", "02" and
                    // "05".
                    if (hour2 < 10) {
                        hours = "0" + hour2;
                    }
                    String minutes = String.valueOf(minute2);
                    if (minute2 < 10) {
                        minutes = "0" + minute2;
                    }
                    String seconds = String.valueOf(second2);
                    if (second2 < 10) {
                        seconds = "0" + second2;
                    }

                    tvHour.setText("" + hours);
                    tvMinute.setText("" + minutes);
                    tvSecond.setText("" + seconds);

                }

                // Asks for the sale detail again. getSecDetail then refreshes status and price and
                // may start a new countdown for the next phase.
                @Override
                public void onFinish() {
                    //活动倒计时结束
                    mPresenter.getSecInfo(Constants.TOKEN,seckillId, seckillActivitiId,goodsId);    //查询秒杀详情
                }
            }.start();
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps onFinish from calling the presenter after this screen is
        // destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }
}
