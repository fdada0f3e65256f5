/*
 * Shows one limited-time offer on a times card and lets the user buy, bookmark the shop or share
 * it. On start it fires two presenter requests, one for the card data and one for the offer
 * detail. The presenter answers through the LTimeLimitView callbacks: getTimeCard fills the card
 * section and stores mCardEntity, and getTimeDetailResult fills prices, status and banner and
 * stores secDetailEntity. The buy and share actions need both entities and re-request any that is
 * still missing. A CountDownTimer runs to the end of the current offer phase and then re-fetches
 * the detail, which restarts the timer for the next phase.
 */
package com.bellemex.ylt.activity.ljy.timelimit;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.bellemex.ylt.activity.ljy.LBaseActivity;
import com.bellemex.ylt.adapter.ADA_TimesCardStoreListAdapter;
import com.bellemex.ylt.adapter.home.ADA_TimesCardList;
import com.bellemex.ylt.pojo.ShopCardByIdEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.pojo.secondkill.SecDetailEntity;
import com.bellemex.ylt.pojo.timelimit.TimeLimitDto;
import com.bellemex.ylt.presenter.ljy.LTimeLimitImpl;
import com.bellemex.ylt.presenter.ljy.LTimeLimitView;
import com.bellemex.ylt.widget.WidgetUtil;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.dialog.AlertDialog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 限时购详情类
 */
public class TimeLimitDetailActivity extends LBaseActivity<LTimeLimitImpl> implements LTimeLimitView {
    /**
     * Container for the countdown row; only shown while the offer status is 0 or 3.
     */
    @BindView(R.id.ll_actPar)
    LinearLayout ll_actPar;
    @BindView(R.id.tv_act_time)
    TextView tv_act_time;
    @BindView(R.id.tvHour)
    TextView tvHour;
    @BindView(R.id.tvMinute)
    TextView tvMinute;
    @BindView(R.id.tvSecond)
    TextView tvSecond;
    @BindView(R.id.timeLimitPrice)
    TextView timeLimitPrice;
    @BindView(R.id.order_now_tv)
    TextView order_now_tv;
    @BindView(R.id.tv_oldPrice)
    TextView tv_oldPrice;
    @BindView(R.id.mTitleRl)
    RelativeLayout mTitleRl;
    @BindView(R.id.mLoadingTargetView)
    RelativeLayout mLoadingTargetView;
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.mNameTv)
    TextView mNameTv;
    @BindView(R.id.mDescriptionTv)
    TextView mDescriptionTv;
    @BindView(R.id.mStoreListRlv)
    RecyclerView mStoreListRlv;
    @BindView(R.id.mReservationInformationTv)
    TextView mReservationInformationTv;
    @BindView(R.id.mApplicableNumberTv)
    TextView mApplicableNumberTv;
    @BindView(R.id.mSuitableForTheCrowdTv)
    TextView mSuitableForTheCrowdTv;
    @BindView(R.id.mRuleReminderTv)
    TextView mRuleReminderTv;
    @BindView(R.id.mOtherMealCardRlv)
    RecyclerView mOtherMealCardRlv;
    @BindView(R.id.mPriceTv)
    TextView mPriceTv;
    @BindView(R.id.mReservedCountTv)
    TextView mReservedCountTv;
    @BindView(R.id.mMealCardNameTv)
    TextView mMealCardNameTv;
    @BindView(R.id.mTimesTv)
    TextView mTimesTv;
    @BindView(R.id.mPricePerTimeTv)
    TextView mPricePerTimeTv;
    @BindView(R.id.tv_residueQuantity)
    TextView tv_residueQuantity;
    @BindView(R.id.mTotalPriceTv)
    TextView mTotalPriceTv;
    @BindView(R.id.mMealCardPriceTv)
    TextView mMealCardPriceTv;
    @BindView(R.id.mMealCardContainsContentTv)
    TextView mMealCardContainsContentTv;
    @BindView(R.id.mValidityPeriodTv)
    TextView mValidityPeriodTv;

    @BindView(R.id.mExceptDateTv)
    TextView mExceptDateTv;
    @BindView(R.id.useTimeLayout)
    LinearLayout useTimeLayout;
    @BindView(R.id.mUseTimeTv)
    TextView mUseTimeTv;

    LinearLayout linearLayout;
    /**
     * Bookmark state; starts false and changes only through the doCollect and cancelCollect
     * callbacks, so a tap on the icon sends a request but does not flip the icon by itself.
     */
    private boolean mIsCollected = false;
    /**
     * The six string fields below are copied once from the launching intent in initViewsAndEvents
     * and reused as request parameters, share URL parts and payment extras.
     */
    private String mCardId;
    private String mShopId;
    private String mShopName;
    private String mCardImageUrl;
    /**
     * Null until getTimeCard receives an entity with a non-empty id; toBuyOrder and
     * umShareDialogShow re-request the card data instead of proceeding while it is null.
     */
    private ShopCardByIdEntity mCardEntity;
    private ADA_TimesCardStoreListAdapter mStoreListAdapter;
    private ADA_TimesCardList mOtherMealCardAdapter;
    private String timeLimitId;
    private String timeLimitGoodsId;
    /**
     * Null until the first getTimeDetailResult; its status (0, 3 or 4) decides both the button
     * appearance and which purchase path toBuyOrder takes.
     */
    SecDetailEntity secDetailEntity;
    @BindView(R.id.collect_iv)
    ImageView mCollectIv;

    @Override

    protected int getContentViewLayoutID() {
        return R.layout.activity_time_limit_detail;
    }

    private SkeletonScreen skeletonScreen;

    /**
     * Both presenter requests are sent before the skeleton placeholder is bound over
     * mLoadingTargetView; the placeholder stays until the presenter calls hideSkeleton.
     */
    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mTitleRl);
        Intent intent = getIntent();
        mCardId = intent.getStringExtra("cardId");
        mShopId = intent.getStringExtra("shopId");
        mShopName = intent.getStringExtra("shopName");
        mCardImageUrl = intent.getStringExtra("cardImageUrl");
        timeLimitId = intent.getStringExtra("timeLimitId");
        timeLimitGoodsId = intent.getStringExtra("timeLimitGoodsId");

        // Constants.TOKEN may be empty here; the card request is sent even for a logged-out user.
        mPresenter.getTimeCardData(Constants.TOKEN, mCardId, mShopId);
        mPresenter.getTimeLimitDetailCall(timeLimitId, timeLimitGoodsId);
        skeletonScreen = Skeleton.bind(mLoadingTargetView)
                .load(R.layout.skeleton_shop_detail)
                .color(R.color.left_list)
                .shimmer(true)
                .angle(20)
                .duration(1000)
                .show();//必须调用show()
    }

    @Override
    protected View getLoadingTargetView() {
        return mLoadingTargetView;
    }

    /**
     * One handler for the five clickable views bound through ButterKnife.
     */
    @OnClick({R.id.back_iv, R.id.collect_iv, R.id.share_iv, R.id.see_detail_rl, R.id.order_now_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv://返回键
                finish();
                break;
            case R.id.collect_iv://点击收藏
                // Without a token the user is sent to login and nothing is requested; the
                // login-open event is counted first.
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(this.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                    return;
                }

                // Bookmarking is keyed by the shop id, not the card id; the request choice follows
                // the last state confirmed by the presenter.
                if (mIsCollected) {
                    mPresenter.setCancelMessage(Constants.TOKEN, mShopId);
                } else {
                    mPresenter.setCollectMessage(Constants.TOKEN, mShopId, Constants.COMPANYID);
                }
                break;
            case R.id.order_now_tv:
                toBuyOrder();
                break;
            case R.id.share_iv:
                umShareDialogShow();
                break;
            case R.id.see_detail_rl:
                Bundle b = new Bundle();
                b.putSerializable("title", "次卡详情");
                // The detail page URL carries the token, card id and shop id as query parameters,
                // and the web page also receives the current description text.
                b.putSerializable("url", API.TIME_CARD_SHARE_URL + "?token=" + Constants.TOKEN + "&id=" + mCardId + "&shopId=" + mShopId);
                b.putInt("enterType", 1);
                b.putSerializable("description", mDescriptionTv.getText().toString());
                readyGo(ACT_WebView.class, b);
                break;
        }
    }


    /**
     * Guards run in a fixed order and each one stops the method: missing offer detail, then
     * missing login, then not-yet-started offer, then missing card data. A missing entity triggers
     * a new request, so the user must tap again once it arrives. Only status 4 and status 3 lead
     * to the payment screen; any other status does nothing.
     */
    private void toBuyOrder() {

        if (null == secDetailEntity) {
            mPresenter.getTimeLimitDetailCall(timeLimitId, timeLimitGoodsId);
            return;
        }
        if (TextUtils.isEmpty(Constants.TOKEN)) {
            ToastUtil.makeText(mContext, "请先登录", true);
            MobclickAgent.onEvent(this.getApplicationContext(), "User_Login_Open_Count");
            Intent intent = new Intent(this, ACT_UserLogin.class);
            startActivity(intent);
            return;
        }
        // Status 0 is checked before the card-data guard, so a not-started offer shows its toast
        // even while the card data is still loading.
        if (secDetailEntity.getStatus() == 0) {
            ToastUtil.makeText(mContext, "暂未开始抢购", true);
            return;
        }
        if (null == mCardEntity) {
            mPresenter.getTimeCardData(Constants.TOKEN, mCardId, mShopId);
            return;
        }
        // Status 4 buys the card at its normal price: card id, name, price and end date all come
        // from mCardEntity, and the image is the first banner image when the card has banners,
        // otherwise the one passed in the intent.
        if (secDetailEntity.getStatus() == 4) { //常态化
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
        } else if (secDetailEntity.getStatus() == 3) {
            mCardImageUrl = secDetailEntity.getImageDetail();
            String cardId = secDetailEntity.getGoodsId();
            MobclickAgent.onEvent(mContext.getApplicationContext(), "CountCard_BuyButton_Click", "CountCardDetail");
            Bundle bundle = new Bundle();
            bundle.putString("shopName", mShopName);
            bundle.putString("cardImageUrl", mCardImageUrl);
            bundle.putString("cardId", cardId);
            bundle.putString("cardName", mCardEntity.getName());
            bundle.putString("price", String.valueOf(secDetailEntity.getTimeLimitPrice()));
            bundle.putString("endDate", mCardEntity.getEndDate());
            bundle.putString("timeLimitId", secDetailEntity.getTimeLimitId());
            bundle.putString("timeLimitGoodsId", secDetailEntity.getId());
            bundle.putString("applyType", "2");
            bundle.putString("shopId", mShopId);
            bundle.putInt("from", 2);
            readyGo(ACT_ConfirmPayment.class, bundle);
        }
    }

    /**
     * Required by LTimeLimitView; this screen ignores goods list results.
     */
    @Override
    public void getGoodsListCallResult(TimeLimitDto dto) {

    }

    /**
     * Each call replaces secDetailEntity and restarts the countdown, so it runs both for the first
     * load and for every refresh triggered when the timer finishes.
     */
    @Override
    public void getTimeDetailResult(SecDetailEntity dto) {
        this.secDetailEntity = dto;
        // The limited price is shown twice, in the offer header and in mPriceTv; the regular price
        // gets a strike-through so it reads as the old price.
        timeLimitPrice.setText("¥" + StringUtil.getBigDecimalPrice(String.valueOf(dto.getTimeLimitPrice())));
        tv_oldPrice.setText("¥" + StringUtil.getBigDecimalPrice(String.valueOf(dto.getPrice())));

        tv_residueQuantity.setText("仅剩" + dto.getResidueQuantity() + "件");

        mPriceTv.setText("¥" + StringUtil.getBigDecimalPrice(String.valueOf(dto.getTimeLimitPrice())));
        WidgetUtil.setStrikeThruText(tv_oldPrice);
        mReservedCountTv.setText("已售" + dto.getSold());
        // dto.getTime() is in seconds and CountDownTimer needs milliseconds; for example 90
        // becomes 90000 ms, which displays as 00:01:30.
        countDownTimer(dto.getTime() * 1000L);
        // Status 0 shows a time until start, 3 a time until end, 4 hides the countdown row; any
        // other status leaves the button and countdown row as they were.
        switch (dto.getStatus()) {
            case 0://即将开始
                order_now_tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_11111_c30));
                tv_act_time.setText("离活动开始");
                ll_actPar.setVisibility(View.VISIBLE);
                order_now_tv.setText("即将开始");
                break;

            case 3://限时购开始
                order_now_tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ffab34_c30));
                tv_act_time.setText("离活动结束");
                ll_actPar.setVisibility(View.VISIBLE);
                order_now_tv.setText("立即购买");
                break;
            case 4://常态化
                order_now_tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ffab34_c30));
                ll_actPar.setVisibility(View.GONE);
                order_now_tv.setText("立即购买");
                break;
        }
        // The banner gets exactly one image, the offer's detail image, and one empty title so the
        // title list matches the image list in length.
        List<String> imageUrls = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("");
        imageUrls.add(dto.getImageDetail());
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide is only called when the banner passes a non-null context; the default
                // banner image is used both while loading and on error.
                if (context != null) {
                    Glide.with(context)
                            .load(path)
                            .error(R.mipmap.ic_banner_default)
                            .dontAnimate()
                            .placeholder(R.mipmap.ic_banner_default)
                            .into(imageView);
                }
            }
        });
        mBanner.setImages(imageUrls);
        mBanner.setBannerAnimation(Transformer.DepthPage);
        mBanner.setBannerTitles(titles);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        mBanner.start();

    }

    /**
     * A null entity or one with an empty id is ignored, so mCardEntity keeps its earlier value and
     * the views stay as they were.
     */
    @Override
    public void getTimeCard(ShopCardByIdEntity entity) {

        if ((entity == null) || (StringUtil.isEmpty(entity.getId()))) {

        } else {
            mCardEntity = entity;
            mNameTv.setText(entity.getName());
            mDescriptionTv.setText(entity.getServiceIntro());

            mStoreListRlv.setNestedScrollingEnabled(false);
            mStoreListRlv.setLayoutManager(new LinearLayoutManager(this));
            // The store adapter is created once with the card's shop list; later calls only notify
            // it, and it is not given this call's shop list.
            if (mStoreListAdapter == null) {
                mStoreListAdapter = new ADA_TimesCardStoreListAdapter("0", entity.getShopList());
                mStoreListRlv.setAdapter(mStoreListAdapter);
            } else {
                mStoreListAdapter.notifyDataSetChanged();
            }
            mMealCardNameTv.setText(entity.getName());
            mTimesTv.setText(entity.getTimes() + "次");

            // Per-visit price is origin price divided by visit count, for example "300" and "10"
            // give 30.0 shown as per-visit. If either string does not parse, the exception is
            // printed and price stays 0.
            double price = 0;
            try {
                price = Double.parseDouble(entity.getOriginPrice()) / Integer.parseInt(entity.getTimes());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mPricePerTimeTv.setText(StringUtil.getBigDecimalPrice(String.valueOf(price)) + "元/次");

            mTotalPriceTv.setText(StringUtil.getBigDecimalPrice(entity.getOriginPrice()) + "元");
            mMealCardPriceTv.setText(StringUtil.getBigDecimalPrice(entity.getPrice()) + "元");
            // When the card has detail entries, the store list is switched to the first entry's
            // shops, and all entries' service texts are joined with newlines, no newline after the
            // last; ["A", "B"] gives "A\nB". With no entries the contents view is hidden.
            if (ListUtil.isListNotEmpty(entity.getDetail())) {
                mStoreListAdapter.setmStoreList(entity.getDetail().get(0).getShopList());
                mMealCardContainsContentTv.setVisibility(View.VISIBLE);
                mStoreListAdapter.setmStoreList(entity.getDetail().get(0).getShopList());
                String serviceContent = "";
                for (int i = 0; i < entity.getDetail().size(); i++) {
                    if (i < entity.getDetail().size() - 1) {
                        serviceContent += entity.getDetail().get(i).getServiceDetail() + "\n";
                    } else {
                        serviceContent += entity.getDetail().get(i).getServiceDetail();
                    }
                }
                mMealCardContainsContentTv.setText(serviceContent);
            } else {
                mMealCardContainsContentTv.setVisibility(View.GONE);
            }
            mValidityPeriodTv.setText(entity.getValidDay() + "个月");

            mExceptDateTv.setText(entity.getUseExcludeDate());

            // Each usable time window becomes "start-end" on its own line; with no windows time
            // stays empty and the view shows "无".
            String time = "";

            if (ListUtil.isListNotEmpty(entity.getTimeList())) {
                setViewVisibility(mUseTimeTv, true);
                setViewVisibility(useTimeLayout, true);
                for (int i = 0; i < entity.getTimeList().size(); i++) {
                    if (i < entity.getTimeList().size() - 1) {
                        time += entity.getTimeList().get(i).getStartTime() + "-" + entity.getTimeList().get(i).getEndTime() + "\n";
                    } else {
                        time += entity.getTimeList().get(i).getStartTime() + "-" + entity.getTimeList().get(i).getEndTime();
                    }

                }
            }


            // The length check requires at least two characters, so an empty string falls back to
            // "无" as well.
            mUseTimeTv.setText(StringUtil.isNotEmpty(time, true) && time.length() > 1 ? time : "无");
            mReservationInformationTv.setText(entity.getAppointmentMsg());

            // An empty or "0" person limit is shown as unlimited; any other value is shown as the
            // maximum number of users per card.
            if (CommonUtils.isEmpty(entity.getFitPerNum()) || "0".equals(entity.getFitPerNum())) {
                mApplicableNumberTv.setText("不限制");
            } else {
                mApplicableNumberTv.setText("每张次卡最多" + (entity.getFitPerNum().equals("0") ? 1 : entity.getFitPerNum()) + "人使用");
            }
            // An empty age range is shown as unlimited; otherwise the value is shown followed by
            // the years-of-age unit.
            if (CommonUtils.isEmpty(entity.getFitAge())) {
                mSuitableForTheCrowdTv.setText("年龄群体：不限制");
            } else {
                mSuitableForTheCrowdTv.setText("年龄群体：" + entity.getFitAge() + "岁");
            }
            mRuleReminderTv.setText(entity.getRuleHint());
            mOtherMealCardRlv.setLayoutManager(new LinearLayoutManager(this));
            mOtherMealCardRlv.setNestedScrollingEnabled(false);
            // Like the store list, the other-cards adapter is created only on the first valid card
            // result, built with that card's opening time.
            if (mOtherMealCardAdapter == null) {
                mOtherMealCardAdapter = new ADA_TimesCardList(mContext, entity.getOpenTime(), "0");
                mOtherMealCardRlv.setAdapter(mOtherMealCardAdapter);
            }
            // The other-cards request is sent only after the adapter exists, because
            // onTimesCardDataReceived writes into mOtherMealCardAdapter without a null check.
            mPresenter.getTimesCardList(1, mShopId, mCardId);

        }
    }

    /**
     * Called by the presenter once loading is done; it relies on initViewsAndEvents having already
     * set skeletonScreen.
     */
    @Override
    public void hideSkeleton() {
        skeletonScreen.hide();
    }

    @Override
    public void cancelCollect() {
        mIsCollected = false;
        changeCollected();
    }

    @Override
    public void doCollect() {
        mIsCollected = true;
        changeCollected();
    }

    /**
     * The selected state of the icon drives its drawn look, so the icon always mirrors
     * mIsCollected.
     */
    private void changeCollected() {
        mCollectIv.setSelected(mIsCollected);
    }

    /**
     * Sets the shop name on the other-cards adapter before handing it the new list, so the rows
     * are built with the shop name in place.
     */
    @Override
    public void onTimesCardDataReceived(TimesCardListEntity entity) {
        mOtherMealCardAdapter.setShopName(mShopName);
        mOtherMealCardAdapter.update(entity.getTimesCardList());
    }

    @Override
    public void showToast(String str) {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Required by LTimeLimitView; there is no paging on this screen, so nothing happens here.
     */
    @Override
    public void noMore() {

    }


    /**
     * Holds the last share dialog so it can be dismissed before a new one is built and from the
     * share callbacks.
     */
    private AlertDialog mShareDialog;

    /**
     * Any dialog already open is dismissed first. Without card data no dialog is shown; the card
     * data is requested and the user must tap share again. The shared page omits the token and
     * adds isShare=true and a fragment route, unlike the detail URL built in onClick.
     */
    public void umShareDialogShow() {
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
        if (null == mCardEntity) {
            mPresenter.getTimeCardData(Constants.TOKEN, mCardId, mShopId);
            return;
        }
        String url = API.TIME_CARD_SHARE_URL + "?id=" + mCardId + "&shopId=" + mShopId + "&isShare=true#/timeInfo";
        UMWeb web = new UMWeb(url);
        web.setTitle(mCardEntity.getName());//标题
        web.setDescription(mCardEntity.getServiceIntro());//描述
        // The thumbnail is the app's own share icon decoded from resources, not the card image.
        UMImage umImage = new UMImage(mContext, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app));
        web.setThumb(umImage);  //本地缩略图

        // The dialog slides up from the bottom, spans the screen width with a fixed height of 900,
        // and is dismissed by tapping outside it.
        mShareDialog = new AlertDialog
                .Builder(mContext)
                .setContentView(R.layout.dialog_um_share_view)
                .setCancelableOntheOutside(true)
                .setWidthAndHeight(mScreenWidth, 900)
                .fromBottom(true)
                .create();
        mShareDialog.setOnClickListener(R.id.btn_share_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WEIXIN and WEIXIN_CIRCLE buttons check that the com.tencent.mm package is
                // installed, and the QQ and QZONE buttons check com.tencent.mobileqq. A missing
                // app only shows a toast.
                if (isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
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
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QZONE)
                            .withMedia(web)
                            .setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }
            }
        });
        // SINA sharing is started without an installed-app check.
        mShareDialog.setOnClickListener(R.id.btn_share_sina, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(shareListener).share();
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_qq_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(web)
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
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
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
     * Thin wrapper so each share button checks its target package the same way.
     */
    private boolean isInstallByread(String packageName) {
        return CustomUtils.isInstalled(this, packageName);
    }

    /**
     * Shared callback for every share button; result, error and cancel each close the share dialog
     * after their toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The failure toast appends the throwable's message to the failure text.
            Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // The cancel toast is suppressed when the platform's name is exactly "QQ"; the dialog
            // is still dismissed.
            if (!platform.getName().equals("QQ")) {
                Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
            }
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }
    };
    /**
     * At most one timer exists; countDownTimer(long) cancels the previous one before creating the
     * next, and onDestroy cancels the current one.
     */
    private CountDownTimer countDownTimer;

    /**
     * Takes milliseconds. The absolute value is used, so a negative time counts down the same span
     * as a positive one. Zero starts no timer and leaves the last shown digits in place.
     */
    private void countDownTimer(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        long totalTime = Math.abs(time);
        if (totalTime == 0) {
            return;
        }
        // Ticks every 1000 ms; each tick rewrites the three time fields from the remaining time.
        countDownTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3725000 ms is 3725 s, giving 5 seconds, 2 minutes and 1 hour, shown as
                // 01, 02, 05. Hours are not wrapped at 24, so 100 hours shows as 100.
                long millisSecond = millisUntilFinished / 1000;

                int secondCount = (int) (millisSecond % 60);//转化为秒。
                int minuteCount = (int) ((millisSecond / 60) % 60);
                int hourCount = (int) (millisSecond / 3600);
                // When no unit is positive, all three are set to zero so the display reads
                // 00:00:00.
                if (hourCount <= 0 && secondCount <= 0 & minuteCount <= 0) {
                    hourCount = 0;
                    minuteCount = 0;
                    secondCount = 0;
                }
                String hour = String.valueOf(hourCount);
                // Values below 10 get a leading zero so each field shows at least two digits.
                if (hourCount < 10) {
                    hour = "0" + hourCount;
                }

                String minute = String.valueOf(minuteCount);
                if (minuteCount < 10) {
                    minute = "0" + minuteCount;
                }
                String second = String.valueOf(secondCount);
                if (secondCount < 10) {
                    second = "0" + secondCount;
                }
                tvHour.setText("" + hour);
                tvMinute.setText("" + minute);
                tvSecond.setText("" + second);

            }

            // Re-fetching the detail ends in getTimeDetailResult, which updates status and button
            // and starts a new timer for the next phase.
            @Override
            public void onFinish() { //执行结束后，进行数据刷新。
                mPresenter.getTimeLimitDetailCall(timeLimitId, timeLimitGoodsId);
            }
        };

        countDownTimer.start();
    }

    /**
     * The timer is cancelled before super.onDestroy so neither onTick nor onFinish runs once the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }



}
