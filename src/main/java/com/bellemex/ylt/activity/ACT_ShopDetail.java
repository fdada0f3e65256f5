/*
 * Shows one shop's detail page. The page takes the shop id and type from the launch bundle, asks
 * the presenter for the details, and covers the scroll view with a skeleton until the presenter
 * calls hideSkeleton. When getShopDetail arrives, it fills the banner, labels, distance, services,
 * times cards, staff, introduction, air/water grids and notice sections, and stores the name,
 * phone, address and position that later click handlers read. A sticky tab bar appears once the
 * page scrolls past a placeholder row. The tab bar both follows the scroll position and drives it,
 * using section offsets cached by a global-layout listener. For shop types other than "1", air and
 * water readings are re-requested 30 seconds after each result or failure through the handler,
 * until onPause clears the queue.
 */
package com.bellemex.ylt.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.BigDecimalUtils;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.MDGridRvDividerDecoration;
import com.bellemex.ylt.Utils.ShopDetailUtil;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.adapter.ADA_HealthAirAdapter;
import com.bellemex.ylt.adapter.ADA_HealthWaterAdapter;
import com.bellemex.ylt.adapter.ADA_ShopDetailCoupon;
import com.bellemex.ylt.adapter.ADA_ShopDetailFacility;
import com.bellemex.ylt.adapter.ADA_ShopDetailOtherWarning;
import com.bellemex.ylt.adapter.ADA_ShopDetailTeacher;
import com.bellemex.ylt.pojo.CouponEntity;
import com.bellemex.ylt.pojo.NatatoriumByidEntity;
import com.bellemex.ylt.pojo.RealtimeDataEntity;
import com.bellemex.ylt.pojo.ShopDetailCouponEntity;
import com.bellemex.ylt.pojo.ShopDetailEntity;
import com.bellemex.ylt.pojo.TabEntity;
import com.bellemex.ylt.presenter.impl.ShopDetailPresenterImpl;
import com.bellemex.ylt.view.IShopDetailView;
import com.bellemex.ylt.widget.FlowLayout;
import com.bellemex.ylt.widget.MyScrollView;
import com.bellemex.ylt.widget.NewsScrollview;
import com.bellemex.ylt.widget.browseimg.JBrowseImgActivity;
import com.bellemex.ylt.widget.browseimg.util.JMatrixUtil;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.log.Elog;
import com.yonyou.framework.library.common.utils.DisplayUtil;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ScreenUtil;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.dialog.AlertDialog;
import com.yonyou.framework.library.widgets.tablayout.CommonTabLayout;
import com.yonyou.framework.library.widgets.tablayout.CustomTabEntity;
import com.yonyou.framework.library.widgets.tablayout.OnTabSelectListener;
import com.yonyou.framework.library.widgets.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 商家详情页
 */
public class ACT_ShopDetail extends BaseActivity<ShopDetailPresenterImpl> implements IShopDetailView {
    /**
     * Bundle keys that startAct writes and getBundleExtras reads back.
     */
    public static final String KEY_SHOP_ID = "key_shop_id";
    public static final String KEY_SHOP_TYPE = "key_shop_type";
    /**
     * Shop type values passed as KEY_SHOP_TYPE. Only the "1" case is treated differently here:
     * setAirAndWaterData compares mShopType with the literal "1" to hide the air and water
     * sections.
     */
    public static final String SHOP_TYPE_SWIMMING = "0";
    public static final String SHOP_TYPE_HEALING = "1";

    /**
     * Handler message code for the air/water poll. updateAirWaterStatus and onUpdateAWFailed both
     * queue it 30 seconds ahead, and handleMsg turns it into a new presenter request, so each
     * answer schedules the next request.
     */
    private static final int MSG_WHAT_UPDATE_AIR_AND_WATER = 0;

    @BindView(R.id.shop_details_banner)
    XBanner shopDetailsBanner;
    @BindView(R.id.tv_banner_curr)
    TextView tvBannerCurr;
    @BindView(R.id.tv_banner_total)
    TextView tvBannerTotal;
    @BindView(R.id.tv_check_all)
    TextView tvCheckAll;
    @BindView(R.id.shop_details_iv_collect)
    ImageView shopDetailsIvCollect;
    @BindView(R.id.shop_details_tv_shop_name)
    TextView shopDetailsTvShopName;
    @BindView(R.id.fl_label)
    FlowLayout flLabel;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tl_navi)
    CommonTabLayout tlNavi;
    @BindView(R.id.ll_navi)
    LinearLayout llNavi;
    @BindView(R.id.ll_fake_navi)
    LinearLayout llFakeNavi;
    @BindView(R.id.ll_have_fill_voucher_layout)
    LinearLayout llFillDeductLayout;
    @BindView(R.id.ll_have_fill)
    LinearLayout llFill;
    @BindView(R.id.ll_have_exp_layout)
    LinearLayout llExpLayout;
    @BindView(R.id.ll_have_exp)
    LinearLayout llExp;
    @BindView(R.id.tv_show_more_service)
    TextView llShowMoreService;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.shop_details_scrollview)
    MyScrollView shopDetailScrollview;
    @BindView(R.id.shop_details_rl_top)
    RelativeLayout shopDetailsRlTop;
    @BindView(R.id.shop_details_iv_more)
    ImageView shopDetailsIvMore;
    @BindView(R.id.shop_details_iv_share)
    ImageView shopDetailsIvShare;
    @BindView(R.id.ll_more_service)
    LinearLayout llMoreService;
    @BindView(R.id.shop_details_iv_back)
    ImageView shopDetailsIvBack;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;

    /**
     * Created in setAirAndWaterData. updateAirWaterStatus writes into these adapters, so it relies
     * on setAirAndWaterData having run first.
     */
    private ADA_HealthAirAdapter mAirAdapter;
    private ADA_HealthWaterAdapter mWaterAdapter;
    /**
     * Rebuilt by initMenuDialog on every tap of the more icon, then shown as a drop-down anchored
     * to that icon.
     */
    private PopupWindow menuDialog;
    private boolean isAllowLocation;
    private AlertDialog mLocatePermissionDialog;
    private RecyclerView waterRv;
    private RecyclerView airRv;
    /**
     * Replaced each time showCouponDialog builds the list. updateAfterCouponStatusChanged edits
     * this adapter, so positions refer to the list in the most recently opened coupon dialog.
     */
    private ADA_ShopDetailCoupon mShopCouponAdapter;
    /**
     * Set only by updateCouponList, and only when at least one ticket list is non-empty. While it
     * is null, showCouponDialog returns without opening anything.
     */
    private ShopDetailCouponEntity mShopCouponEntity;
    /**
     * Banner entries from the detail response. Both the first banner page and the "check all" text
     * pass this list to the album screen.
     */
    private List<ShopDetailEntity.BannerListBean> albumList;
    //记录营业时间
    private String mOpenTime;
    //商家电话
    private String mShopPhone;
    //商家名称
    private String shopName;
    //商家地址
    private String shopAddress;
    /**
     * Scroll offsets at which each section starts, already reduced by naviHeight (see
     * getLayoutTop). They are recomputed on every global layout pass and compared with the scroll
     * offset to choose the highlighted tab.
     */
    private int timesCardTop;
    private int shopDetailTop;
    private int mustKnowTop;
    private int serviceTop;
    /**
     * Built from the detail's latitude and longitude in getShopDetail. goShopAddressMap reads it
     * to fill the map screen's shop coordinates.
     */
    private LatLonPoint shopPosition;
    private LatLonPoint myPosition;
    private String mShopId;
    private String mechantIntro;
    private AlertDialog shareDialog;
    /**
     * The tab order must match indices 0 to 3. onTabSelect, the scroll listener and the section
     * shortcuts in onViewClicked all use these positions to mean services, times cards, shop info
     * and notices.
     */
    private String[] mTitles = {"服务项目", "次卡专区", "商家信息", "游玩须知"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>(); // 导航栏标题
    /**
     * fakeNaviTop is the top of the in-page placeholder row. Once the scroll offset reaches it,
     * the floating llNavi bar is shown in its place.
     */
    private int fakeNaviTop; // 导航栏的位置
    private int naviHeight; // 导航栏高度
    private MyOnTabSelectListener myOnTabSelectListener = new MyOnTabSelectListener(); // 导航栏点击事件监听器
    /**
     * Remembers the current bar visibility so that setVisibility runs only when the threshold is
     * crossed, not on every scroll event.
     */
    private boolean isShowNavi = false; // 导航栏显示状态
    /**
     * Gates only the tab-highlight part of the scroll listener. Showing and hiding the bar is not
     * affected by it.
     */
    private boolean isScrollEnable = true; // 是否允许滑动监听
    private SkeletonScreen skeletonScreen;
    /**
     * Default type, but getBundleExtras overwrites it with the bundle value. A missing key yields
     * null, and "1".equals(null) is false, so a null type takes the non-"1" air/water path.
     */
    private String mShopType = SHOP_TYPE_SWIMMING;

    /**
     * Image URLs shown in the full-screen browser when a banner page other than the first is
     * tapped. Its size is the total shown in tvBannerTotal.
     */
    private ArrayList<String> bannerDisplayList = new ArrayList<>();
    /**
     * Passed unchanged to the album screen from both the banner click and the "check all" click.
     */
    private String videoUrl = "";

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Both values come from the bundle that startAct builds. mShopId is used as-is in every
        // presenter request, share link and child screen launched from this page.
        mShopId = extras.getString(KEY_SHOP_ID);
        mShopType = extras.getString(KEY_SHOP_TYPE);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_shop_details_new_new;
    }

    @Override
    protected View getLoadingTargetView() {
        return shopDetailScrollview;
    }

    @Override
    public void showBusinessError(ErrorBean error) {
    }

    @Override
    public void showNetError() {
        // A network error closes the page. Business errors are ignored, so the skeleton stays
        // until hideSkeleton is called.
        finish();
    }

    @Override
    protected void initViewsAndEvents() {
        // Light status bar on white, then the root is padded for the immersive status bar before
        // any content view is configured.
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(ACT_ShopDetail.this, flRoot);
        // initView attaches the layout listener, banner adapter, tabs and scroll listener before
        // the request goes out, so they are ready when data arrives.
        initView();
        // Taps on the collect icon do nothing until getShopDetail installs a listener that knows
        // the current collected state.
        shopDetailsIvCollect.setOnClickListener(null);
        mPresenter.getShopDetails(mShopId, mShopType);
        // The skeleton is bound to the same scroll view used as the loading target, and it stays
        // until the presenter calls hideSkeleton.
        skeletonScreen = Skeleton.bind(shopDetailScrollview)
                .load(R.layout.skeleton_shop_detail)
                .color(R.color.shimmer_color)
                .duration(1000)
                .show();
    }

    private void initView() {
        // The listener fires on every global layout pass. That lets the cached section offsets
        // follow content that is inflated or filled in later.
        setViewTreeObserver(findViewById(R.id.type_services));
        setBanner();
        // One tab entity per title, in mTitles order, so tab index i always maps to section i.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        tlNavi.setTabData(mTabEntities);
        tlNavi.setOnTabSelectListener(myOnTabSelectListener);
        shopDetailScrollview.setOnScrollListener(new NewsScrollview.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // t is the vertical scroll offset. For example, with fakeNaviTop at 600, scrolling
                // to 650 shows the floating bar and scrolling back to 590 makes it invisible.
                // INVISIBLE keeps its layout space, so naviHeight stays measurable.
                if (!isShowNavi && t >= fakeNaviTop) {
                    llNavi.setVisibility(View.VISIBLE);
                    isShowNavi = true;
                } else if (isShowNavi && t < fakeNaviTop) {

                    llNavi.setVisibility(View.INVISIBLE);
                    isShowNavi = false;
                }
                if (isScrollEnable) {
                    // Picks the tab whose section range contains t. For example, with serviceTop
                    // 0, timesCardTop 900 and shopDetailTop 1600, t = 1200 selects tab 1. An
                    // offset below serviceTop matches no range and leaves the current tab
                    // unchanged.
                    if (t >= serviceTop && t < timesCardTop) {
                        tlNavi.setCurrentTab(0);
                    } else if (t >= timesCardTop && t < shopDetailTop) {
                        tlNavi.setCurrentTab(1);
                    } else if (t >= shopDetailTop && t < mustKnowTop) {
                        tlNavi.setCurrentTab(2);
                    } else if (t >= mustKnowTop) {
                        tlNavi.setCurrentTab(3);
                    }
                }
            }
        });
    }

    private void setBanner() {
        // Each banner page view is cast to an image view and loaded with Glide from the entry's
        // image URL.
        shopDetailsBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                AppCompatImageView draweeView = (AppCompatImageView) view;
                ShopDetailEntity.BannerListBean listBean = (ShopDetailEntity.BannerListBean) model;
                Glide.with((Activity) mContext).load(listBean.getImageUrl()).into(draweeView);

            }

        });
        // Pages advance automatically every 3000 ms.
        shopDetailsBanner.setAutoPalyTime(3000);
        shopDetailsBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Ignores taps until setBannerData has filled both lists, which happens only for a
                // non-empty banner list.
                if (ListUtil.isListEmpty(albumList) || ListUtil.isListEmpty(bannerDisplayList)) {
                    return;
                }
                // The first page opens the album screen with mode 1. Any other page opens the
                // full-screen browser at that position. Mode 0 is used by the "check all" text.
                if (position == 0) {
                    ACT_ShopAlbum.startAc(mContext, 1, shopName, videoUrl, albumList);

                } else {
                    // The browser gets one Rect per URL, all equal to the banner's drawable
                    // bounds, so every image opens from the banner's area whichever one is swiped
                    // to.
                    List<Rect> rects = new ArrayList<>();
                    for (String s : bannerDisplayList) {
                        rects.add(JMatrixUtil.getDrawableBoundsForBanner(shopDetailsBanner));
                    }

                    JBrowseImgActivity.start(mContext, bannerDisplayList, position, rects);

                }

            }
        });
        shopDetailsBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The banner reports a zero-based page, and the counter shows it one-based. For
                // example, page 2 shows "3" next to the total from setBannerData.
                if (tvBannerCurr != null) {
                    tvBannerCurr.setText(String.valueOf(position + 1));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setBannerData(final ShopDetailEntity entity) {
        // Does nothing for an empty or null banner list. In that case albumList and
        // bannerDisplayList stay empty, and banner clicks are ignored by the guard in setBanner.
        if (!ListUtil.isListEmpty(entity.getBannerList())) {
            albumList = entity.getBannerList();
            // This listener opens the album in mode 0. The tv_check_all case in onViewClicked is
            // empty, so this is the only action the text has.
            tvCheckAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ACT_ShopAlbum.startAc(mContext, 0, shopName, videoUrl, albumList);
                }
            });
            // Appends one URL per banner entry, and tvBannerTotal shows the resulting list size as
            // the page total.
            for (ShopDetailEntity.BannerListBean bean : entity.getBannerList()) {
                bannerDisplayList.add(bean.getImageUrl());
            }
            tvBannerTotal.setText(StringUtil.get(bannerDisplayList.size()));
            shopDetailsBanner.setBannerData(entity.getBannerList());
        }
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

    @OnClick({R.id.shop_details_iv_back, R.id.rl_coupon, R.id.shop_details_iv_collect, R.id.iv_phone, R.id.ll_address,
            R.id.shop_details_iv_more, R.id.tv_reserve, R.id.shop_details_iv_share,
            R.id.ll_service, R.id.ll_times_card, R.id.ll_shop_detail, R.id.ll_must_know,
            R.id.ll_bottom_service, R.id.ll_bottom_phone, R.id.tv_check_all})
    public void onViewClicked(View view) {
        // Routes all the bound clicks. The collect and "check all" cases are empty here, because
        // their behaviour comes from listeners set once the detail has loaded.
        switch (view.getId()) {
            case R.id.shop_details_iv_back://返回
                finish();
                break;
            case R.id.shop_details_iv_collect:
                break;
            case R.id.iv_phone://店铺电话
            case R.id.ll_bottom_phone:
                // A null or empty phone shows a toast instead of the call dialog. mShopPhone stays
                // null until getShopDetail runs.
                if (!"".equals(mShopPhone) && mShopPhone != null) {
                    CustomUtils.setCallPhoneDialog(this, mShopPhone);
                } else {
                    ToastUtil.makeText(this, "该商家暂无联系电话", false);
                }
                break;
            case R.id.ll_address://营业地址
                goShopAddressMap();
                break;

            case R.id.shop_details_iv_more://更多菜单（我的订单、我的收藏、返回首页）
                // A fresh popup is built on every tap, so its click listeners always close over
                // the current state.
                initMenuDialog();//初始化菜单数据
                ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) shopDetailsIvMore.getLayoutParams();
                Elog.e("ShopDetail", " ==== " + shopDetailsIvMore.getMeasuredWidth());
                Elog.e("ShopDetail", " ==== " + layoutParams1.rightMargin);

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) shopDetailsIvMore.getLayoutParams();
                Elog.e("ShopDetail", " ==== " + shopDetailsIvShare.getMeasuredWidth());
                Elog.e("ShopDetail", " ==== " + layoutParams.rightMargin);
                // The horizontal offset is the negative of the more icon's width plus margin plus
                // the share icon's width plus margin, which shifts the popup left from the icon's
                // left edge. For example, widths of 60 and 60 with margins of 30 and 30 give -180
                // px, and the popup sits 20 px below the anchor.
                int mPopupWindowWidth = shopDetailsIvMore.getMeasuredWidth() + layoutParams1.rightMargin +
                        shopDetailsIvShare.getMeasuredWidth() + layoutParams.rightMargin;
                menuDialog.showAsDropDown(shopDetailsIvMore, -mPopupWindowWidth, 20);
                break;
            case R.id.shop_details_iv_share://分享
                umShareDialogShow();
                break;
            case R.id.tv_reserve://预约
                // Booking needs a login token. Without one the login screen opens. With one, the
                // shop id and phone are passed to the appointment screen. Each branch logs its own
                // analytics event first.
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    MobclickAgent.onEvent(getApplicationContext(), "Shop_Appointment_Click");
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", mShopId);
                    bundle.putString("storePhone", mShopPhone);
                    readyGo(ACT_ShopAppointment.class, bundle);
                }
                break;
            case R.id.tv_check_all:
                break;
            case R.id.ll_service: // 服务项目
                // The section shortcuts reuse the tab listener, so they highlight and scroll
                // exactly as a tab tap does.
                myOnTabSelectListener.onTabSelect(0);
                break;
            case R.id.ll_times_card:// 次卡专区
                myOnTabSelectListener.onTabSelect(1);
                break;
            case R.id.ll_shop_detail:
                myOnTabSelectListener.onTabSelect(2);
                break;
            case R.id.ll_must_know:
                myOnTabSelectListener.onTabSelect(3);
                break;
            case R.id.ll_bottom_service: // 电话客服
                readyGo(ACT_CallCenter.class);
                break;
            case R.id.rl_coupon:
                showCouponDialog();
                break;

        }
    }

    private void showCouponDialog() {
        if (mShopCouponEntity == null) {
            return;
        }

        // Merges common tickets and then experience tickets into one list, skipping whichever is
        // null. Common tickets therefore always come first in the dialog.
        ArrayList<CouponEntity.ListEntity> couponList = new ArrayList<>();
        if (mShopCouponEntity.getComponTicket() != null) {
            couponList.addAll(mShopCouponEntity.getComponTicket());
        }
        if (mShopCouponEntity.getExperienceTicket() != null) {
            couponList.addAll(mShopCouponEntity.getExperienceTicket());
        }

        final AlertDialog couponDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_coupon_list)
                .fromBottom(true)
                .fullWidth()
                .create();
        couponDialog.setOnClickListener(R.id.tv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponDialog.dismiss();
            }
        });
        RecyclerView rvCoupon = (RecyclerView) couponDialog.getView(R.id.xRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCoupon.setLayoutManager(layoutManager);

        // A new adapter is created per dialog and kept in the field so that
        // updateAfterCouponStatusChanged can mark the claimed item in this list.
        rvCoupon.setAdapter(mShopCouponAdapter = new ADA_ShopDetailCoupon(mContext));
        mShopCouponAdapter.update(couponList, true);
        mShopCouponAdapter.setOnButtonClickListener(new ADA_ShopDetailCoupon.OnButtonClickListener() {
            @Override
            public void onClick(CouponEntity.ListEntity model, int position) {
                // The presenter gets the ticket and its position in the merged list. It reports
                // success back through updateAfterCouponStatusChanged with that same position.
                mPresenter.requestObtainCoupon(model, position);
            }
        });
        couponDialog.show();


    }

    private void goShopAddressMap() {
        boolean hasFineLocationPermission = false;
        // Both fine and coarse location must be granted. If either is missing, a non-cancelable
        // explainer dialog is shown and the map is not opened.
        if (XXPermissions.isHasPermission(mContext, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            hasFineLocationPermission = true;
        }

        // 对于没有授定位权限的用户增加弹窗
        if (!hasFineLocationPermission) {
            mLocatePermissionDialog = new AlertDialog.Builder(mContext)
                    .setContentView(R.layout.dialog_location_permission)
                    .setWidthAndHeight(DisplayUtil.dip2px(mContext, 312), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setCancelableOntheOutside(false)
                    .show();
            mLocatePermissionDialog.getView(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLocatePermissionDialog.dismiss();
                }
            });
            mLocatePermissionDialog.getView(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLocatePermissionDialog.dismiss();
                    // The explainer's open button dismisses the dialog and sends the user to the
                    // app's permission settings. Nothing re-checks the permission here, so the
                    // user must tap the address again afterwards.
                    XXPermissions.gotoPermissionSettings(mContext);
                }
            });

            return;
        }

        // The shop's address, name and coordinates always go to the map screen.
        Intent intent = new Intent(this, ACT_ShopPositionMapView.class);
        intent.putExtra("shopAddress", shopAddress);
        intent.putExtra("shopLat", shopPosition.getLatitude());
        intent.putExtra("shopLng", shopPosition.getLongitude());
        intent.putExtra("shopName", shopName);
        // A zero latitude or longitude is treated as "no known user location", and the user
        // coordinates are then left out of the intent.
        if (Constants.UserCurrentLatitude != 0.0 && Constants.UserCurrentLongitude != 0.0) {
            intent.putExtra("myLat", Constants.UserCurrentLatitude);
            intent.putExtra("myLng", Constants.UserCurrentLongitude);
        }

        readyGo(intent);
    }


    /**
     * 初始化自定义菜单
     */
    private PopupWindow initMenuDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_shop_detail_menu_new, null);
        // The popup is 120 dp wide with wrapped height, and it closes on outside touches.
        menuDialog = new PopupWindow(mContext);
        menuDialog.setContentView(view);
        menuDialog.setBackgroundDrawable(getResources().getDrawable(R.drawable.outline));

        menuDialog.setWidth(ScreenUtil.dip2px(mContext, 120));
        menuDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuDialog.setOutsideTouchable(true);
        TextView tvMyOrder = view.findViewById(R.id.tv_my_order);
        tvMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token, order history and collections open the login screen, and the
                // popup stays open because the return comes before dismiss. The home entry always
                // dismisses.
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    readyGo(ACT_UserLogin.class);
                    return;
                }

                readyGo(ACT_Order.class);
                menuDialog.dismiss();
            }
        });
        TextView tvMyCollect = view.findViewById(R.id.tv_my_collect);
        tvMyCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    readyGo(ACT_UserLogin.class);
                    return;
                }
                readyGo(ACT_CollectCentre.class);
                menuDialog.dismiss();
            }
        });
        TextView tvGoBackHome = view.findViewById(R.id.tv_go_back_home);
        tvGoBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(ACT_HomePage.class);
                menuDialog.dismiss();
            }
        });

        return menuDialog;

    }


    class MyOnTabSelectListener implements OnTabSelectListener {

        @Override
        public void onTabSelect(int position) {
            // Maps tab index to section view id. Indices outside 0 to 3 are ignored, and
            // reselecting a tab does nothing.
            switch (position) {

                case 0:
                    smoothScroll(R.id.type_services);
                    break;
                case 1:
                    smoothScroll(R.id.type_times_card);
                    break;
                case 2:
                    smoothScroll(R.id.type_shop_detail);
                    break;
                case 3:
                    smoothScroll(R.id.type_must_know);
                    break;
            }
        }

        @Override
        public void onTabReselect(int position) {
        }
    }

    /**
     * 选中标题时页面的对应移动
     */
    private void smoothScroll(int typeId) {
        // Sets the tab explicitly, because the scroll listener only updates tabs for offsets
        // inside a section's range.
        switch (typeId) {
            case R.id.type_services:
                tlNavi.setCurrentTab(0);
                break;
            case R.id.type_times_card:
                tlNavi.setCurrentTab(1);
                break;
            case R.id.type_shop_detail:
                tlNavi.setCurrentTab(2);
                break;
            case R.id.type_must_know:
                tlNavi.setCurrentTab(3);
                break;
        }

        // The target is looked up by id under the root. The scroll offset is the section's top
        // minus the bar height, so the section starts just below the floating bar. For example,
        // top 1200 and bar height 120 give a scroll to 1080. scrollTo jumps without animation.
        ViewGroup llService = (ViewGroup) flRoot.findViewById(typeId);
        int measuredPosition = llService.getTop();
        shopDetailScrollview.scrollTo(0, measuredPosition - naviHeight);
    }

    private int getLayoutTop(int resId) {
        // Returns the same "top minus bar height" value that smoothScroll scrolls to. After a tab
        // jump, the scroll listener therefore lands exactly on that section's lower bound and
        // keeps the same tab.
        return flRoot.findViewById(resId).getTop() - naviHeight;
    }

    @Override
    public void getShopDetail(ShopDetailEntity result) {
        // These values are kept because later handlers read them: menu, call, booking, share, map
        // and the more-lists of services and times cards.
        mOpenTime = result.getOpenTime();
        mechantIntro = result.getMechantIntro();
        //记录商家名称
        shopName = result.getShopName();
        //商家电话
        mShopPhone = result.getLinkPhone();
        //商家地址和经纬度
        this.shopAddress = result.getPositionAddress();
        // Stored for goShopAddressMap, which reads its latitude and longitude into the map intent.
        shopPosition = new LatLonPoint(result.getLatitude(), result.getLongitude());
        // A non-empty collect flag other than "0" marks the icon selected. For example, "1" is
        // selected, while "0", "" or null are unselected.
        if (!"".equals(result.getCollect()) && result.getCollect() != null) {
            shopDetailsIvCollect.setSelected(!"0".equals(result.getCollect()));
        } else {
            shopDetailsIvCollect.setSelected(false);
        }
        // The selected state decides the request: a selected icon sends cancel, and an unselected
        // one sends collect with the company id. The icon only changes when the presenter calls
        // onCollectedChanged.
        shopDetailsIvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                } else {
                    if (shopDetailsIvCollect.isSelected()) {
                        mPresenter.setCancelMessage(Constants.TOKEN, mShopId);
                    } else {
                        mPresenter.setCollectMessage(Constants.TOKEN, mShopId, Constants.COMPANYID);
                    }
                }

            }
        });

        setBannerData(result);
        shopDetailsTvShopName.setText(result.getShopName());
        setShopLabels(result.getLabelList());
        tvShopAddress.setText(result.getPositionAddress());
        // Only when location permission is known does the distance string get parsed and shown.
        // Otherwise the address guide text is shown instead.
        if (Constants.hasLocationPermission) {
            String tempStr = result.getDistance();
            if (!"".equals(tempStr) && tempStr != null) {
                // The distance is truncated to an int only to pick the unit. For example, "850.27"
                // gives 850, shown as metres rounded to one decimal. "2345.6" gives 2345, shown as
                // 2345.6 divided by 1000 to one decimal plus "km". Anything at or above 100000
                // shows ">100km".
                int distance = Double.valueOf(tempStr).intValue();
                if (distance < 1000) {
                    tvDistance.setText(BigDecimalUtils.round(tempStr, 1) + "m");
                } else if (distance < 100000) {
                    tvDistance.setText(BigDecimalUtils.div(tempStr, "1000", 1) + "km");
                } else {
                    tvDistance.setText(">100km");
                }
            }
        } else {
            tvDistance.setText(result.getAddrGuide());
        }

        // mOpenTime, shopName and mShopPhone are assigned above before these section builders run,
        // and setTimesCardData and the more-list launches read them.
        setServiceData(result);

        setTimesCardData(result);

        setShopServers(result.getTeacherList());

        // This also starts the air/water poll for non-"1" shop types, since it sends the first
        // quality request.
        setAirAndWaterData(result.getMechantIntro());
        setProjectData(result.getProjectList());
        setMustKnowInfo(result);
    }

    private void setMustKnowInfo(ShopDetailEntity result) {
        ConstraintLayout mustKnowLayout = (ConstraintLayout) findViewById(R.id.type_must_know);
        // An empty item list changes only the facility title text and returns, so the
        // other-warning list is skipped as well.
        if (ListUtil.isListEmpty(result.getMechantItemList())) {
            TextView tvNoInfo = (TextView) mustKnowLayout.findViewById(R.id.tv_facility_title);
            tvNoInfo.setText("暂无游玩须知");
            return;
        }
        if (!ListUtil.isListEmpty(result.getMechantItemList())) {
            RecyclerView rvFacility = (RecyclerView) mustKnowLayout.findViewById(R.id.rv_facility);
            // Facilities are laid out three per row.
            rvFacility.setLayoutManager(new GridLayoutManager(this, 3));
            rvFacility.setAdapter(new ADA_ShopDetailFacility(mContext, result.getMechantItemList()));
        } else {
            Group groupFacility = (Group) mustKnowLayout.findViewById(R.id.group_facility);
            groupFacility.setVisibility(View.GONE);
        }

        // Other warnings are filled only when present, as a vertical list.
        if (!ListUtil.isListEmpty(result.getPlayVoList())) {
            RecyclerView rvOtherWarning = (RecyclerView) mustKnowLayout.findViewById(R.id.rv_other_warning);
            rvOtherWarning.setLayoutManager(new LinearLayoutManager(this));
            rvOtherWarning.setAdapter(new ADA_ShopDetailOtherWarning(mContext, result.getPlayVoList()));
        }

    }

    private void setMustKnowInfo(NatatoriumByidEntity result) {
        ConstraintLayout mustKnowLayout = (ConstraintLayout) findViewById(R.id.type_must_know);
        // 营业时间
        if (TextUtils.isEmpty(result.getBusinessWeek()) || TextUtils.isEmpty(result.getOpenTime())) {
            Group groupOpenTime = (Group) mustKnowLayout.findViewById(R.id.group_open_time);
            groupOpenTime.setVisibility(View.GONE);
        } else {
            TextView openTime = (TextView) mustKnowLayout.findViewById(R.id.tv_open_time);
            openTime.setText(String.format("%s %s", result.getBusinessWeek(), result.getOpenTime()));
        }
        // 周边路线
        if (TextUtils.isEmpty(result.getTranInfo())) {
            Group groupRoute = (Group) mustKnowLayout.findViewById(R.id.group_route);
            groupRoute.setVisibility(View.GONE);
        } else {
            TextView tvRouteInfo = (TextView) mustKnowLayout.findViewById(R.id.tv_route);
            tvRouteInfo.setText(String.format("%s", result.getTranInfo()));
        }
        // 年龄限制
        if (TextUtils.isEmpty(result.getFitAgeMin()) || TextUtils.isEmpty(result.getFitAgeMax())) {
            Group groupFitAge = (Group) mustKnowLayout.findViewById(R.id.group_fit_age);
            groupFitAge.setVisibility(View.GONE);
        } else {
            TextView tvFitAgeGap = (TextView) mustKnowLayout.findViewById(R.id.tv_age_limit);
            tvFitAgeGap.setText(String.format("最低 %s 岁，最高 %s 岁", result.getFitAgeMin(), result.getFitAgeMax()));
        }
        // 停车信息

        if (TextUtils.isEmpty(result.getStopPace()) && TextUtils.isEmpty(result.getStopPaceIntro())) {
            Group groupParking = (Group) mustKnowLayout.findViewById(R.id.group_parking);
            groupParking.setVisibility(View.GONE);
        } else {
            // 停车名称
            if (TextUtils.isEmpty(result.getStopPace())) {
                Group groupParkingName = (Group) mustKnowLayout.findViewById(R.id.group_parking_name);
                groupParkingName.setVisibility(View.GONE);
            } else {
                TextView tvParkingName = (TextView) mustKnowLayout.findViewById(R.id.tv_parking_name);
                tvParkingName.setText(result.getStopPace());
            }
            if (TextUtils.isEmpty(result.getStopPaceIntro())) {
                Group groupParkingPrice = (Group) mustKnowLayout.findViewById(R.id.group_parking_price);
                groupParkingPrice.setVisibility(View.GONE);
            } else {
                TextView tvParkingPrice = (TextView) mustKnowLayout.findViewById(R.id.tv_parking_price);
                tvParkingPrice.setText(result.getStopPaceIntro());
            }
        }
        // 卫生与安全
        if (TextUtils.isEmpty(result.getHealthSafeSwim()) && TextUtils.isEmpty(result.getHealthSafePool()) && TextUtils.isEmpty(result.getWarmPrompt())) {
            Group groupHygiene = (Group) mustKnowLayout.findViewById(R.id.group_hygiene);
            groupHygiene.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(result.getHealthSafeSwim())) {
                Group groupSwim = (Group) mustKnowLayout.findViewById(R.id.group_swim);
                groupSwim.setVisibility(View.GONE);
            } else {
                TextView tvSwimContent = (TextView) mustKnowLayout.findViewById(R.id.tv_swim_content);
                tvSwimContent.setText(result.getHealthSafeSwim());
            }
            if (TextUtils.isEmpty(result.getHealthSafePool())) {
                Group groupPool = (Group) mustKnowLayout.findViewById(R.id.group_pool);
                groupPool.setVisibility(View.GONE);
            } else {
                TextView tvPoolContent = (TextView) mustKnowLayout.findViewById(R.id.tv_pool_content);
                tvPoolContent.setText(result.getHealthSafePool());
            }
            if (TextUtils.isEmpty(result.getWarmPrompt())) {
                Group groupHint = (Group) mustKnowLayout.findViewById(R.id.group_hint);
                groupHint.setVisibility(View.GONE);
            } else {
                TextView tvHintContent = (TextView) mustKnowLayout.findViewById(R.id.tv_hint_content);
                tvHintContent.setText(result.getWarmPrompt());
            }
        }


    }

    private void setShopLabels(List<String> labelList) {
        // An empty list hides the label row. Otherwise one label view is added per string, in list
        // order.
        if (ListUtil.isListEmpty(labelList)) {
            flLabel.setVisibility(View.GONE);
        } else {
            flLabel.setVisibility(View.VISIBLE);
            for (String label : labelList) {
                flLabel.addView(buildLabel(label));
            }
        }
    }

    private void setProjectData(List<ShopDetailEntity.ProjectListBean> projectList) {
        // 动态填充
        LinearLayout llProjectRoot = (LinearLayout) findViewById(R.id.ll_project_root);
        // With no projects, the whole project root is cleared and replaced by the shared empty
        // layout of kind 2, and no "show more" row remains.
        if (ListUtil.isListEmpty(projectList)) {
            llProjectRoot.removeAllViews();

            View emptyLayout = ShopDetailUtil.inflateEmptyLayout(mContext, 2);
            llProjectRoot.addView(emptyLayout);
            return;
        }
        LinearLayout llProject = (LinearLayout) llProjectRoot.findViewById(R.id.ll_project);
        final TextView llShowMore = (TextView) llProjectRoot.findViewById(R.id.ll_show_more_project);

        // The "show more" text appears only when there are more than two projects. Tapping it
        // hides itself and reveals the second container.
        llShowMore.setVisibility(projectList.size() > 2 ? View.VISIBLE : View.GONE);
        final LinearLayout llMoreProject = (LinearLayout) llProjectRoot.findViewById(R.id.ll_more_project);
        llShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llShowMore.setVisibility(View.GONE);
                llMoreProject.setVisibility(View.VISIBLE);
            }
        });
        // Indices 0 and 1 go to the visible container, and the rest go to the hidden one. For
        // example, five projects show two, with three revealed after tapping.
        for (int i = 0; i < projectList.size(); i++) {
            View view;
            if (i <= 1) {

                view = ShopDetailUtil.inflateProjectItem(mContext, projectList.get(i));
                llProject.addView(view);
            } else {

                view = ShopDetailUtil.inflateProjectItem(mContext, projectList.get(i));
                llMoreProject.addView(view);
            }
        }
    }

    private void setAirAndWaterData(String introduction) {
        LinearLayout llShopDetail = (LinearLayout) findViewById(R.id.type_shop_detail);
        // The introduction text is replaced only when non-empty. Otherwise the layout's own text
        // remains.
        if (!TextUtils.isEmpty(introduction)) {
            TextView tvIntroduce = (TextView) llShopDetail.findViewById(R.id.tv_introduce);
            tvIntroduce.setText(introduction);
        }
        // air quality
        airRv = (RecyclerView) llShopDetail.findViewById(R.id.rv_air);
        // Both grids have two columns and never scroll vertically. Their rows are laid out inside
        // the page's scroll view, which does all the scrolling.
        GridLayoutManager airManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        airRv.setLayoutManager(airManager);
        airRv.addItemDecoration(new MDGridRvDividerDecoration(mContext));
        mAirAdapter = new ADA_HealthAirAdapter(mContext);
        airRv.setAdapter(mAirAdapter);
        mAirAdapter.setOnItemClickListener(new ADA_HealthAirAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int feature) {
                ACT_WaterAirDetail.startAct(mContext, mShopId, 2, feature);
            }
        });
        // water quality
        waterRv = (RecyclerView) llShopDetail.findViewById(R.id.rv_water);
        GridLayoutManager waterManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        waterRv.setLayoutManager(waterManager);
        waterRv.addItemDecoration(new MDGridRvDividerDecoration(mContext));
        mWaterAdapter = new ADA_HealthWaterAdapter(mContext);
        waterRv.setAdapter(mWaterAdapter);
        mWaterAdapter.setOnItemClickListener(new ADA_HealthAirAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int feature) {
                ACT_WaterAirDetail.startAct(mContext, mShopId, 1, feature);
            }
        });

        // 门店类型为"1"时隐藏空气质量和水质
        if ("1".equals(mShopType)) {
            // Type "1" hides both titles and grids and sends no quality request, so no poll
            // starts.
            TextView airTitle = (TextView) llShopDetail.findViewById(R.id.tv_air_title);
            TextView waterTitle = (TextView) llShopDetail.findViewById(R.id.tv_water_title);
            setViewVisibility(airTitle, false);
            setViewVisibility(waterTitle, false);
            setViewVisibility(airRv, false);
            setViewVisibility(waterRv, false);

        } else {
            // For any other type, this first request starts the 30-second loop run by
            // updateAirWaterStatus, onUpdateAWFailed and handleMsg.
            mPresenter.updateAirAndWaterQuality(mShopId);
        }

    }

    private void setShopServers(List<ShopDetailEntity.TeacherListBean> teacherList) {

        // Staff members are shown in a horizontal list, and the adapter gets the full list through
        // update(list, true).
        ADA_ShopDetailTeacher teacherAdapter = new ADA_ShopDetailTeacher(mContext);
        LinearLayout llShopDetail = (LinearLayout) findViewById(R.id.type_shop_detail);
        RecyclerView rvServer = (RecyclerView) llShopDetail.findViewById(R.id.rv_server);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        rvServer.setLayoutManager(layoutManager);
        rvServer.setAdapter(teacherAdapter);
        teacherAdapter.update(teacherList, true);
    }

    private void setServiceData(final ShopDetailEntity entity) {

        // With no services, the type_services container is cleared and given the empty layout of
        // kind 0. The items below go into the bound ll_service view instead.
        if (ListUtil.isListEmpty(entity.getServiceList())) {
            LinearLayout llService = (LinearLayout) findViewById(R.id.type_services);
            llService.removeAllViews();
            llService.addView(ShopDetailUtil.inflateEmptyLayout(mContext, 0));
            return;
        }
        // "Show more" appears above three services and opens the common list in mode 3 with the
        // shop's open time, id, type, name and phone.
        llShowMoreService.setVisibility(entity.getServiceList().size() > 3 ? View.VISIBLE : View.GONE);
        llShowMoreService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ACT_CommonList.startAct(mContext, 3, entity.getOpenTime(), entity.getShopId(), mShopType, shopName, mShopPhone);

            }
        });

        for (int i = 0; i < entity.getServiceList().size(); i++) {
            View view;
            // Only the first three services, indices 0 to 2, are added. The rest are reachable
            // only through the "show more" list.
            if (i <= 2) {
                view = ShopDetailUtil.inflateServiceItem(mContext, entity.getServiceList().get(i), mShopId, mShopPhone);
                llService.addView(view);
            }
        }

    }

    /**
     * A label chip uses 14 sp text, 5 dp horizontal and 2 dp vertical padding, and the label
     * background.
     */
    private TextView buildLabel(String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(ScreenUtil.dip2px(mContext, 5), ScreenUtil.dip2px(mContext, 2),
                ScreenUtil.dip2px(mContext, 5), ScreenUtil.dip2px(mContext, 2));
        textView.setBackgroundResource(R.drawable.label_bg);
        return textView;
    }

    private void setTimesCardData(final ShopDetailEntity entity) {
        LinearLayout llLayout = (LinearLayout) findViewById(R.id.type_times_card);
        /*次卡专区*/
        if (ListUtil.isListEmpty(entity.getTimesCardList())) {
            LinearLayout cardRoot = llLayout.findViewById(R.id.ll_card_root);
            cardRoot.removeAllViews();
            View emptyLayout = ShopDetailUtil.inflateEmptyLayout(mContext, 1);
            cardRoot.addView(emptyLayout);
            return;
        }
        LinearLayout llTimesCard = llLayout.findViewById(R.id.ll_times_card);
        /**更多*/
        LinearLayout layout = llLayout.findViewById(R.id.ll_more_card);
        TextView llShowMore = llLayout.findViewById(R.id.ll_show_more_card);
        // "Show more" appears above three cards and opens the common list in mode 2.
        llShowMore.setVisibility(entity.getTimesCardList().size() > 3 ? View.VISIBLE : View.GONE);
        llShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ACT_CommonList.startAct(mContext, 2, entity.getOpenTime(), entity.getShopId(), mShopType, shopName, mShopPhone);

            }
        });

        for (int i = 0; i < entity.getTimesCardList().size(); i++) {
            View view;
            // The first three cards are added. Each item gets mOpenTime and the shop type, which
            // getShopDetail sets before calling here.
            if (i <= 2) {
                view = ShopDetailUtil.inflateTimesCardItem(mContext, entity.getTimesCardList().get(i), mOpenTime, mShopType);
                llTimesCard.addView(view);
            }

        }
    }

    @Override
    public void delayInflateViews() {
        // Inflates the times-card, shop-detail and notice stubs. A ViewStub is replaced by its
        // layout on inflate, so a second call would not find them by these ids.
        ViewStub timeCardStub = (ViewStub) findViewById(R.id.stub_times_card);
        timeCardStub.inflate();

        ViewStub shopDetailStub = (ViewStub) findViewById(R.id.stub_shop_detail);
        shopDetailStub.inflate();

        ViewStub mustKnowStub = (ViewStub) findViewById(R.id.stub_must_know);
        mustKnowStub.inflate();


    }

    @Override
    public void updateAirWaterStatus(RealtimeDataEntity result) {

        List<RealtimeDataEntity.AirBean> airList = result.getAir();
        List<RealtimeDataEntity.WaterBean> waterList = result.getWater();
        // Fresh readings replace each adapter's data. Then the next request is queued 30 seconds
        // ahead.
        mAirAdapter.setDataList(airList);
        mWaterAdapter.setDataList(waterList);
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_UPDATE_AIR_AND_WATER, 30000);

    }

    @Override
    public void onUpdateAWFailed() {
        // A failed update still queues the next attempt, so polling continues through errors at
        // the same 30-second interval.
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_UPDATE_AIR_AND_WATER, 30000);

    }

    @Override
    public void onCollectedChanged(boolean isCollect) {
        // Called after a collect or cancel request, so the icon state, and with it the next action
        // of the collect listener, follows the server result.
        shopDetailsIvCollect.setSelected(isCollect);
    }

    @Override
    public void updateCouponList(ShopDetailCouponEntity result) {
        List<CouponEntity.ListEntity> commomList = result.getComponTicket();
        List<CouponEntity.ListEntity> expList = result.getExperienceTicket();
        // The coupon row is hidden when both lists are empty. Otherwise the entity is kept so
        // showCouponDialog can list every ticket.
        if (ListUtil.isListEmpty(commomList) && ListUtil.isListEmpty(expList)) {
            rlCoupon.setVisibility(View.GONE);
        } else {
            mShopCouponEntity = result;
            rlCoupon.setVisibility(View.VISIBLE);
        }
        if (!ListUtil.isListEmpty(commomList)) {
            llFillDeductLayout.setVisibility(View.VISIBLE);
            // The loop runs once, adding a chip with the first ticket's name for each non-empty
            // list. Chips are appended to whatever the container already holds.
            for (int i = 0; i < 1; i++) {
                llFill.addView(buildCouponString(commomList.get(i).getTicketName()));
            }
        }
        if (!ListUtil.isListEmpty(expList)) {
            llExpLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < 1; i++) {
                llExp.addView(buildCouponString(expList.get(i).getTicketName()));
            }
        }

    }

    @Override
    public void updateAfterCouponStatusChanged(int position) {
        if (mShopCouponAdapter != null) {
            // Marks the claimed ticket with status "0" and redraws the list. If no coupon dialog
            // has been opened yet, the adapter is null and the call is ignored.
            mShopCouponAdapter.getDataList().get(position).setStatus("0");
            mShopCouponAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideSkeleton() {
        skeletonScreen.hide();
    }

    public TextView buildCouponString(String couponName) {
        // A coupon chip uses 13 sp centred text with 5 dp vertical padding and the border
        // background. setMargins takes pixels, so the side margins are 20 px whatever the screen
        // density.
        TextView coupon = new TextView(mContext);
        coupon.setText(couponName);
        coupon.setTextColor(Color.parseColor("#F8B500"));
        coupon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        coupon.setPadding(0, ScreenUtil.dip2px(mContext, 5), 0, ScreenUtil.dip2px(mContext, 5));
        coupon.setGravity(Gravity.CENTER);
        coupon.setBackgroundResource(R.drawable.bg_border);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(20, 0, 20, 0);
        coupon.setLayoutParams(layoutParams);
        return coupon;
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case MSG_WHAT_UPDATE_AIR_AND_WATER:
                // Each queued message becomes one new quality request. The answer then schedules
                // the next message, which keeps the loop running.
                mPresenter.updateAirAndWaterQuality(mShopId);
                break;
        }
    }

    /**
     * 计算出每个模块的位置和导航栏高度
     */
    private void setViewTreeObserver(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // Reads the bar height first because getLayoutTop subtracts it. getTop is
                        // relative to each view's parent, so the offsets match scroll positions
                        // when the sections sit directly in the scroll content.
                        naviHeight = llNavi.getMeasuredHeight();
                        fakeNaviTop = llFakeNavi.getTop();
                        serviceTop = getLayoutTop(R.id.type_services);
                        timesCardTop = getLayoutTop(R.id.type_times_card);
                        shopDetailTop = getLayoutTop(R.id.type_shop_detail);
                        mustKnowTop = getLayoutTop(R.id.type_must_know);
                    }
                });
    }

    //umeng share
    public void umShareDialogShow() {
        // Any open share dialog is dismissed before a new one is built, so only one is shown.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }

        // The share link appends the shop id and company id as query parameters. For example, id
        // 42 and company 7 give "?id=42&companyId=7" after the base URI.
        String uri = API.SHARE_SHOP_URI + "?id=" + mShopId + "&companyId=" + Constants.COMPANYID;
        // The shared page uses the shop name as title, the merchant introduction as description,
        // and the app icon as thumbnail.
        final UMWeb web = new UMWeb(uri);
        web.setTitle(shopName);
        web.setDescription(mechantIntro);
        web.setThumb(new UMImage(mContext, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app)));
        // The dialog comes from the bottom at full screen width with a fixed height of 900 px, and
        // an outside tap cancels it.
        shareDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_um_share_view)
                .setCancelableOntheOutside(true)
                .setWidthAndHeight(mScreenWidth, 900)
                .fromBottom(true)
                .create();

        shareDialog.setOnClickListener(R.id.btn_share_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons for this target first check that its app package is installed and
                // show a toast otherwise. The weibo button shares without such a check.
                if (isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }

            }
        });

        shareDialog.setOnClickListener(R.id.btn_share_qq_space, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QZONE)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }

            }
        });
        shareDialog.setOnClickListener(R.id.btn_share_sina, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        });
        shareDialog.setOnClickListener(R.id.btn_share_qq_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }

            }
        });
        shareDialog.setOnClickListener(R.id.btn_share_circle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }
            }
        });
        // Cancel only closes the dialog, and the share objects are discarded with it.
        shareDialog.setOnClickListener(R.id.btn_share_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }
        });

        shareDialog.show();
    }

    /**
     * Every outcome except start dismisses the share dialog. Success and failure show a long
     * toast, the failure toast including the exception message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // The cancel toast is skipped when the platform name is "QQ", but the dialog is still
            // dismissed.
            if (!platform.getName().equals("QQ")) {
                Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
            }
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }
    };

    private boolean isInstallByread(String packageName) {
        // Checks that the given package is installed on the device before a share is attempted.
        return CustomUtils.isInstalled(this, packageName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes every pending message, which stops the air/water poll. No new message is queued
        // until another quality result or failure arrives.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release what it holds once the activity is destroyed.
        mPresenter.onDestroy();

        View viewById = findViewById(R.id.type_services);
        if (viewById != null) {
            viewById.getViewTreeObserver()
                    .addOnGlobalLayoutListener(null);
        }

    }

    public static void startAct(Context context, String shopId, String shopType) {
        // Both extras go into one bundle under the class's keys, which getBundleExtras reads back.
        // A null type is stored as-is.
        Intent intent = new Intent(context, ACT_ShopDetail.class);
        Bundle bundle = new Bundle();
        bundle.putString(ACT_ShopDetail.KEY_SHOP_ID, shopId);
        bundle.putString(ACT_ShopDetail.KEY_SHOP_TYPE, shopType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
