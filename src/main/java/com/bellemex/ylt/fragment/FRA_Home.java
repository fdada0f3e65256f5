/*
 * Home screen fragment that stacks several header views on one XRecyclerView and fills them from
 * presenter callbacks declared by IHomeView. The headers are the banner, the activity tab grid,
 * the seckill entry, the recommended-shop times-card block, and two shop sections, added in that
 * order. Home data and the first page of cards are requested once location is resolved: after a
 * fix in onLocationChanged, or directly when location permission is denied or flagged off. Card
 * paging shares pageNum, hasMore and recommendShopId, and scrolling drives both the top bar
 * colours (scrolledY) and the floating gif button (visible plus delayed message 200). initLocation
 * must run before any startLocation call, because mlocationClient is created there.
 */
package com.bellemex.ylt.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.GlideRoundTransform;
import com.bellemex.ylt.Utils.GlideUtils;
import com.bellemex.ylt.Utils.HomeCreateViewUtils;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.activity.ACT_CommonList;
import com.bellemex.ylt.activity.ACT_Search;
import com.bellemex.ylt.activity.ACT_ShopDetail;
import com.bellemex.ylt.activity.ACT_UserLogin;
import com.bellemex.ylt.activity.ACT_WebView;
import com.bellemex.ylt.activity.ACT_WebViewNoTitle;
import com.bellemex.ylt.activity.ljy.SpellGroupListActivity;
import com.bellemex.ylt.activity.ljy.timelimit.TimeLimitListActivity;
import com.bellemex.ylt.activity.secondkill.ACT_SecondKillList;
import com.bellemex.ylt.adapter.ADA_TimesCard;
import com.bellemex.ylt.adapter.home.ADA_RecommendShop;
import com.bellemex.ylt.adapter.ljy.FraHomeTabAdapter;
import com.bellemex.ylt.controls.DIALOG_HomepageCoupon;
import com.bellemex.ylt.enums.TABHomeActEnums;
import com.bellemex.ylt.pojo.CouponEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.pojo.homepage.BannerWithBgEntity;
import com.bellemex.ylt.pojo.homepage.HomePageShopListEntity;
import com.bellemex.ylt.pojo.homepage.RecommendShopBean;
import com.bellemex.ylt.pojo.secondkill.SecKillEnterImgEntity;
import com.bellemex.ylt.presenter.impl.HomePresenterImpl;
import com.bellemex.ylt.view.IHomeView;
import com.bellemex.ylt.widget.bannerBgDrawable.BgSourse;
import com.bellemex.ylt.widget.bannerBgDrawable.IBgSourseProvider;
import com.bellemex.ylt.widget.bannerBgDrawable.MagicDrawable;
import com.bellemex.ylt.widget.decoration.GridSpacingDecoration;
import com.bellemex.ylt.widget.listener.OnLoadMoreListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.DisplayUtil;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ScreenUtil;
import com.yonyou.framework.library.dialog.AlertDialog;
import com.yonyou.framework.library.eventbus.EventCenter;
import com.yonyou.framework.library.widgets.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 首页
 */
public class FRA_Home extends BaseFragment<HomePresenterImpl> implements IHomeView, AMapLocationListener {
    private FrameLayout bannerLayout;
    private LinearLayout recommendShopLayout;
    private LinearLayout shopLayout;
    private LinearLayout recoveryLayout;
    private LinearLayout cardLayout;
    private LinearLayout seckillEnterLayout;
    private ImageView ivSeckillEnter;
    private RecyclerView mRvCard;
    private ADA_RecommendShop shopAdapter;
    private ADA_TimesCard cardAdapter;
    TextView cityTv;
    LinearLayout llNavi;
    LinearLayout llSearch;
    /**
     * Created in initLocation. It is dereferenced in onHiddenChanged and in the permission
     * callback, so initViewsAndEvents must have run first.
     */
    public AMapLocationClient  mlocationClient                       ;//定位客户端
    public AMapLocationClientOption mLocationOption  = null                                           ;//定位参数
    /**
     * Page of times cards last requested. It is reset to 1 whenever the fragment is shown again
     * and incremented by the horizontal card list's load-more listener.
     */
    private int pageNum = 1;
    /**
     * Id of the shop shown in the card block, taken from updateRecommendList and sent with every
     * load-more request.
     */
    private String recommendShopId = "";
    private ImageView bannerBg;
    private ImageView ivShop;
    private TextView tvShopName;
    private TextView tvShopDescription;
    private LinearLayout labelLayout;
    private TextView tvShopDistance;
    /**
     * True only when the first card page held at least 20 cards. onTimeCardNoMore clears it, and
     * while false, scrolling the card list requests nothing.
     */
    private boolean hasMore = false;
    /**
     * Builds a one-shot, high-accuracy location request with this fragment as listener. The result
     * is delivered to onLocationChanged, which stores the position and triggers the data loads.
     */
    private void initLocation() {
        mlocationClient = new AMapLocationClient(getActivity());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        mLocationOption.setOnceLocation(true);//只定位一次
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }
    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    /**
     * Fixed screen name returned to the base fragment.
     */
    @Override
    public String getCurrentScreenName() {
        return "HomePage";
    }

    @Override
    protected void onFirstUserVisible() {

    }

    /**
     * Resets card paging so the next card request starts from page 1.
     */
    @Override
    protected void onUserVisible() {
        pageNum = 1;
        Log.e("xx","onUserVisible.hasLocationPermission:"+Constants.hasLocationPermission);
    }

    @Override
    protected void onUserInvisible() {

    }
    private int distance;
    /**
     * When the fragment is shown again (hidden false), data is reloaded. With the permission flag
     * set, a new location fix is requested and onLocationChanged does the loading. Otherwise home
     * data and page 1 of cards are requested directly.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        pageNum = 1;
        Log.e("xx","Constants.hasLocationPermission:"+Constants.hasLocationPermission);
        if (!hidden) {
            //相当于Fragment的onResume
            if(Constants.hasLocationPermission){
                mlocationClient.startLocation();
            }
            else{
                mPresenter.getHomeData();
                mPresenter.getRecommendShopAndCards(pageNum);
            }
        }

    }

    /**
     * Loading states provided by the base fragment are shown over the main list.
     */
    @Override
    protected View getLoadingTargetView() {
        return rvHome;
    }

    /**
     * Builds every header before any data arrives, so the presenter callbacks always find their
     * views. Home data is requested immediately, but cards are only requested once location is
     * resolved.
     */
    @Override
    protected void initViewsAndEvents() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(mContext);
        // The status bar height becomes the top padding so the navigation row sits below the
        // status bar. The bottom padding copies llSearch's bottom padding.
        llNavi.setPadding(ScreenUtil.dip2px(mContext, 10), statusBarHeight, ScreenUtil.dip2px(mContext, 10), llSearch.getPaddingBottom());
        initHomeBanner();//初始化banner
        initOnlineTabEnter();
        initSeckillEnter();
        initHomeCard();
        initHomeShopList();
        mPresenter.getHomeData();
        //如果用户已经登录   请求优惠券信息
        if (mPresenter.isUserLogin()) {
            mPresenter.getCouponInfo();
        }

        mPresenter.getMatchNotice();
        initLocation();
        Log.e("xx","initViewsAndEvents.hasLocationPermission:"+Constants.hasLocationPermission);
        if(Constants.hasLocationPermission){
            mlocationClient.startLocation();
        }
        else{
            // Asks for coarse and fine location together. On a grant, a fix is started and loading
            // happens in onLocationChanged. On a denial, data is loaded without a position.
            XXPermissions.with((Activity)mContext)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION )
                    .request(new OnPermission() {

                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            Constants.hasLocationPermission  = true;
                            mlocationClient.startLocation();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            Constants.hasLocationPermission  = false;
                            // pageNum is 1 here because it starts at 1 and nothing has paged yet.
                            mPresenter.getHomeData();
                            mPresenter.getRecommendShopAndCards(pageNum);
                        }
                    });
        }

    }

    /**
     * Main list setup. Pull-to-refresh and load-more are off, so the list is driven entirely by
     * its headers. The same layout is inflated twice: recoveryLayout receives shopType "1" and
     * shopLayout receives every other type in updateShopList. Each keeps its first child as the
     * title row.
     */
    private void initHomeShopList() {
        shopAdapter = new ADA_RecommendShop(mContext,0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvHome.setLayoutManager(layoutManager);
        rvHome.setAdapter(shopAdapter);
        rvHome.setPullRefreshEnabled(false);
        rvHome.setLoadingMoreEnabled(false);
        LinearLayout.LayoutParams llparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Ten dp on the left, right and bottom, matching the other header blocks.
        llparam.setMargins(ScreenUtil.dip2px(mContext, 10), 0, ScreenUtil.dip2px(mContext, 10), ScreenUtil.dip2px(mContext, 10));
        recoveryLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_shop_list, null);
        shopLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_shop_list, null);
        recoveryLayout.setLayoutParams(llparam);
        shopLayout.setLayoutParams(llparam);
        rvHome.addHeaderView(recoveryLayout);
        rvHome.addHeaderView(shopLayout);
    }

    /**
     * Card block: a horizontal times-card list plus the recommended shop's logo, name, address,
     * distance and labels, filled by updateRecommendList.
     */
    private void initHomeCard() {
        cardLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.fra_home_card, null);
        LinearLayout.LayoutParams cardlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardlp.setMargins(ScreenUtil.dip2px(mContext, 10), 0, ScreenUtil.dip2px(mContext, 10), ScreenUtil.dip2px(mContext, 10));
        cardLayout.setLayoutParams(cardlp);
        mRvCard = cardLayout.findViewById(R.id.rv_times_card);
        cardAdapter = new ADA_TimesCard(mContext);
        mRvCard.setAdapter(cardAdapter);
        LinearLayoutManager cardLlm = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRvCard.setLayoutManager(cardLlm);
        // Paging trigger. For example, a first page of 20 cards sets hasMore to true, so reaching
        // the end increments pageNum to 2 and calls timesCardLoadMore with the shop id and 2.
        mRvCard.setOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasMore) {
                    pageNum++;
                    //上拉加载数据
                    mPresenter.timesCardLoadMore(recommendShopId, pageNum);
                }

            }
        });
        ivShop = cardLayout.findViewById(R.id.iv_shop_logo);
        tvShopName = cardLayout.findViewById(R.id.tv_shop_name);
        tvShopDescription = cardLayout.findViewById(R.id.tv_spec);
        labelLayout = cardLayout.findViewById(R.id.ll_label);
        tvShopDistance = cardLayout.findViewById(R.id.tv_distance);
        recommendShopLayout = cardLayout.findViewById(R.id.ll_shop_item_root);
        rvHome.addHeaderView(cardLayout);

    }

    /**
     * Background drawable behind the banner. Its colour follows the banner page and fades out as
     * the list scrolls.
     */
    private MagicDrawable magicDrawable;
    /**
     * Running total of the list's vertical scroll in pixels, summed from each dy.
     */
    private int scrolledY = 0;
    private XBanner mBanner;
    private void initHomeBanner() {
        bannerLayout = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.fra_home_banner, null);
        mBanner = (XBanner) bannerLayout.findViewById(R.id.banner);
        bannerBg = bannerLayout.findViewById(R.id.banner_bg);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBanner.getLayoutParams();
        // Banner height is screen width divided by 2.5, so a 1080 px wide screen gives a 432 px
        // banner.
        params.height = (int) (ScreenUtil.getScreenWidth(getActivity()) / 2.5f);
        params.topMargin = DisplayUtil.dip2px(mContext, 10);
        mBanner.setLayoutParams(params);
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                SimpleDraweeView draweeView = (SimpleDraweeView) view;
                BannerWithBgEntity listBean = (BannerWithBgEntity) model;
                draweeView.setImageURI(Uri.parse(listBean.getImgUrl()));
            }
        });

        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                MobclickAgent.onEvent(mContext.getApplicationContext(), "Home_Banner_Click",Integer.toString(position));
                BannerWithBgEntity listBean = (BannerWithBgEntity) model;
                // Link type 1 with a non-empty linkUrl opens shop detail, passing linkUrl as the
                // shop argument. Type 0 opens a web page. Any other type, or an empty url, does
                // nothing.
                if (1 == listBean.getLinkType() && !StringUtil.isEmpty(listBean.getLinkUrl())) {
                    //跳转店铺详情
                    ACT_ShopDetail.startAct(mContext, listBean.getLinkUrl(), listBean.getShopType());
                } else if (listBean.getLinkType() == 0) {
                    if (!StringUtil.isEmpty(listBean.getLinkUrl())) {
                        //跳转到h5页面
                        Bundle bundle = new Bundle();
                        // Contest links get the app flag and the token as matchId. String.replace
                        // swaps every "/#/" occurrence, so base/#/swimContest becomes
                        // base?isapp=1&matchId=TOKEN#/swimContest, which opens without a title
                        // bar.
                        if (listBean.getLinkUrl().endsWith("swimContest")) {    //不带标题的webview
                            bundle.putString("url", listBean.getLinkUrl().replace("/#/", "?isapp=1&matchId=" + Constants.TOKEN + "#/"));
                            readyGo(ACT_WebViewNoTitle.class, bundle);

                        } else {  //带标题的
                            bundle.putString("url", listBean.getLinkUrl());
                            readyGo(ACT_WebView.class, bundle);
                        }


                    }
                }

            }
        });
        magicDrawable = new MagicDrawable();
        magicDrawable.setXBanner(mBanner);
        rvHome.addHeaderView(bannerLayout);


        //用于渐变动画
        rvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledY += dy;
                if (scrolledY <= 100) {
                    magicDrawable.setHidePercent(scrolledY);
                    cityTv.setTextColor(getResources().getColor(R.color.ylt_whit));
                    searchHintTv.setTextColor(getResources().getColor(R.color.search_white));
                    llSearch.setBackground(getResources().getDrawable(R.drawable.shape_bg_text_round));
                    ivSearch.setImageResource(R.mipmap.ic_search);
                } else if (scrolledY > 100) {
                    magicDrawable.setHidePercent(100);
                    cityTv.setTextColor(getResources().getColor(R.color.color_333333));
                    searchHintTv.setTextColor(getResources().getColor(R.color.search_gray));
                    llSearch.setBackground(getResources().getDrawable(R.drawable.shape_bg_text_round_gray));
                    ivSearch.setImageResource(R.mipmap.ic_search_gray);
                }
                // The first scroll while the button is shown hides it and schedules message 200
                // after 500 ms. Each later scroll cancels and reschedules that message, so the
                // button returns 500 ms after scrolling stops.
                if (visible) {
                    hideFABAnimation(gifView);
                    visible = false;
                    mHandler.sendEmptyMessageDelayed(200, 500);
                } else {
                    if (!visible) {
                        mHandler.removeMessages(200);
                        mHandler.sendEmptyMessageDelayed(200, 500);
                    }
                }

            }


        });
    }

    TextView searchHintTv;
    FraHomeTabAdapter fraHomeTabAdapter;

    private void initOnlineTabEnter() {

        View olineTabEnterLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.fra_home_tab_act, null);
        RecyclerView recyclerView = olineTabEnterLayout.findViewById(R.id.recyclerView);
        // Three-column grid of activity entries with 15-unit spacing both ways. Items come from
        // TABHomeActEnums.getServiceData.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, 15, 15, false));
        fraHomeTabAdapter = new FraHomeTabAdapter(mContext, mScreenWidth);
        recyclerView.setAdapter(fraHomeTabAdapter);
        fraHomeTabAdapter.update(TABHomeActEnums.getServiceData());
        fraHomeTabAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                TABHomeActEnums tabHomeActEnums = fraHomeTabAdapter.getItem(position);
                // Only group buy, seckill and time-limited buy open a page. Any other entry is
                // ignored.
                if (tabHomeActEnums == TABHomeActEnums.GROUP_BUY) {
                    //跳转拼团列表页面
                   readyGo(SpellGroupListActivity.class);
                } else if (tabHomeActEnums == TABHomeActEnums.KILL_BUY) {
                    //跳转秒杀列表
                    readyGo(ACT_SecondKillList.class);

                } else if (tabHomeActEnums == TABHomeActEnums.TIME_BUY) {
                    //跳转限时购 列表页面
                    readyGo(TimeLimitListActivity.class);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returns false so long presses are not consumed.
                return false;
            }
        });

        rvHome.addHeaderView(olineTabEnterLayout);

    }

    private void initSeckillEnter() {
        seckillEnterLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.fra_home_seckill_enter, null);
        // Entry height is screen width divided by 2.79, truncated, so a 1080 px wide screen gives
        // 387 px. showSecKillEnterImg restores this same height.
        LinearLayout.LayoutParams seckillEnterlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((mScreenWidth) / 2.79));
        seckillEnterlp.setMargins(ScreenUtil.dip2px(mContext, 10), 0, ScreenUtil.dip2px(mContext, 10), ScreenUtil.dip2px(mContext, 10));
        seckillEnterLayout.setLayoutParams(seckillEnterlp);
        ivSeckillEnter = seckillEnterLayout.findViewById(R.id.iv_seckill);
        ivSeckillEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到秒杀列表
                readyGo(ACT_SecondKillList.class);
            }
        });
        rvHome.addHeaderView(seckillEnterLayout);
    }

    /**
     * Message 200 is the delayed re-show scheduled by the scroll listener.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        if(msg.what ==200){
            showFABAnimation(gifView);
            visible = true;
        }

    }

    /**
     * Brings the floating view back to full opacity and its resting position over 400 ms.
     */
    public void showFABAnimation(View fabView) {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("alpha", 1f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("translationX", 0);
        ObjectAnimator
                .ofPropertyValuesHolder(fabView, pvhX, pvhY)
                .setDuration(400)
                .start();
    }

    /**
     * Fades the floating view to half opacity and slides it 45 dp to the right over 400 ms,
     * leaving part of it visible.
     */
    public void hideFABAnimation(View fabView) {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("alpha", 0.5f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("translationX", DisplayUtil.dip2px(mContext, 45));
        ObjectAnimator
                .ofPropertyValuesHolder(fabView, pvhX, pvhY)
                .setDuration(400)
                .start();
    }
    XRecyclerView rvHome;
    ImageView ivSearch;
    GifImageView gifView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_home_new;
    }

    /**
     * Only the coupon refresh event is handled; any other code is ignored. Delivery depends on
     * isBindEventBusHere returning true.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            //刷新优惠券信息
            case Constants.REQUEST_HOMEPAGE_COUPON:
                mPresenter.getCouponInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Starts true to match the button's initial state. The scroll listener and handleMsg toggle
     * it.
     */
    private boolean visible = true; //悬浮按钮是否展开

    /**
     * A null or empty list leaves the current banner untouched. Background colours arrive as hex
     * without '#', so "FF8800" becomes "#FF8800", and an empty value falls back to black. A
     * malformed value makes Color.parseColor throw.
     */
    @Override
    public void updateHomeBanner(List<BannerWithBgEntity> result) {
        if (result == null || result.size() == 0) {
            return;
        }

        mBanner.setBannerData(R.layout.layout_fresco_imageview, result);
        BgSourse[] bgSourse = new BgSourse[result.size()];
        for (int i = 0; i < result.size(); i++) {
            bgSourse[i] = new BgSourse();
            bgSourse[i].setColor(StringUtil.isEmpty(result.get(i).getBackgroundColor()) ? Color.BLACK : Color.parseColor("#" + result.get(i).getBackgroundColor()));
        }

        // The provider indexes the array by banner position, so positions must stay below the
        // result size used to build it.
        magicDrawable.setBgSourseProvider(new IBgSourseProvider() {
            @Override
            public BgSourse getSourse(int position) {
                return bgSourse[position];
            }
        });
        // The navigation row takes whatever colour the drawable currently shows, so the top bar
        // matches the banner page.
        magicDrawable.setOnColorChangedListener(new MagicDrawable.ColorChangedListener() {
            @Override
            public void onColorChanged(int colorInt) {
                llNavi.setBackgroundColor(colorInt);
            }
        });
        // The drawable follows both the ViewPager and the banner's page changes, so colours blend
        // during swipes.
        magicDrawable.setUpWithViewPager(mBanner.getViewPager());
        mBanner.setOnPageChangeListener(magicDrawable);
        //drawable
        bannerBg.setBackground(magicDrawable);
    }

    /**
     * shopType "1" fills recoveryLayout; any other value fills shopLayout. Children after the
     * title row are removed first so repeated callbacks do not double the items. totalPage is
     * parsed as an integer, so a non-numeric value throws. A value above 3 shows "more", 0 hides
     * the section and returns early, and 1 to 3 keeps "more" hidden. For example, totalPage "5"
     * shows "more" and lists every shop in the entity.
     */
    @Override
    public void updateShopList(HomePageShopListEntity entity, String shopType) {
        //防止重复添加造成数据加倍
        if ("1".equals(shopType)) {
            if (recoveryLayout.getChildCount() > 1) {
                recoveryLayout.removeViews(1, recoveryLayout.getChildCount() - 1);
            }
            setViewVisibility(recoveryLayout, true);
            setViewVisibility(recoveryLayout.findViewById(R.id.tv_more), false);
            if (Integer.parseInt(entity.getTotalPage()) > 3) {
                TextView more = (TextView) recoveryLayout.findViewById(R.id.tv_more);
                setViewVisibility(more, true);
                more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Arguments 1 and "1" match the shopType this section was filled with.
                        ACT_CommonList.startAct(mContext, 1, "", "", "1", "", "");
                    }
                });
            }else if (Integer.parseInt(entity.getTotalPage()) == 0){
                setViewVisibility(recoveryLayout,false);
                return;
            }
            TextView tvShopType = (TextView) recoveryLayout.findViewById(R.id.tv_shop_type);
            tvShopType.setText("母婴护理中心");
            List<HomePageShopListEntity.ShopListBean> list = entity.getShopList();
            for (int i = 0; i < list.size(); i++) {
                recoveryLayout.addView(HomeCreateViewUtils.createShopItem(mContext, list.get(i)));
            }
        } else {
            if (shopLayout.getChildCount() > 1) {
                shopLayout.removeViews(1, shopLayout.getChildCount() - 1);
            }
            setViewVisibility(shopLayout, true);
            setViewVisibility(shopLayout.findViewById(R.id.tv_more), false);
            if (Integer.parseInt(entity.getTotalPage()) > 3) {
                TextView more = (TextView) shopLayout.findViewById(R.id.tv_more);
                setViewVisibility(more, true);
                more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Arguments 0 and "0" mirror the non-"1" branch.
                        ACT_CommonList.startAct(mContext, 0, "", "", "0", "", "");
                    }
                });
            }else if (Integer.parseInt(entity.getTotalPage()) == 0){
                setViewVisibility(shopLayout,false);
                return;
            }
            TextView tvShopType = (TextView) shopLayout.findViewById(R.id.tv_shop_type);
            tvShopType.setText("游泳馆");
            List<HomePageShopListEntity.ShopListBean> list = entity.getShopList();
            for (int i = 0; i < list.size(); i++) {
                shopLayout.addView(HomeCreateViewUtils.createShopItem(mContext, list.get(i)));
            }
        }

    }

    @Override
    public void showCouponDialog(CouponEntity couponEntity) {
        DIALOG_HomepageCoupon dialog = new DIALOG_HomepageCoupon(getActivity(), couponEntity);
        dialog.show();
    }

    /**
     * shopType is ignored; the whole main list is marked as having no more items.
     */
    @Override
    public void noMore(String shopType) {
        //是否还有更多
        rvHome.setNoMore(true);
    }

    /**
     * A null entity hides the shop row and the card list and shows the empty placeholder.
     * Otherwise the shop row is shown and filled. Cards replace the adapter's contents (true
     * flag), and hasMore is set when the page is full: 20 cards gives true, 12 gives false. An
     * empty card list shows the placeholder instead and leaves hasMore as it was.
     */
    @Override
    public void updateRecommendList(final RecommendShopBean entity) {
        LinearLayout emptyCard = (LinearLayout) cardLayout.findViewById(R.id.ll_card_empty);
        LinearLayout llShopRoot = (LinearLayout) cardLayout.findViewById(R.id.ll_shop_item_root);
        if (entity != null) {
            setViewVisibility(llShopRoot,true);
            if (ListUtil.isListEmpty(entity.getListTimesCard())) {
                setViewVisibility(mRvCard,false);
                setViewVisibility(emptyCard,true);
            } else {
                setViewVisibility(mRvCard,true);
                setViewVisibility(emptyCard,false);
                setViewVisibility(recommendShopLayout,true);
                cardAdapter.setShopIdAndName(entity.getId(), entity.getShopName());
                cardAdapter.update(entity.getListTimesCard(), true);
                if(entity.getListTimesCard().size() < Integer.parseInt("20")){
                    hasMore = false;
                }else{
                    hasMore = true;
                }
            }
            GlideUtils.setRoundedImage(mContext, entity.getLogoUrl(), ivShop, R.mipmap.ic_teacher_default, 10);
            recommendShopId = entity.getId();
            // Distance arrives as a numeric string and is parsed, then formatted by getDistance.
            // An empty value shows a single space.
            tvShopDistance.setText(StringUtil.isEmpty(entity.getDistance()) ? " " : HomeCreateViewUtils.getDistance(Double.parseDouble(entity.getDistance())));
            tvShopDescription.setText(entity.getShopAddress());
            tvShopName.setText(entity.getShopName());

            // Null tabs become an empty list, so no labels are drawn.
            List<String> merchantTabs = null;
            if(entity.getMechantTabs() == null){
                merchantTabs = new ArrayList<>();
            }else{
                merchantTabs = entity.getMechantTabs();
            }
            // Labels are added while their summed natural widths stay below labelLayout's width
            // minus 20 dp. The first label that reaches the limit stops the loop and is not added.
            // For example, with a 300 px width and 20 dp equal to 60 px, the limit is 240, so
            // labels of 100, 100 and 80 px keep only the first two. Before labelLayout is laid out
            // its width is 0, so no label fits.
            int tempWidth = 0;
            labelLayout.removeAllViews();
            for (int i = 0; i < merchantTabs.size(); i++) {
                View view = HomeCreateViewUtils.createLabel(mContext, merchantTabs.get(i));
                // UNSPECIFIED on both axes measures each label at its natural size, independent of
                // the parent.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                tempWidth += view.getMeasuredWidth();
                if(tempWidth >= (labelLayout.getWidth() -  DisplayUtil.dip2px(mContext,20))){
                    break;
                }
                labelLayout.addView(view);
            }
            // The listener is replaced on each update, so it always opens the latest shop with its
            // id and management type.
            recommendShopLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ACT_ShopDetail.startAct(mContext, entity.getId(), entity.getManagementType());
                }
            });
        }else {
            setViewVisibility(llShopRoot,false);
            setViewVisibility(mRvCard,false);
            setViewVisibility(emptyCard,true);
        }
    }

    /**
     * A null or empty page changes nothing. Otherwise cards are passed with the false flag, unlike
     * the true used for the first page.
     */
    @Override
    public void onTimeCardLoadMore(TimesCardListEntity timesCardListEntity) {
        if (timesCardListEntity.getTimesCardList() == null || timesCardListEntity.getTimesCardList().size() == 0) {
            return;
        }
        cardAdapter.update(timesCardListEntity.getTimesCardList(),false);
    }

    /**
     * Stops the card list's scroll listener from requesting further pages.
     */
    @Override
    public void onTimeCardNoMore() {
        hasMore = false;
    }

    /**
     * Contest dialog of 311 by 450 dp that closes on an outside touch. Tapping the main image
     * opens the contest page with the token as matchId, then dismisses. The close icon only
     * dismisses.
     */
    @Override
    public void showMatchDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final AlertDialog dialog = builder.setContentView(R.layout.dialog_match)
                .setWidthAndHeight(DisplayUtil.dip2px(mContext, 311), DisplayUtil.dip2px(mContext, 450))
                .setCancelableOntheOutside(true)
                .create();
        dialog.setOnClickListener(R.id.iv_main, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到详情界面
                Bundle bundle = new Bundle();
                bundle.putString("url", API.BASE_WEB_URL + "?isapp=1&matchId=" + Constants.TOKEN + "#/swimContest");
                readyGo(ACT_WebViewNoTitle.class, bundle);
                dialog.dismiss();
            }
        });
        dialog.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * With no data or an empty list, the header's height is set to 0 and both views are hidden so
     * no gap remains. Otherwise the height is restored and the first image is loaded with rounded
     * corners and a crossfade. The default image serves as both placeholder and error image.
     */
    @Override
    public void showSecKillEnterImg(SecKillEnterImgEntity secKillEnterImgEntity) {
        //秒杀入口图片
        if (secKillEnterImgEntity == null || !ListUtil.isListNotEmpty(secKillEnterImgEntity.getList())) {
            seckillEnterLayout.getLayoutParams().height = 0;
            ivSeckillEnter.setVisibility(View.GONE);
            seckillEnterLayout.setVisibility(View.GONE);
        } else {
            seckillEnterLayout.setVisibility(View.VISIBLE);
            ivSeckillEnter.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = seckillEnterLayout.getLayoutParams();
            layoutParams.height = (int) ((mScreenWidth) / 2.79);
            //图片加载
            Glide.with(mContext)
                    .load(secKillEnterImgEntity.getList().get(0).getImgUrl())
                    .transform(new GlideRoundTransform(mContext))
                    .transition(new DrawableTransitionOptions().crossFade())
                    .placeholder(R.mipmap.ic_serve_default)
                    .error(R.mipmap.ic_serve_default)
                    .into(ivSeckillEnter);
        }
    }

    /**
     * Click dispatcher keyed by view id. Sign-in and the floating gif open login when there is no
     * token, and otherwise open their web pages. Search logs an event and opens the search screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_signin:
            case R.id.ll_sign:
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                   //未登录则跳转登录页面
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    //跳转积分页面
                    Bundle bundle = new Bundle();
                    bundle.putString("url", API.BASE_WEB_URL + "/#/integralAcquisition");
                    readyGo(ACT_WebViewNoTitle.class, bundle);
                }
                break;
            case R.id.gif_view:
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                   //未登录则跳转登录页面
                    MobclickAgent.onEvent(mContext.getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    //跳转新人专享页面
                    Bundle bundle = new Bundle();
                    bundle.putString("url", API.BASE_WEB_URL + "/#/exclusiveToNewUsers");
                    readyGo(ACT_WebViewNoTitle.class, bundle);
                }
                break;
            //搜索
            case R.id.ll_search:
                MobclickAgent.onEvent(getActivity().getApplicationContext(), "test_click_event");
                readyGo(ACT_Search.class);
                break;
            default:
                break;
        }
    }
    /**
     * A null result does nothing. Error code 0 stores latitude, longitude and city in Constants,
     * shows the city, and switches the shop adapter into location mode. Any other code clears the
     * permission flag and location mode. Both branches then request home data and the current card
     * page, so content loads whether or not a fix was obtained.
     */
    @Override
    /**
     *
     * 获取当前位置
     * */
    public void onLocationChanged(AMapLocation amapLocation) {
        Log.e("xx","onLocationChanged");
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                Constants.UserCurrentLatitude = amapLocation.getLatitude();
                Constants.UserCurrentLongitude = amapLocation.getLongitude();
                Constants.City = amapLocation.getCity();
                Log.e("xx","amapLocation.getCity()"+amapLocation.getCity());
                cityTv.setText(amapLocation.getCity());
                Constants.hasLocationPermission = true;
                shopAdapter.setHasLocation(true);
                mPresenter.getHomeData();
                mPresenter.getRecommendShopAndCards(pageNum);

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("xx", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                Constants.hasLocationPermission = false;
                shopAdapter.setHasLocation(false);
                mPresenter.getHomeData();
                mPresenter.getRecommendShopAndCards(pageNum);
            }
        }
    }
}
