/*
 * Shows the details of one times card and lets the user buy, collect or share it. The Intent
 * extras fill the card, shop and entry fields, and initViewsAndEvents asks the presenter for the
 * card and covers the screen with a skeleton. The presenter then calls back into the view methods.
 * getTimeCard fills every section, keeps the entity that the buy and share actions need, and asks
 * for the other cards, which arrive in onTimesCardDataReceived. The collect flag is changed only
 * by the doCollect and cancelCollect callbacks, never straight from the click.
 */
package com.bellemex.ylt.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.adapter.ADA_TimesCardStoreListAdapter;
import com.bellemex.ylt.adapter.home.ADA_TimesCardList;
import com.bellemex.ylt.adapter.home.ADA_TimesServiceList;
import com.bellemex.ylt.bean.TimesLocalBean;
import com.bellemex.ylt.pojo.ShopCardByIdEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.presenter.impl.TimeCardDetailsPresenterImpl;
import com.bellemex.ylt.view.ITimeCardDetailsView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.dialog.AlertDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ACT_RecoveryTimesCardDetails extends BaseActivity<TimeCardDetailsPresenterImpl> implements ITimeCardDetailsView {


    Banner mBanner;
    TextView mNameTv;
    TextView mDescriptionTv;
    TextView mReservedCountTv;
    RecyclerView mStoreListRlv;
    TextView mMealCardNameTv;
    TextView mTimesTv;
    TextView mPricePerTimeTv;
    TextView mTotalPriceTv;
    TextView mValidityPeriodTv;
    TextView mExceptDateTv;
    TextView mUseTimeTv;
    TextView mReservationInformationTv;
    TextView mApplicableNumberTv;
    TextView mSuitableForTheCrowdTv;
    TextView mRuleReminderTv;
    TextView mPriceTv, mMealCardPriceTv;
    TextView mOldPriceTv;
    LinearLayout buyLl;
    LinearLayout linearLayout;
    RecyclerView mOtherMealCardRlv;

    ImageView mCollectIv;
    RelativeLayout mTitleRl;
    TextView mMealCardContainsContentTv;
    FrameLayout mLoadingTargetView;

    private ADA_TimesCardList mOtherMealCardAdapter;
    private ADA_TimesCardStoreListAdapter mStoreListAdapter;
    /**
     * Taken from the Intent extras in getBundleExtras; mCardId and mShopId key every presenter
     * request and every card URL built below.
     */
    private String mCardId, mShopId, mShopName, mCardImageUrl, mOpenTime;
    /**
     * Stays null until getTimeCard accepts a response; the buy and share actions do nothing while
     * it is null.
     */
    private ShopCardByIdEntity mCardEntity;
    private boolean mIsCollected = false;//是否已收藏
    /**
     * Values of enterType; startAct always passes FROM_HOME_PAGE, and only FROM_MY_MEAL_CARD
     * changes the layout, by hiding the purchase area.
     */
    public static final int FROM_HOME_PAGE = 55555;
    public static final int FROM_MY_MEAL_CARD = 66666;

    private int enterType = 0;
    LinearLayout useTimeLayout;
    private ADA_TimesServiceList adapter;
    RecyclerView mRvService;
    LinearLayout llLink;
    /**
     * The ten TimesLocalBean rows built in initViewsAndEvents, handed to the service list adapter.
     */
    private ArrayList<TimesLocalBean> data = new ArrayList<>();
    LinearLayout llGoodsList;
    LinearLayout llServiceLink;
    LinearLayout llGoods;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The keys match those written by startAct; a key that is absent comes back as null.
        mCardId = extras.getString("cardId");
        mShopId = extras.getString("shopId");
        mShopName = extras.getString("shopName");
        mCardImageUrl = extras.getString("cardImageUrl");
        mOpenTime = extras.getString("openTime");
        // startAct stores this value with putSerializable as a boxed Integer, which getInt reads
        // back; when the key is absent it falls back to 0, which matches neither constant.
        enterType = extras.getInt("enterType", 0);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_recovery_card_details;
    }

    @Override
    protected View getLoadingTargetView() {
        return mLoadingTargetView;
    }

    @Override
    protected void initViewsAndEvents() {

        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        // Pushes the title bar below the status bar, because the screen is drawn in immersive
        // mode.
        CustomUtils.setImmersiveStatusBar(mContext, mTitleRl);

        mRvService = findViewById(R.id.rv_service);
        mRvService.setLayoutManager(new LinearLayoutManager(this));
        mOtherMealCardRlv.setNestedScrollingEnabled(false);
        adapter = new ADA_TimesServiceList(mContext);
        mRvService.setAdapter(adapter);

        // Builds ten local rows whose text is numbered 0 to 9 and fills the service list from them
        // at once, without a network call.
        for (int i = 0; i < 10; i++) {
            data.add(new TimesLocalBean("标题" + i, "服务市场" + i, "原售价" + i, "12"));
        }
        adapter.setDataList(data);

        // The card request goes out before the skeleton is bound; the skeleton stays on
        // mLoadingTargetView until the presenter calls hideSkeleton.
        mPresenter.getTimeCardData(Constants.TOKEN, mCardId, mShopId);

        skeletonScreen = Skeleton.bind(mLoadingTargetView)
                .load(R.layout.skeleton_shop_detail)
                .color(R.color.shimmer_color)
                .duration(1000)
                .show();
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
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.collect_iv:
                // Collecting needs a login token; without one the login screen opens and no
                // request is sent.
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                    return;
                }
                //检测是否已收藏
                if (mIsCollected) {
                    mPresenter.setCancelMessage(Constants.TOKEN, mShopId);
                } else {
                    mPresenter.setCollectMessage(Constants.TOKEN, mShopId, Constants.COMPANYID);
                }
                break;
            case R.id.order_now_tv://购买
                if (TextUtils.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(getApplicationContext(), "User_Login_Open_Count");
                    Intent intent = new Intent(this, ACT_UserLogin.class);
                    startActivity(intent);
                    return;
                }
                // Ignores the tap until getTimeCard has stored a card, because the payment screen
                // needs the card's id, name, price and end date.
                if (mCardEntity == null) {
                    break;
                }
                MobclickAgent.onEvent(mContext.getApplicationContext(), "CountCard_BuyButton_Click", "CountCardDetail");
                Bundle bundle = new Bundle();
                bundle.putString("shopName", mShopName);
                bundle.putString("cardImageUrl", mCardImageUrl);
                bundle.putString("cardId", mCardEntity.getId());
                bundle.putString("cardName", mCardEntity.getName());
                bundle.putString("price", mCardEntity.getPrice());//价格
                bundle.putString("endDate", mCardEntity.getEndDate());
                // applyType "2" is passed to the payment screen together with this card's data.
                bundle.putString("applyType", "2");
                bundle.putString("shopId", mShopId);
                readyGo(ACT_ConfirmPayment.class, bundle);
                break;
            case R.id.share_iv:    //分享
                umShareDialogShow();
                break;
            case R.id.see_detail_rl://查看次卡详情
                Bundle b = new Bundle();
                b.putSerializable("title", "次卡详情");
                // This detail URL carries the user's token, whereas the share URL built in
                // umShareDialogShow leaves it out.
                String url = API.TIME_CARD_SHARE_URL + "?token=" + Constants.TOKEN + "&id=" + mCardId + "&shopId=" + mShopId;
                b.putSerializable("url", url);
                b.putInt("enterType", 1);
                b.putSerializable("description", mDescriptionTv.getText().toString());
                readyGo(ACT_WebView.class, b);
                break;
        }
    }


    @Override
    public void getTimeCard(ShopCardByIdEntity shopCardByIdEntity) {

        // A null entity or an empty id is ignored, so the screen and mCardEntity keep their
        // earlier content.
        if (shopCardByIdEntity == null || StringUtil.isEmpty(shopCardByIdEntity.getId())) {
            return;
        }
        mCardEntity = shopCardByIdEntity;
        //获取次卡数据
        List<ShopCardByIdEntity.BannerListEntity> bannerEntities = shopCardByIdEntity.getBannerList();
        // The banner is configured only when image URLs exist; start() is still called when the
        // list is empty.
        if (bannerEntities != null && !bannerEntities.isEmpty()) {
            List<String> imageUrls = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < bannerEntities.size(); i++) {
                // Each image gets an empty title so the titles list stays the same length as the
                // images list.
                titles.add("");
                imageUrls.add(bannerEntities.get(i).getImageUrl());
            }
            mBanner.setBannerStyle(1);
            mBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Skips loading when the banner hands over no context; otherwise the default
                    // banner image serves as placeholder and as error image.
                    if (context != null)
                        Glide.with(context).load(path).error(R.mipmap.ic_banner_default).dontAnimate().placeholder(R.mipmap.ic_banner_default).into(imageView);
                }
            });
            mBanner.setImages(imageUrls);
            mBanner.setBannerAnimation(Transformer.DepthPage);
            mBanner.setBannerTitles(titles);
            mBanner.isAutoPlay(true);
            mBanner.setDelayTime(3000);
            mBanner.setIndicatorGravity(6);
        }
        mBanner.start();
        mNameTv.setText(shopCardByIdEntity.getName());
        mDescriptionTv.setText(shopCardByIdEntity.getServiceIntro());
        mReservedCountTv.setText(String.valueOf(shopCardByIdEntity.getSellNum()));

        mStoreListRlv.setNestedScrollingEnabled(false);
        mStoreListRlv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built once, around the first response's shop list; on later calls it is
        // only refreshed, so a new shop list reaches it only through setmStoreList below.
        if (mStoreListAdapter == null) {
            mStoreListAdapter = new ADA_TimesCardStoreListAdapter("1", shopCardByIdEntity.getShopList());
            mStoreListRlv.setAdapter(mStoreListAdapter);
        } else {
            mStoreListAdapter.notifyDataSetChanged();
        }

        mMealCardNameTv.setText(shopCardByIdEntity.getName());
        mTimesTv.setText(shopCardByIdEntity.getTimes() + "次");
        // Per-use price is the original price divided by the number of uses, for example "300" and
        // "10" give 30.0. A null or non-numeric value throws and is caught, so the price stays 0.
        double meal_price_per_time = 0;
        try {
            double originPrice = Double.parseDouble(shopCardByIdEntity.getOriginPrice());
            int count = Integer.parseInt(shopCardByIdEntity.getTimes());

            meal_price_per_time = originPrice / count;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The quotient goes through getBigDecimalPrice before display, the same helper used for
        // the other price fields.
        mPricePerTimeTv.setText(StringUtil.getBigDecimalPrice(String.valueOf(meal_price_per_time)) + "元/次");
        mTotalPriceTv.setText(StringUtil.getBigDecimalPrice(shopCardByIdEntity.getOriginPrice()) + "元");
        mMealCardPriceTv.setText(StringUtil.getBigDecimalPrice(shopCardByIdEntity.getPrice()) + "元");//次卡金额
        mValidityPeriodTv.setText(shopCardByIdEntity.getValidDay() + "个月");//有效期
        mExceptDateTv.setText(shopCardByIdEntity.getUseExcludeDate());//使用排除日期

        String useTime = "";
        // The slots are joined as "start-end" with a newline between them and none after the last;
        // two slots 09:00-12:00 and 14:00-18:00 give "09:00-12:00\n14:00-18:00".
        if (ListUtil.isListNotEmpty(shopCardByIdEntity.getTimeList())) {
            setViewVisibility(mUseTimeTv, true);//显示使用时间控件
            setViewVisibility(useTimeLayout, true);

            for (int i = 0; i < shopCardByIdEntity.getTimeList().size(); i++) {
                if (i < shopCardByIdEntity.getTimeList().size() - 1) {
                    useTime += shopCardByIdEntity.getTimeList().get(i).getStartTime() + "-" + shopCardByIdEntity.getTimeList().get(i).getEndTime() + "\n";
                } else {
                    useTime += shopCardByIdEntity.getTimeList().get(i).getStartTime() + "-" + shopCardByIdEntity.getTimeList().get(i).getEndTime();
                }
            }
        }
        // Shows "无" when no time slots were joined or the joined text is one character or shorter.
        mUseTimeTv.setText(StringUtil.isNotEmpty(useTime, true) ? (useTime.length() > 1 ? useTime : "无") : "无");//使用时间

        mReservationInformationTv.setText(shopCardByIdEntity.getAppointmentMsg());//预约信息

        // An empty or "0" limit is shown as unlimited; any other value N is shown as the most
        // people one card may serve.
        if (CommonUtils.isEmpty(shopCardByIdEntity.getFitPerNum()) || "0".equals(shopCardByIdEntity.getFitPerNum())) {
            mApplicableNumberTv.setText("不限制");
        } else {
            mApplicableNumberTv.setText("每张次卡最多" + (shopCardByIdEntity.getFitPerNum().equals("0") ? 1 : shopCardByIdEntity.getFitPerNum()) + "人使用");
        }

        // An empty age range is shown as unlimited; otherwise the value is shown followed by the
        // years unit.
        if (CommonUtils.isEmpty(shopCardByIdEntity.getFitAge())) {
            mSuitableForTheCrowdTv.setText("年龄群体：不限制");//适用人群
        } else {
            mSuitableForTheCrowdTv.setText("年龄群体：" + shopCardByIdEntity.getFitAge() + "岁");
        }

        mRuleReminderTv.setText(shopCardByIdEntity.getRuleHint());//规则说明

        mPriceTv.setText(StringUtil.getBigDecimalPrice(shopCardByIdEntity.getPrice()));//当前价格
        // The two prices are compared after the same formatting. When they match, the original
        // price is hidden; when they differ, it is shown with a yuan sign and struck through.
        if (StringUtil.getBigDecimalPrice(shopCardByIdEntity.getPrice()).equals(StringUtil.getBigDecimalPrice(shopCardByIdEntity.getOriginPrice()))) {
            mOldPriceTv.setVisibility(View.GONE);
        } else {//价格显示划掉效果
            mOldPriceTv.setText("\u00a5" + StringUtil.getBigDecimalPrice(shopCardByIdEntity.getOriginPrice()));//原价
            CustomUtils.setMiddleLine(mOldPriceTv);
        }

        // Opened from the user's own cards, the screen hides buyLl and linearLayout.
        if (enterType == FROM_MY_MEAL_CARD) {
            buyLl.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        }

        // This step needs mStoreListAdapter, which is created earlier in this method. When details
        // exist, the store list is replaced by the first detail's shop list.
        if (ListUtil.isListNotEmpty(shopCardByIdEntity.getDetail())) {//服务项目
            mMealCardContainsContentTv.setVisibility(View.VISIBLE);
            mStoreListAdapter.setmStoreList(shopCardByIdEntity.getDetail().get(0).getShopList());
            mMealCardContainsContentTv.setText(shopCardByIdEntity.getServiceDetail() != null ? shopCardByIdEntity.getServiceDetail() : "");
        } else {
            mMealCardContainsContentTv.setVisibility(View.GONE);
        }

        // Cleared on each response so that views added to these containers by a previous response
        // do not pile up.
        llLink.removeAllViews();
        llGoods.removeAllViews();


        mOtherMealCardRlv.setLayoutManager(new LinearLayoutManager(this));
        mOtherMealCardRlv.setNestedScrollingEnabled(false);
        // Built once, with the open time of the first response; later responses reuse it, and
        // onTimesCardDataReceived depends on it existing.
        if (mOtherMealCardAdapter == null) {
            mOtherMealCardAdapter = new ADA_TimesCardList(mContext, shopCardByIdEntity.getOpenTime(), "1");
            mOtherMealCardRlv.setAdapter(mOtherMealCardAdapter);
        }
        //获取其他次卡
        mPresenter.getTimesCardList(1, mShopId, mCardId);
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

    @Override
    public void onTimesCardDataReceived(TimesCardListEntity entity) {
        // The shop name is set before update so that every new row can use it.
        mOtherMealCardAdapter.setShopName(mShopName);
        mOtherMealCardAdapter.update(entity.getTimesCardList());
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void noMore() {

    }

    @Override
    public void hideSkeleton() {
        // Hides the skeleton bound in initViewsAndEvents; it must not be called before that method
        // has run.
        skeletonScreen.hide();
    }

    /**
     * The selected state of the collect icon mirrors mIsCollected; the layout's selector decides
     * how each state looks.
     */
    private void changeCollected() {
        mCollectIv.setSelected(mIsCollected);
    }

    private AlertDialog mShareDialog;

    /**
     * 分享弹框
     */
    public void umShareDialogShow() {
        // An open dialog is closed before a new one is built, so repeated taps never leave two
        // dialogs showing.
        if (mShareDialog != null) mShareDialog.dismiss();
        if (mCardEntity == null) return;
        // The share link leaves out the token, marks the visit as shared with isShare=true and
        // ends in the #/timeInfo fragment.
        String shareUrl = API.TIME_CARD_SHARE_URL + "?id=" + mCardId + "&shopId=" + mShopId + "&isShare=true#/timeInfo";
        final UMWeb web = new UMWeb(shareUrl);
        web.setTitle(mCardEntity.getName());//标题
        web.setDescription(mCardEntity.getServiceIntro());//描述
        // The thumbnail is the app's bundled share icon, decoded from resources, not the card's
        // image.
        web.setThumb(new UMImage(mContext, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app)));

        // A bottom sheet as wide as the screen and 900 pixels high, which closes on a tap outside
        // it.
        mShareDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_um_share_view)
                .setCancelableOntheOutside(true)
                .setWidthAndHeight(mScreenWidth, 900)
                .fromBottom(true)
                .create();

        mShareDialog.setOnClickListener(R.id.btn_share_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SHARE_MEDIA.WEIXIN and WEIXIN_CIRCLE buttons check for package
                // com.tencent.mm and show a toast instead of sharing when it is absent.
                if (isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_qq_space, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QZONE and QQ buttons check for package com.tencent.mobileqq in the same way.
                if (isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QZONE)//传入平台
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_sina, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SINA button does no install check and hands the share straight to the
                // library.
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.SINA)//传入平台
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_qq_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QQ)//传入平台
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_circle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareDialog != null) mShareDialog.dismiss();
            }
        });
        mShareDialog.show();

    }

    /**
     * Wraps CustomUtils.isInstalled, using this activity as the context for the package lookup.
     */
    private boolean isInstallByread(String packageName) {
        return CustomUtils.isInstalled(this, packageName);
    }


    /**
     * 友盟分享监听
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @param platform 平台类型
         * @descrption 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @param platform 平台类型
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ACT_RecoveryTimesCardDetails.this.mContext, "分享成功", Toast.LENGTH_LONG).show();
            if (mShareDialog != null) mShareDialog.dismiss();
        }

        /**
         * @param platform 平台类型
         * @param t 错误原因
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The failure toast adds the Throwable's message to the text.
            Toast.makeText(ACT_RecoveryTimesCardDetails.this.mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            if (mShareDialog != null) mShareDialog.dismiss();
        }

        /**
         * @param platform 平台类型
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancel toast is shown for each platform except one whose name is "QQ"; the dialog
            // is closed in both cases.
            if (!platform.getName().equals("QQ"))
                Toast.makeText(ACT_RecoveryTimesCardDetails.this.mContext, "取消分享", Toast.LENGTH_LONG).show();
            if (mShareDialog != null) mShareDialog.dismiss();
        }
    };


    /**
     * 打开次卡详情
     */
    public static void startAct(Context mContext, String mCardId, String mShopId, String mShopName, String mCardImageUrl, String mOpenTime) {
        // Fills the extras that getBundleExtras reads, with enterType fixed to FROM_HOME_PAGE.
        // Callers from other entry points have to build their own Intent to pass
        // FROM_MY_MEAL_CARD.
        Intent intent = new Intent(mContext, ACT_RecoveryTimesCardDetails.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardId", mCardId);
        bundle.putSerializable("shopId", mShopId);
        bundle.putSerializable("shopName", mShopName);
        bundle.putSerializable("cardImageUrl", mCardImageUrl);
        bundle.putSerializable("enterType", FROM_HOME_PAGE);
        bundle.putSerializable("openTime", mOpenTime);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
