/*
 * Shows the detail page of a group-buy offer on a times card and starts the orders to open a
 * group, join one, or buy alone. On start it reads ids from the Intent and asks the presenter for
 * three things: the card data, the group-buy detail and the list of open groups. Results come back
 * through the view callbacks getTimeCard, getDetailResult and getGroupMemberSpellCall, which fill
 * mCardEntity, secDetailEntity and groupMemberDto. The purchase paths need the first two of these
 * to be loaded. A CountDownTimer shows the time left in the activity and asks for the detail again
 * when it finishes; the list adapter runs its own timers, and both are cancelled in onDestroy.
 */
package com.bellemex.ylt.activity.ljy;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.bellemex.ylt.adapter.home.ADA_TimesCardList;
import com.bellemex.ylt.adapter.ljy.JoinSpellGroupListAdapter;
import com.bellemex.ylt.pojo.ShopCardByIdEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.pojo.secondkill.SecDetailEntity;
import com.bellemex.ylt.pojo.spellgroup.GroupMemberDto;
import com.bellemex.ylt.pojo.spellgroup.SpellGroupUserDto;
import com.bellemex.ylt.presenter.ljy.LSpellGroupDetailImpl;
import com.bellemex.ylt.presenter.ljy.LSpellGroupDetailView;
import com.bellemex.ylt.widget.WidgetUtil;
import com.bellemex.ylt.widget.dialog.SpellGroupDialog;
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
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:拼团详情页面
 */
public class SpellGroupDetailActivity extends LBaseActivity<LSpellGroupDetailImpl> implements LSpellGroupDetailView {

    /**
     * Values of the "enterType" extra. getTimeCard compares enterType with them to hide the bottom
     * areas and to decide whether the list of other cards is loaded.
     */
    public final static int FROM_HOME_PAGE = 55555;
    public final static int FROM_MY_MEAL_CARD = 66666;
    Banner mBanner;
    TextView mNameTv;
    RelativeLayout mTitleRl;
    FrameLayout mLoadingTargetView;
    /**
     * Mirrors the server's favourite state. doCollect and cancelCollect set it, and the collect
     * click reads it to choose between collecting and cancelling.
     */
    private boolean mIsCollected = false;
    ImageView mCollectIv;
    LinearLayout ll_spell_group_par, useTimeLayout, linearLayout, buyLl;
    private SkeletonScreen skeletonScreen;
    /**
     * Card and shop ids from the Intent. They are sent to the card data and other-card list
     * requests and used in the detail and share URLs.
     */
    private String mCardId;
    private String mShopId;
    /**
     * Holds the activity countdown. countDownTimer() cancels the previous one before starting a
     * new one, so at most one runs even when the detail is loaded again.
     */
    private CountDownTimer countDownTimer;
    TextView mReservedCountTv, tvSecond, tvMinute, tvHour, tv_price, alonePrice_tv,
            mTimesTv, mPricePerTimeTv, mTotalPriceTv, mMealCardPriceTv, tv_act_time,
            mMealCardContainsContentTv, mValidityPeriodTv, mExceptDateTv, mUseTimeTv,
            mReservationInformationTv, mApplicableNumberTv, mSuitableForTheCrowdTv,
            mMealCardNameTv, tv_groupPrice, groupPrice_tv, tv_groupSize, tv_joinNumber,
            mRuleReminderTv, mDescriptionTv;
    RecyclerView mOtherMealCardRlv, mStoreListRlv, recyclerViewGroup;
    /**
     * Stays null until getTimeCard receives an entity with a non-empty id. Every purchase path and
     * the share dialog return early while it is null.
     */
    private ShopCardByIdEntity mCardEntity;
    private String mCardImageUrl;
    private String mOpenTime;
    private String mShopName;
    private ADA_TimesCardStoreListAdapter mStoreListAdapter;
    private ADA_TimesCardList mOtherMealCardAdapter;
    /**
     * Set only in getDetailResult. Group-buy paths request the detail again while it is null, and
     * the solo buy path just returns.
     */
    SecDetailEntity secDetailEntity;
    LinearLayout ll_actPar, ll_group_buy, ll_long_buy, ll_joingroup_buy;
    private JoinSpellGroupListAdapter joinSpellGroupListAdapter;

    /**
     * Any value other than FROM_HOME_PAGE or FROM_MY_MEAL_CARD, including the default 0, keeps the
     * bottom buy area and loads the other-card list.
     */
    private int enterType = 0; //0普通入口或广告入口（有底部按钮）
    /**
     * A value of 1 shows only the join-group button, for the share entry. Any other value shows
     * the open-group and solo-buy buttons.
     */
    private int shareType;
    /**
     * Order id of the group opener. It is set only when the Intent carries "kaituanId", so it
     * stays null otherwise, and it is passed by the bottom join-group button.
     */
    private String kaituanId;
    /**
     * Last non-empty member list. showGroupDialog needs it and requests it again while it is null.
     */
    GroupMemberDto groupMemberDto;

    @Override
    protected View getLoadingTargetView() {
        return mLoadingTargetView;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_spell_group_detail;
    }

    /**
     * Sets up the status bar, reads the Intent extras, picks the bottom buttons and fires the
     * three presenter requests. After that it binds a shimmer skeleton over mLoadingTargetView,
     * which hideSkeleton removes.
     */
    @Override
    protected void initViewsAndEvents() {
        //设置沉浸式状态栏
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        //标题栏适配沉浸式状态栏
        CustomUtils.setImmersiveStatusBar(mContext, mTitleRl);

        // groupActivitiId and groupWorkGoodsId are read here. Every later detail and member-list
        // request, including the timer refreshes, reuses them.
        Intent intent = getIntent();
        mCardId = intent.getStringExtra("cardId");
        mShopId = intent.getStringExtra("shopId");
        mShopName = intent.getStringExtra("shopName");
        mCardImageUrl = intent.getStringExtra("cardImageUrl");
        mOpenTime = intent.getStringExtra("openTime");
        enterType = intent.getIntExtra("enterType", 0);
        shareType = intent.getIntExtra("shareType", 0);
        groupActivitiId = intent.getStringExtra("groupActivitiId");
        groupWorkGoodsId = intent.getStringExtra("groupWorkGoodsId");

        if (intent.hasExtra("kaituanId")) {
            kaituanId = intent.getStringExtra("kaituanId");
        }

        if (shareType == 1) {
            //分享
            ll_joingroup_buy.setVisibility(View.VISIBLE);
            ll_long_buy.setVisibility(View.GONE);
            ll_group_buy.setVisibility(View.GONE);
        } else {//开团
            ll_joingroup_buy.setVisibility(View.GONE);
            ll_long_buy.setVisibility(View.VISIBLE);
            ll_group_buy.setVisibility(View.VISIBLE);
        }


        //拼团列表
        initRv();

        // Card data needs the login token. The detail and member-list requests use only the
        // activity and goods ids, so they run without login.
        mPresenter.getTimeCardData(Constants.TOKEN, mCardId, mShopId);

        mPresenter.getDetailCall(groupActivitiId, groupWorkGoodsId);
        //开团拼单列表
        mPresenter.getGroupMemberSpellCall(groupActivitiId, groupWorkGoodsId);

        //骨架屏
        skeletonScreen = Skeleton.bind(mLoadingTargetView)
                .load(R.layout.skeleton_shop_detail)
                .shimmer(true)
                .angle(20)
                .color(R.color.shimmer_color)
                .duration(1000)
                .show();
    }

    /**
     * Sets up the open-groups list. Clicks on an item's join button and the expiry of an item's
     * countdown are routed back to this activity.
     */
    private void initRv() {
        recyclerViewGroup.setLayoutManager(new LinearLayoutManager(mContext));
        joinSpellGroupListAdapter = new JoinSpellGroupListAdapter();
        recyclerViewGroup.setAdapter(joinSpellGroupListAdapter);
        joinSpellGroupListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter item gives the goods id and the opener's order id that
                // joinSpellGroupOrder needs for that one group.
                SpellGroupUserDto item = joinSpellGroupListAdapter.getItem(position);
                if (view.getId() == R.id.tv_tojoin) {
                    //去参团
                    joinSpellGroupOrder(item.getGroupWorkGoodsId(), item.getId());
                }
            }
        });

        // When an item's countdown ends, the whole member list is requested again, so
        // getGroupMemberSpellCall can hide the section if no groups are left.
        joinSpellGroupListAdapter.setTimerListener(new JoinSpellGroupListAdapter.TimerListener() {
            @Override
            public void onFinish(boolean bl) {
                mPresenter.getGroupMemberSpellCall(groupActivitiId, groupWorkGoodsId);
            }
        });

    }

    /**
     * Handles taps by view id. Favourite and every buy path first check Constants.TOKEN and open
     * the login screen, with an analytics event, when it is empty.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                //返回
                finish();
                break;
            case R.id.collect_iv:
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                    return;
                }
                //收藏或取消收藏
                if (mIsCollected) {
                    mPresenter.setCancelMessage(Constants.TOKEN, mShopId);
                } else {
                    mPresenter.setCollectMessage(Constants.TOKEN, mShopId, Constants.COMPANYID);
                }
                break;
            case R.id.tv_more:
                showGroupDialog();
                break;
            case R.id.ll_group_buy:
                //我要开团
                openSpellGroupOrder();
                break;
            case R.id.ll_joingroup_buy:
                //参团购买
                joinSpellGroupOrder(groupWorkGoodsId, kaituanId);
                break;
            // Solo purchase at the normal price: the bundle carries secDetailEntity.getPrice() and
            // the card's own id, with "from" set to 0.
            case R.id.ll_long_buy:
                if (TextUtils.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(getApplicationContext(), "User_Login_Open_Count");
                    Intent intent = new Intent(this, ACT_UserLogin.class);
                    startActivity(intent);
                    return;
                }

                // Unlike the group-buy paths, it does not request the missing detail again, so the
                // tap does nothing until both loads have finished.
                if (mCardEntity == null || secDetailEntity == null) {
                    return;
                }
                // Prefers the first banner image of the card. If there are no banners, it keeps
                // the image URL from the Intent.
                if (CollectionsUtils.isNotEmpty(mCardEntity.getBannerList())) {
                    mCardImageUrl = mCardEntity.getBannerList().get(0).getImageUrl();
                }
                MobclickAgent.onEvent(mContext.getApplicationContext(), "CountCard_BuyButton_Click", "CountCardDetail");
                Bundle bundle = new Bundle();
                bundle.putString("shopName", mShopName);
                bundle.putString("cardImageUrl", mCardImageUrl);
                bundle.putString("cardId", mCardEntity.getId());
                bundle.putString("cardName", mCardEntity.getName());
                bundle.putString("price", String.valueOf(secDetailEntity.getPrice()));
                bundle.putString("endDate", mCardEntity.getEndDate());
                bundle.putString("applyType", "2");
                bundle.putString("shopId", mShopId);
                bundle.putInt("from", 0);
                readyGo(ACT_ConfirmPayment.class, bundle);
                break;
            case R.id.see_detail_rl:
                //点击服务说明webview
                Bundle b = new Bundle();
                b.putSerializable("title", "次卡详情");
                // Query string built from the current token, card id and shop id. The description
                // text already shown on screen is passed along as well.
                b.putSerializable("url", API.TIME_CARD_SHARE_URL + "?token=" + Constants.TOKEN + "&id=" + mCardId + "&shopId=" + mShopId);
                b.putInt("enterType", 1);
                b.putSerializable("description", mDescriptionTv.getText().toString());
                readyGo(ACT_WebView.class, b);
                break;
            case R.id.share_iv:
                umShareDialogShow();
                break;
            default:
                break;
        }
    }


    /**
     * Starts an order that opens a new group. The checks run in this order: login, detail loaded,
     * card loaded, activity status; each one returns before the next.
     */
    private void openSpellGroupOrder() {
        if (TextUtils.isEmpty(Constants.TOKEN)) {
            MobclickAgent.onEvent(getApplicationContext(), "User_Login_Open_Count");
            Intent intent = new Intent(this, ACT_UserLogin.class);
            startActivity(intent);
            return;
        }

        // A tap before the detail has arrived starts that request again and then returns, so the
        // user has to tap once more after it loads.
        if (secDetailEntity == null) {
            mPresenter.getDetailCall(groupActivitiId, groupWorkGoodsId);
            return;
        }

        if (mCardEntity == null) {
            return;
        }

        // Status 0 (not started) and 4 (ended) block the order. Any other status, such as 3 in
        // progress, passes through.
        if (secDetailEntity.getStatus() == 0) {
            Toast.makeText(mContext, "活动尚未开始，请耐心等待..", Toast.LENGTH_SHORT).show();
            return;
        } else if (secDetailEntity.getStatus() == 4) {
            Toast.makeText(mContext, "活动已结束", Toast.LENGTH_SHORT).show();
            return;
        }

        // For group buys the image, card id and price come from the group-buy detail, not the
        // card. "goodsId" is the detail's own id.
        mCardImageUrl = secDetailEntity.getImageDetail();
        MobclickAgent.onEvent(mContext.getApplicationContext(), "CountCard_BuyButton_Click", "CountCardDetail");
        Bundle bundle = new Bundle();
        bundle.putString("shopName", mShopName);
        bundle.putString("cardImageUrl", mCardImageUrl);
        bundle.putString("cardId", secDetailEntity.getGoodsId());
        bundle.putString("cardName", mCardEntity.getName());
        bundle.putString("price", String.valueOf(secDetailEntity.getGroupPrice()));
        bundle.putString("endDate", mCardEntity.getEndDate());
        bundle.putString("applyType", "2");
        bundle.putString("shopId", mShopId);
        bundle.putString("groupActivitiId", secDetailEntity.getGroupActivitiId());
        bundle.putString("goodsId", secDetailEntity.getId());//拼团商品id
        // "from" marks the flow: 0 is solo buy, 3 opens a group and 4 joins one.
        bundle.putInt("from", 3);
        readyGo(ACT_ConfirmPayment.class, bundle);
    }

    /**
     * @param goodsId         拼团商品id
     * @param kaituanDetailId 开团人的订单id
     */
    private void joinSpellGroupOrder(String goodsId, String kaituanDetailId) {

        // Same guards as openSpellGroupOrder. The differences are the "not started" toast text and
        // that the caller supplies the goods id and opener order id.
        if (TextUtils.isEmpty(Constants.TOKEN)) {
            MobclickAgent.onEvent(getApplicationContext(), "User_Login_Open_Count");
            Intent intent = new Intent(this, ACT_UserLogin.class);
            startActivity(intent);
            return;
        }

        if (secDetailEntity == null) {
            mPresenter.getDetailCall(groupActivitiId, groupWorkGoodsId);
            return;
        }

        if (mCardEntity == null) {
            return;
        }

        if (secDetailEntity.getStatus() == 0) {
            Toast.makeText(mContext, "活动即将开始", Toast.LENGTH_SHORT).show();
            return;
        } else if (secDetailEntity.getStatus() == 4) {
            Toast.makeText(mContext, "活动已结束", Toast.LENGTH_SHORT).show();
            return;
        }

        mCardImageUrl = secDetailEntity.getImageDetail();
        MobclickAgent.onEvent(mContext.getApplicationContext(), "CountCard_BuyButton_Click", "CountCardDetail");
        Bundle bundle = new Bundle();
        bundle.putString("shopName", mShopName);
        bundle.putString("cardImageUrl", mCardImageUrl);
        bundle.putString("cardId", secDetailEntity.getGoodsId());
        bundle.putString("cardName", mCardEntity.getName());
        bundle.putString("price", String.valueOf(secDetailEntity.getGroupPrice()));
        bundle.putString("endDate", mCardEntity.getEndDate());
        bundle.putString("applyType", "2");
        bundle.putString("shopId", mShopId);
        bundle.putString("groupActivitiId", secDetailEntity.getGroupActivitiId());
        // For list or dialog joins these come from the chosen item. For the bottom button they
        // come from the Intent.
        bundle.putString("goodsId", goodsId);//拼团商品id
        bundle.putString("kaituanDetailsId", kaituanDetailId);//开团订单id
        bundle.putInt("from", 4);
        readyGo(ACT_ConfirmPayment.class, bundle);
    }

    /**
     * Ids of the activity and the group-buy goods, read in initViewsAndEvents. They key every
     * detail and member-list request.
     */
    private String groupActivitiId;
    private String groupWorkGoodsId;

    /**
     * Receives the open-groups list. An empty list hides the section and returns before
     * assignment, so groupMemberDto keeps its previous value, which may be null.
     */
    @Override
    public void getGroupMemberSpellCall(GroupMemberDto dto) {
        if (CollectionsUtils.isEmpty(dto.getList())) {
            ll_spell_group_par.setVisibility(View.GONE);
            return;
        }

        ll_spell_group_par.setVisibility(View.VISIBLE);
        groupMemberDto = dto;
        joinSpellGroupListAdapter.setItems(dto.getList());
    }

    /**
     * Stores the group-buy detail and fills in prices, group size, join count and sales. It then
     * starts the countdown, picks the status label and builds the one-image banner.
     */
    @Override
    public void getDetailResult(SecDetailEntity dto) {
        secDetailEntity = dto;
        // Group price appears in two views and the normal price in two. alonePrice_tv shows the
        // normal price without the "¥" prefix.
        tv_groupPrice.setText("¥" + StringUtil.getBigDecimalPrice(String.valueOf(dto.getGroupPrice())));
        groupPrice_tv.setText("¥" + StringUtil.getBigDecimalPrice(String.valueOf(dto.getGroupPrice())));

        tv_price.setText("¥" + StringUtil.getBigDecimalPrice(String.valueOf(dto.getPrice())));
        alonePrice_tv.setText(StringUtil.getBigDecimalPrice(String.valueOf(dto.getPrice())));
        tv_groupSize.setText(dto.getGroupSize() + "人团");
        tv_joinNumber.setText(dto.getJoinNumber() + "人在拼");

        mReservedCountTv.setText("已售" + dto.getOrdersTotal());
        // Crosses out the normal price shown in tv_price.
        WidgetUtil.setStrikeThruText(tv_price);

        //倒计时
        countDownTimer(dto.getTime() * 1000L);

        // Status 0 counts down to the start and 3 counts down to the end and enables the
        // open-group button. Status 4 hides the timer row, and other values leave the views as
        // they were.
        switch (dto.getStatus()) {
            case 0://未开始
                tv_act_time.setText("离活动开始");
                ll_actPar.setVisibility(View.VISIBLE);
                break;
            case 3://进行中
                ll_group_buy.setEnabled(true);
                tv_act_time.setText("离活动结束");
                ll_actPar.setVisibility(View.VISIBLE);
                ll_group_buy.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_buy_card_immediate));
                break;
            case 4://已结束
                ll_actPar.setVisibility(View.GONE);
                break;
        }

        // The banner gets a single image, the detail image, with one empty title so titles and
        // images stay paired one to one.
        List<String> imageUrls = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("");
        imageUrls.add(dto.getImageDetail());

        mBanner.setBannerStyle(1);
        //设置图片加载器
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Skips loading when no Context is supplied. Glide shows the default banner
                // picture as placeholder and on error.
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
        //设置图片网址或地址的集合
        mBanner.setImages(imageUrls);
        //设置轮播动画
        mBanner.setBannerAnimation(Transformer.DepthPage);
        //设置轮播要显示的标题和图片对应
        mBanner.setBannerTitles(titles);
        //设置是否自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播图片间隔时间
        mBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }


    /**
     * Receives the times card and fills in name, prices, included services, validity, usable times
     * and audience. It then loads the other-card list unless the entry hides it.
     */
    @Override
    public void getTimeCard(ShopCardByIdEntity shopCardByIdEntity) {
        // A null entity or empty id is ignored, so mCardEntity keeps its old value and the buy
        // paths stay blocked.
        if (shopCardByIdEntity == null || StringUtil.isEmpty(shopCardByIdEntity.getId())) {
            return;
        }

        mCardEntity = shopCardByIdEntity;

        mNameTv.setText(shopCardByIdEntity.getName());
        mDescriptionTv.setText(shopCardByIdEntity.getServiceIntro());


        mStoreListRlv.setNestedScrollingEnabled(false);
        mStoreListRlv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once with the card's shop list. Later calls only notify it, and
        // the detail branch below replaces its list.
        if (mStoreListAdapter == null) {
            mStoreListAdapter = new ADA_TimesCardStoreListAdapter("0", shopCardByIdEntity.getShopList());
            mStoreListRlv.setAdapter(mStoreListAdapter);
        } else {
            mStoreListAdapter.notifyDataSetChanged();
        }


        mMealCardNameTv.setText(shopCardByIdEntity.getName());
        mTimesTv.setText(shopCardByIdEntity.getTimes() + "次");

        //单次价格
        double perPrice;
        // Original price divided by times; for example "300" and "10" give 30.0. A value that
        // cannot be parsed throws, which is caught and gives 0.
        try {
            perPrice = Double.parseDouble(shopCardByIdEntity.getOriginPrice()) / Integer.parseInt(shopCardByIdEntity.getTimes());
        } catch (Exception e) {
            e.printStackTrace();
            perPrice = 0;
        }

        mPricePerTimeTv.setText(StringUtil.getBigDecimalPrice(String.valueOf(perPrice)) + "元/次");
        mTotalPriceTv.setText(StringUtil.getBigDecimalPrice(shopCardByIdEntity.getOriginPrice()) + "元");
        mMealCardPriceTv.setText(StringUtil.getBigDecimalPrice(shopCardByIdEntity.getPrice()) + "元");

        // When details exist, the store list switches to the first detail's shops. The service
        // text joins all details' serviceDetail values with newlines.
        if (ListUtil.isListNotEmpty(shopCardByIdEntity.getDetail())) {
            mStoreListAdapter.setmStoreList(shopCardByIdEntity.getDetail().get(0).getShopList());
            mMealCardContainsContentTv.setVisibility(View.VISIBLE);
            mStoreListAdapter.setmStoreList(shopCardByIdEntity.getDetail().get(0).getShopList());
            String serviceContent = "";
            // Puts a newline after every entry but the last; for example, three entries a, b, c
            // give "a\nb\nc".
            for (int i = 0; i < shopCardByIdEntity.getDetail().size(); i++) {
                if (i < shopCardByIdEntity.getDetail().size() - 1) {
                    serviceContent += shopCardByIdEntity.getDetail().get(i).getServiceDetail() + "\n";
                } else {
                    serviceContent += shopCardByIdEntity.getDetail().get(i).getServiceDetail();
                }
            }
            mMealCardContainsContentTv.setText(serviceContent);
        } else {
            mMealCardContainsContentTv.setVisibility(View.GONE);
        }

        mValidityPeriodTv.setText(shopCardByIdEntity.getValidDay() + "个月");
        mExceptDateTv.setText(shopCardByIdEntity.getUseExcludeDate());


        // Builds lines of "start-end", one per time slot, in the same way. With no slots, time
        // stays "".
        String time = "";
        if (ListUtil.isListNotEmpty(shopCardByIdEntity.getTimeList())) {
            setViewVisibility(mUseTimeTv, true);
            setViewVisibility(useTimeLayout, true);
            for (int i = 0; i < shopCardByIdEntity.getTimeList().size(); i++) {
                if (i < shopCardByIdEntity.getTimeList().size() - 1) {
                    time += shopCardByIdEntity.getTimeList().get(i).getStartTime() + "-" + shopCardByIdEntity.getTimeList().get(i).getEndTime() + "\n";
                } else {
                    time += shopCardByIdEntity.getTimeList().get(i).getStartTime() + "-" + shopCardByIdEntity.getTimeList().get(i).getEndTime();
                }
            }
        }
        // An empty time string fails the length check, so "无" is shown.
        mUseTimeTv.setText(StringUtil.isNotEmpty(time, true) && time.length() > 1 ? time : "无");

        mReservationInformationTv.setText(shopCardByIdEntity.getAppointmentMsg());

        // Empty or "0" shows no limit. Otherwise the count is shown; for example "3" gives
        // "每张次卡最多3人使用".
        if (CommonUtils.isEmpty(shopCardByIdEntity.getFitPerNum()) || "0".equals(shopCardByIdEntity.getFitPerNum())) {
            mApplicableNumberTv.setText("不限制");
        } else {
            mApplicableNumberTv.setText("每张次卡最多" + (shopCardByIdEntity.getFitPerNum().equals("0") ? 1 : shopCardByIdEntity.getFitPerNum()) + "人使用");
        }

        if (CommonUtils.isEmpty(shopCardByIdEntity.getFitAge())) {
            mSuitableForTheCrowdTv.setText("年龄群体：不限制");
        } else {
            mSuitableForTheCrowdTv.setText("年龄群体：" + shopCardByIdEntity.getFitAge() + "岁");
        }
        mRuleReminderTv.setText(shopCardByIdEntity.getRuleHint());

        // Home-page entry hides linearLayout and returns, so the other-card list is never set up
        // or requested. My-card entry also hides buyLl but still loads the list.
        if (enterType == FROM_HOME_PAGE) {
            linearLayout.setVisibility(View.GONE);
            return;
        } else if (enterType == FROM_MY_MEAL_CARD) {
            buyLl.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        }

        // The adapter is created only once. mPresenter.getTimesCardList then asks for page 1 of
        // the shop's other cards, excluding nothing beyond passing mCardId.
        mOtherMealCardRlv.setLayoutManager(new LinearLayoutManager(this));
        mOtherMealCardRlv.setNestedScrollingEnabled(false);
        if (mOtherMealCardAdapter == null) {
            mOtherMealCardAdapter = new ADA_TimesCardList(mContext, shopCardByIdEntity.getOpenTime(), "0");
            mOtherMealCardRlv.setAdapter(mOtherMealCardAdapter);
        }

        mPresenter.getTimesCardList(1, mShopId, mCardId);
    }


    /**
     * Shows every open group in a dialog. Choosing one joins it through the same path as the list.
     * With no list yet it only requests it again.
     */
    private void showGroupDialog() {
        if(groupMemberDto==null){
            mPresenter.getGroupMemberSpellCall(groupActivitiId,groupWorkGoodsId);
            return;
        }
        SpellGroupDialog sgd = new SpellGroupDialog(mContext,0,groupMemberDto.getList());
        sgd.setOnJoinSpellGroupListener(new SpellGroupDialog.OnJoinSpellGroupListener() {
            @Override
            public void onJoinSpellGroupClick(SpellGroupUserDto spellGroupUserDto) {
                joinSpellGroupOrder(spellGroupUserDto.getGroupWorkGoodsId(),spellGroupUserDto.getId());
            }
        });
        sgd.show();
    }

    /**
     * Presenter callbacks after a successful cancel or collect. Each updates the flag and the
     * icon's selected state.
     */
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
     * Fills the other-card list with the shop name and the received cards. It is reached only
     * after getTimeCard has created mOtherMealCardAdapter and sent the request.
     */
    @Override
    public void onTimesCardDataReceived(TimesCardListEntity timesCardListEntity) {
        mOtherMealCardAdapter.setShopName(mShopName);
        mOtherMealCardAdapter.update(timesCardListEntity.getTimesCardList());
    }

    @Override
    public void showToast(String content) {
        Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void noMore() {

    }

    /**
     * Removes the shimmer placeholder bound in initViewsAndEvents.
     */
    @Override
    public void hideSkeleton() {
        skeletonScreen.hide();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * 修改收藏状态
     */
    private void changeCollected() {
        mCollectIv.setSelected(mIsCollected);
    }

    /**
     * Only one share dialog is kept. Opening again dismisses the old one, and the share callbacks
     * dismiss the current one.
     */
    private AlertDialog mShareDialog;

    /**
     * Builds a web share item from the loaded card and shows a bottom sheet with one button per
     * platform. It does nothing until mCardEntity is set.
     */
    public void umShareDialogShow() {
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
        if (mCardEntity == null) {
            return;
        }
        // Share link with id, shopId and isShare=true, plus a fragment route. Unlike the detail
        // link, it carries no token.
        String urlStr = API.TIME_CARD_SHARE_URL + "?id=" + mCardId + "&shopId=" + mShopId + "&isShare=true#/timeInfo";
        final UMWeb web = new UMWeb(urlStr);
        web.setTitle(mCardEntity.getName());
        web.setDescription(mCardEntity.getServiceIntro());
        // The thumbnail is the app's share icon resource, not the card image.
        web.setThumb(new UMImage(mContext, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app)));
        // Full screen width and 900 pixels high, sliding from the bottom, and closes on an outside
        // tap.
        mShareDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_um_share_view)
                .setCancelableOntheOutside(true)
                .setWidthAndHeight(mScreenWidth, 900)
                .fromBottom(true)
                .create();
        mShareDialog.setOnClickListener(R.id.btn_share_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks by package name that the app is installed before sharing, and shows a
                // toast if it is not. The QQ buttons do the same with their own package.
                if (isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_qq_space, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }
            }
        });
        // SHARE_MEDIA.SINA is shared without an install check.
        mShareDialog.setOnClickListener(R.id.btn_share_sina, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(shareListener).share();
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_qq_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_circle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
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
     * Thin wrapper that asks CustomUtils whether the given package is installed.
     */
    private boolean isInstallByread(String packageName) {
        return CustomUtils.isInstalled(this, packageName);
    }

    /**
     * Shared by every platform button. Result, error and cancel each show a toast where one
     * applies and close the share dialog.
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
            Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Skips the cancel toast when the platform name is "QQ". Other platforms show it.
            if (!platform.getName().equals("QQ")) {
                Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
            }
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }
    };

    /**
     * Replaces any running countdown with a new one of the given length in milliseconds and
     * refreshes the hour, minute and second views each second.
     */
    private void countDownTimer(long time) {

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // A negative duration is treated as its absolute value. Zero starts no timer and leaves
        // the views unchanged.
        time = Math.abs(time);

        if (time == 0) {
            return;
        }

        countDownTimer = new CountDownTimer(time, 1000) {
            public void onTick(long millisUntilFinished) {
                // Splits whole seconds left into parts; for example 3725 s gives 1 hour, 62 % 60 =
                // 2 minutes and 5 seconds.
                long time = millisUntilFinished / 1000;
                int seconds = (int) (time % 60);
                int minutes = (int) ((int) (time / 60) % 60);
                int hours = (int) (time / 3600);

                // When every part is zero, the display is clamped to zeros and this timer is
                // cancelled.
                if (hours <= 0 && seconds <= 0 & minutes <= 0) {
                    seconds = 0;
                    minutes = 0;
                    hours = 0;
                    countDownTimer.cancel();
                }

                String strSeconds = String.valueOf(seconds);
                // Pads to two digits, so 5 seconds shows as "05". Hours of 100 or more show in
                // full.
                if (seconds < 10) {
                    strSeconds = "0" + seconds;
                }
                String strMinutes = String.valueOf(minutes);
                if (minutes < 10) {
                    strMinutes = "0" + minutes;
                }
                String strHours = String.valueOf(hours);
                if (hours < 10) {
                    strHours = "0" + hours;
                }

                tvHour.setText(strHours + "");
                tvMinute.setText(strMinutes + "");
                tvSecond.setText(strSeconds + "");

            }

            // Requests the detail again so the status and remaining time move on. That call runs
            // getDetailResult, which starts the next countdown.
            public void onFinish() {
                mPresenter.getDetailCall(groupActivitiId, groupWorkGoodsId);

            }
        }.start();

    }

    /**
     * Stops the activity countdown and the list item timers. Otherwise they keep running after the
     * activity is gone, updating its views and calling the presenter.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (joinSpellGroupListAdapter != null) {
            joinSpellGroupListAdapter.cancelAllTimers();
        }
        super.onDestroy();
    }
}
