/*
 * Shows the details of a times (meal) card. initViewsAndEvents reads the card id, shop id and
 * display extras from the launching Intent, asks the presenter for the card, and covers the
 * loading view with a skeleton until the presenter calls hideSkeleton. The presenter calls
 * getTimeCard, which fills the banner, texts, prices, store list and usage times. Depending on
 * enterType, it then hides sections and may request other cards, which arrive in
 * onTimesCardDataReceived. onClick handles back, the web detail page, sharing through a bottom
 * dialog of Umeng share buttons, toggling the shop collection, and ordering; collecting and
 * ordering first require a non-empty Constants.TOKEN.
 */
package com.bellemex.ylt.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.yonyou.framework.library.base.BaseAppCompatActivity;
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

/**
 * 套餐次卡详情
 */

public class ACT_MealCardDetails extends BaseActivity<TimeCardDetailsPresenterImpl> implements ITimeCardDetailsView {
    /**
     * Compared with enterType in getTimeCard: this value hides the rule layout and returns before
     * the other-cards list is set up or requested.
     */
    public static final int FROM_HOME_PAGE = 55555;
    /**
     * This value hides both the buy bar and the rule layout, but getTimeCard still goes on to load
     * the other-cards list.
     */
    public static final int FROM_MY_MEAL_CARD = 66666;

    //标题
    RelativeLayout mTitleRl;
    //加载布局
    FrameLayout mLoadingTargetView;
    //轮播
    Banner mBanner;
    //次卡名称
    TextView mNameTv;
    //描述
    TextView mDescriptionTv;
    //已售数量
    TextView mReservedCountTv;
    //适用门店列表
    RecyclerView mStoreListRlv;
    //餐卡名称
    TextView mMealCardNameTv;
    //次数
    TextView mTimesTv;


    /**
     * Filled with the origin price divided by the number of times, not with the sale price.
     */
    TextView mPricePerTimeTv; //单次价格

    //总价
    TextView mTotalPriceTv;
    //次卡价格
    TextView mMealCardPriceTv;
    //餐卡包含的套餐内容
    TextView mMealCardContainsContentTv;
    //有效期
    TextView mValidityPeriodTv;
    //除外日期
    TextView mExceptDateTv;
    //可使用时间段
    TextView mUseTimeTv;

    TextView mReservationInformationTv; //预约须知
    //适用人数
    TextView mApplicableNumberTv;

    //适用人群
    TextView mSuitableForTheCrowdTv;

    //使用规则提示
    TextView mRuleReminderTv;

    //规则提示布局
    LinearLayout linearLayout;

    //可使用时间布局
    LinearLayout useTimeLayout;

    //底部按钮布局
    LinearLayout buyLl;

    //餐卡对象
    private ShopCardByIdEntity mCardEntity;
    //餐卡ID
    private String mCardId;
    //门店ID
    private String mShopId;

    /**
     * Passed on to the order page and to the other-cards adapter through setShopName.
     */
    private String mShopName; //门店名称，用来传参至确认支付订单页面

    private String mOpenTime; //营业时间

    /**
     * Starts false and is changed only by cancelCollect and doCollect, so the first tap on the
     * collect icon always requests an add.
     */
    private boolean mIsCollected = false;   //是否被收藏

    /**
     * Taken from the Intent and only forwarded to the order page; the banner uses the URLs in the
     * card data instead.
     */
    private String mCardImageUrl;   //次卡图片路径

    //底部价格
    TextView mPriceTv;

    /**
     * Shows the struck-through origin price only when its formatted value differs from the
     * formatted sale price; otherwise it is hidden.
     */
    TextView mOldPriceTv;

    //适用门店列表
    private ADA_TimesCardStoreListAdapter mStoreListAdapter;

    //其他次卡列表
    RecyclerView mOtherMealCardRlv;
    //其他餐卡
    private ADA_TimesCardList mOtherMealCardAdapter;

    //收藏
    ImageView mCollectIv;

    /**
     * Built in initViewsAndEvents right after the card request is issued, and hidden in
     * hideSkeleton.
     */
    private SkeletonScreen skeletonScreen;


    //进入次卡详情的方式
    private int enterType =0;


    /**
     * Left empty; the extras are read from getIntent() in initViewsAndEvents instead.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_meal_card_details;
    }

    @Override
    protected View getLoadingTargetView() {
        // This view is both the base class loading target and the anchor the skeleton is bound to.
        return mLoadingTargetView;
    }

    @Override
    protected void initViewsAndEvents() {

        // Sets a white status bar with light-mode styling, and adjusts the title bar for an
        // immersive status bar.
        StatusBarUtil.setStatusBarColor(this,R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext,mTitleRl);

        Intent intent = getIntent();
        mCardId = intent.getStringExtra("cardId");
        mShopId = intent.getStringExtra("shopId");
        mShopName = intent.getStringExtra("shopName");
        mCardImageUrl = intent.getStringExtra("cardImageUrl");
        mOpenTime = intent.getStringExtra("openTime");
        // Defaults to 0, which matches neither FROM_ constant, so every section stays visible and
        // the other cards are loaded.
        enterType = intent.getIntExtra("enterType",0);

        Log.e("xx","mCardId:"+mCardId+"  mShopId:"+mShopId);
        Log.e("xx","shopName:"+mShopName+"  mCardImageUrl:"+mCardImageUrl);
        Log.e("xx","mOpenTime:"+mOpenTime+"  enterType:"+enterType);
        // Sent even when Constants.TOKEN is empty, so the details can load for a user who is not
        // logged in.
        mPresenter.getTimeCardData(Constants.TOKEN,mCardId,mShopId);

        // The shimmer skeleton runs a 1000 ms cycle until hideSkeleton is called.
        skeletonScreen = Skeleton.bind(mLoadingTargetView)
                .load(R.layout.skeleton_shop_detail)
                .color(R.color.shimmer_color)
                .duration(1000)
                .show();


    }


    /***
     * 重载基类方法
     **/
    @Override
    protected boolean isApplyStatusBarTranslucency() {
        // These base-class hooks turn off translucency, event-bus binding and custom transitions,
        // so the null transition mode below is not used for a custom animation.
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
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    /**
     * Business errors are ignored here; the skeleton goes away only when the presenter calls
     * hideSkeleton.
     */
    @Override
    public void showBusinessError(ErrorBean error) {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:  //返回
                finish();
                break;
            case R.id.see_detail_rl:    //查看详情
                Bundle b = new Bundle();
                b.putSerializable("title","次卡详情");
                // The detail page URL carries the token, the card id and the shop id; enterType 1
                // is passed to the web view.
                b.putSerializable("url", API.TIME_CARD_SHARE_URL +"?token="+ Constants.TOKEN +"&id="+mCardId+"&shopId="+mShopId);
                b.putInt("enterType",1);
                b.putSerializable("description", mDescriptionTv.getText().toString());
                readyGo(ACT_WebView.class, b);
                break;
            case R.id.share_iv:     //分享
                umShareDialogShow();
                break;
            case R.id.collect_iv: //收藏
                // Collecting needs a login; without a token it logs an analytics event, opens the
                // login page and stops.
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(this.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                    return;
                }

                // The collect request is keyed by mShopId, not by the card id, so it toggles the
                // shop's collection state.
                if (mIsCollected) {
                    mPresenter.setCancelMessage(Constants.TOKEN,mShopId);
                } else {
                    mPresenter.setCollectMessage(Constants.TOKEN,mShopId, Constants.COMPANYID);
                }
                break;
            case R.id.order_now_tv: //立即下单

                // Same login gate as collect, but it starts the login activity with a plain
                // Intent.
                if (TextUtils.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(this.getApplicationContext(), "User_Login_Open_Count");
                    Intent intent = new Intent(this,ACT_UserLogin.class);
                    startActivity(intent);
                    return;
                }

                //统计购买按钮点击
                MobclickAgent.onEvent(mContext.getApplicationContext(), "CountCard_BuyButton_Click", "CountCardDetail");

                // Ordering needs the loaded entity for the id, name, price and end date, so taps
                // before getTimeCard succeeds do nothing.
                if (mCardEntity == null) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("shopName",mShopName);
                bundle.putString("cardImageUrl",mCardImageUrl);
                bundle.putString("cardId",mCardEntity.getId());
                bundle.putString("cardName",mCardEntity.getName());
                bundle.putString("price",mCardEntity.getPrice());
                bundle.putString("endDate",mCardEntity.getEndDate());
                bundle.putString("applyType","2");
                bundle.putString("shopId",mShopId); //次卡所属门店id
                readyGo(ACT_ConfirmPayment.class, bundle);
                break;

        }
    }

    @Override
    public void getTimeCard(ShopCardByIdEntity entity) {
        // A null entity or one with an empty id is ignored, which leaves the screen and
        // mCardEntity as they were.
        if(null == entity || StringUtil.isEmpty(entity.getId())) {
            return;
        }
        mCardEntity = entity;
        //设置轮播图
        List<ShopCardByIdEntity.BannerListEntity> bannerEntities = entity.getBannerList();
        if (null != bannerEntities && !bannerEntities.isEmpty()) {
            List<String> imageUrls = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            // One empty title is added per image so the banner's title list is the same size as
            // its image list.
            for (int i = 0; i < bannerEntities.size(); i++) {
                titles.add("");
                imageUrls.add(bannerEntities.get(i).getImageUrl());
            }
            if (mBanner != null) {
                mBanner.setBannerStyle(1);
                mBanner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        if (context != null) {
                            // Glide shows the default banner image while loading and on error; a
                            // null context skips the load.
                            Glide.with(context).load(path).error(R.mipmap.ic_banner_default).dontAnimate().placeholder(R.mipmap.ic_banner_default).into(imageView);
                        }
                    }
                });
                mBanner.setImages(imageUrls);
                mBanner.setBannerAnimation(Transformer.DepthPage);
                mBanner.setBannerTitles(titles);
                mBanner.isAutoPlay(true);
                // Auto-play advances every 3000 ms with the DepthPage transition.
                mBanner.setDelayTime(3000);
                mBanner.setIndicatorGravity(6);
            }
        }

        if ((null != mBanner)) {
            // start() is called even when the card has no banner images and the banner was not
            // configured above.
            mBanner.start();
        }
        //餐卡名称
        mNameTv.setText(entity.getName());
        //餐卡描述
        mDescriptionTv.setText(entity.getServiceIntro());
        //已出售
        mReservedCountTv.setText("已售" + entity.getSellNum());
        //适用门店
        mStoreListRlv.setNestedScrollingEnabled(false);
        // A new layout manager is set on every call, but the adapter is created only on the first
        // call with the first entity's shop list; later calls only notify it.
        mStoreListRlv.setLayoutManager(new LinearLayoutManager(this));
        if(null == mStoreListAdapter) {
            mStoreListAdapter = new ADA_TimesCardStoreListAdapter("0",entity.getShopList());
            mStoreListRlv.setAdapter(mStoreListAdapter);
        } else {
            mStoreListAdapter.notifyDataSetChanged();
        }
        //餐卡名称
        mMealCardNameTv.setText(entity.getName());
        //餐卡次数
        mTimesTv.setText(entity.getTimes() + "次");

        //单次价格
        double oldPrice = 0;
        try {
            // Example: origin price "300" and times "10" give 30.0. A null or non-numeric value
            // throws, the catch leaves oldPrice at 0, and the label shows the formatted 0.
            oldPrice = Double.parseDouble(entity.getOriginPrice()) / Integer.parseInt(entity.getTimes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPricePerTimeTv.setText(StringUtil.getBigDecimalPrice(String.valueOf(oldPrice)) + "元/次");

        //总价
        mTotalPriceTv.setText(StringUtil.getBigDecimalPrice(entity.getOriginPrice()) + "元");
        //次卡价格
        mMealCardPriceTv.setText(StringUtil.getBigDecimalPrice(entity.getPrice()) + "元");


        //餐卡包含的套餐内容
        if (!ListUtil.isListNotEmpty(entity.getDetail())) {
            mMealCardContainsContentTv.setVisibility(View.GONE);
        } else {
            // When detail entries exist, the store list is replaced with the shop list of the
            // first detail entry, and the service detail text is shown.
            mStoreListAdapter.setmStoreList(entity.getDetail().get(0).getShopList());
            mMealCardContainsContentTv.setVisibility(View.VISIBLE);
            mStoreListAdapter.setmStoreList(entity.getDetail().get(0).getShopList());
            mMealCardContainsContentTv.setText(entity.getServiceDetail());
        }
        //有效期时间
        mValidityPeriodTv.setText(entity.getValidDay() + "个月");
        //除外日期
        mExceptDateTv.setText(entity.getUseExcludeDate());
        //套餐可使用时间段
        String time = "";
        // Joins each time slot as "start-end", with newlines between slots but none at the end.
        // Example: slots 09:00–11:00 and 14:00–17:00 give "09:00-11:00\n14:00-17:00".
        if (ListUtil.isListNotEmpty(entity.getTimeList())) {
            setViewVisibility(mUseTimeTv, true);
            setViewVisibility(useTimeLayout, true);
            for (int i = 0; i < entity.getTimeList().size(); i ++) {
                if (i < entity.getTimeList().size() - 1) {
                    time = time + entity.getTimeList().get(i).getStartTime() + "-" +entity.getTimeList().get(i).getEndTime() + "\n";
                } else {
                    time = time + entity.getTimeList().get(i).getStartTime() + "-" +entity.getTimeList().get(i).getEndTime();
                }
            }
        }

        // An empty list leaves time as "" and the label shows "无"; the visibility of the time
        // views is changed only when the list has entries.
        if (StringUtil.isNotEmpty(time, true) && time.length() > 1) {
            mUseTimeTv.setText(time);
        } else {
            mUseTimeTv.setText("无");
        }

        //预约须知
        mReservationInformationTv.setText(entity.getAppointmentMsg());

        // An empty value or "0" means unlimited; any other value N shows "at most N people per
        // card".
        if (CommonUtils.isEmpty(entity.getFitPerNum()) || "0".equals(entity.getFitPerNum())) {
            mApplicableNumberTv.setText("不限制");
        } else {
            mApplicableNumberTv.setText("每张次卡最多" + (entity.getFitPerNum().equals("0")?1:entity.getFitPerNum()) + "人使用");
        }

        // An empty age shows no restriction; otherwise the value is shown with the 岁 suffix.
        if (CommonUtils.isEmpty(entity.getFitAge())){
            mSuitableForTheCrowdTv.setText("年龄群体：不限制");
        }else {
            mSuitableForTheCrowdTv.setText("年龄群体：" + entity.getFitAge() + "岁");
        }

        mRuleReminderTv.setText(entity.getRuleHint());

        mPriceTv.setText(StringUtil.getBigDecimalPrice(entity.getPrice()));

        // The comparison is done on the formatted strings, so two raw values that format the same
        // count as equal and hide the old price.
        if(!StringUtil.getBigDecimalPrice(entity.getPrice()).equals(StringUtil.getBigDecimalPrice(entity.getOriginPrice()))){
            mOldPriceTv.setText("¥" + StringUtil.getBigDecimalPrice(entity.getOriginPrice()));
            CustomUtils.setMiddleLine(mOldPriceTv);
        }else{
            mOldPriceTv.setVisibility(View.GONE);
        }

        // Home-page entries stop here, so the other-cards section gets neither an adapter nor a
        // request.
        if (enterType == FROM_HOME_PAGE ){
            linearLayout.setVisibility(View.GONE);
            return;
        }else if (enterType == FROM_MY_MEAL_CARD){
            buyLl.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        }

        //其他门店餐卡
        mOtherMealCardRlv.setLayoutManager(new LinearLayoutManager(this));
        mOtherMealCardRlv.setNestedScrollingEnabled(false);

        String timeIntersection;
        // The adapter is created once, with the card's open time from the entity; later calls
        // reuse it and only issue a new request.
        if (mOtherMealCardAdapter == null) {
            //营业时间
            timeIntersection = entity.getOpenTime();
            mOtherMealCardAdapter = new ADA_TimesCardList(mContext, timeIntersection,"0");
            mOtherMealCardRlv.setAdapter(mOtherMealCardAdapter);
        }
        // Requests page 1 of the other cards for this shop, passing the current card id; the
        // result arrives in onTimesCardDataReceived.
        mPresenter.getTimesCardList(1,mShopId,mCardId);//加载其他次卡
    }

    @Override
    public void cancelCollect() {
        // Called by the presenter after a cancel; the flag is kept in step with the icon's
        // selected state.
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
        // Uses the adapter that getTimeCard creates before it sends this request; the shop name is
        // set before the list is replaced.
        mOtherMealCardAdapter.setShopName(mShopName);
        mOtherMealCardAdapter.update(entity.getTimesCardList());
    }

    @Override
    public void showToast(String str) {

    }

    @Override
    public void noMore() {

    }

    @Override
    public void hideSkeleton(){
        // Ends the shimmer placeholder that was started in initViewsAndEvents.
        skeletonScreen.hide();
    }

    private void changeCollected() {
        // The collect icon's selected state shows the collected look.
        mCollectIv.setSelected(mIsCollected);
    }

    /**
     * Only one share dialog is kept; any earlier one is dismissed before a new one is built.
     */
    private AlertDialog mShareDialog;
    public void umShareDialogShow() {
        // The shared title and description come from the loaded card, so the dialog does not open
        // before the data arrives.
        if (mCardEntity == null) {
            return;
        }
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
        UMImage img = new UMImage(mContext, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app));
        // The share link has no token, unlike the detail page URL; it adds isShare=true and a
        // timeInfo fragment route.
        String url = API.TIME_CARD_SHARE_URL +"?id="+mCardId+"&shopId="+mShopId+"&isShare=true#/timeInfo";
        final UMWeb web = new UMWeb(url);
        web.setTitle(mCardEntity.getName());
        web.setDescription(mCardEntity.getServiceIntro());
        web.setThumb(img);// 本地资源图片
        // The dialog is built at full screen width and 900 px high, slides from the bottom and
        // closes on an outside tap.
        mShareDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_um_share_view)
                .setCancelableOntheOutside(true)
                .setWidthAndHeight(mScreenWidth, 900)
                .fromBottom(true)
                .create();
        mShareDialog.setOnClickListener(R.id.btn_share_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // WeChat sharing first checks that the com.tencent.mm package is installed, and
                // shows a toast instead if it is not.
                boolean res = isInstallByread("com.tencent.mm");//是否安装微信
                if (res) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }
            }
        });

        mShareDialog.setOnClickListener(R.id.btn_share_qq_space, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both QQ targets (QZone and QQ friends) check for the com.tencent.mobileqq
                // package.
                boolean res = isInstallByread("com.tencent.mobileqq");//是否安装qq
                if (res) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_sina, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sina Weibo sharing runs without any install check.
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(shareListener).share();
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_qq_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean res = isInstallByread("com.tencent.mobileqq");//是否安装qq
                if (res) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_circle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean res = isInstallByread("com.tencent.mm");//是否安装微信
                if (res) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no share is started.
                if (mShareDialog != null) {
                    mShareDialog.dismiss();
                }
            }
        });
        mShareDialog.show();
    }

    private boolean isInstallByread(String packageName) {
        // Thin wrapper so each button handler can check a package name with this activity as the
        // context.
        return CustomUtils.isInstalled(this, packageName);
    }

    /**
     * One listener serves every share button; the result, error and cancel callbacks each close
     * the dialog after reporting.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A long toast reports success before the dialog is closed.
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The error message from the throwable is appended to the failure toast.
            Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // The cancel toast is skipped when the platform name is "QQ"; the dialog is still
            // dismissed.
            if (!platform.getName().equals("QQ")) {
                Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
            }
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }
    };
}
