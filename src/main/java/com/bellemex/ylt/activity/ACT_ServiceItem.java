/*
 * Shows the detail page of one shop service item. initViewsAndEvents reads ids from the launching
 * intent and asks the presenter for the service detail and for page 1 of the shop's other
 * services. The presenter answers through the IShopServerView callbacks, which fill the banner,
 * prices, store list, a type-specific detail block and the times-card row. getServiceData writes
 * mServiceId and mServiceIntro, and the collect callbacks write mIsCollected; toggleEvent reads
 * these fields to build collect, appointment, detail and share actions, so those actions depend on
 * the detail response having arrived. Collecting and booking send the user to the login screen
 * while Constants.TOKEN is empty.
 */
package com.bellemex.ylt.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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
import com.bellemex.ylt.adapter.ADA_OtherServiceAdapter;
import com.bellemex.ylt.adapter.ADA_StoreListAdapter;
import com.bellemex.ylt.adapter.ADA_TimesCardServiceDetail;
import com.bellemex.ylt.pojo.ServiceDetailEntity;
import com.bellemex.ylt.pojo.ServiceListEntity;
import com.bellemex.ylt.presenter.impl.ShopServerPresenterImpl;
import com.bellemex.ylt.view.IShopServerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.dialog.AlertDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺服务项目详情页
 */

public class ACT_ServiceItem extends BaseActivity<ShopServerPresenterImpl> implements IShopServerView {

    RelativeLayout mTitleRl;
    Banner mBanner;
    TextView mNameTv;
    FrameLayout fl_parent;
    ImageView mCollectIv;
    TextView mDescriptionTv;
    TextView mPriceTv;
    TextView mOldPriceTv;
    TextView mReservedCountTv;
    RecyclerView mStoreListRlv;
    XRecyclerView mOtherServiceRlv;
    TextView mAttentionTv;

    /**
     * Holds the last collect state the presenter confirmed. It is changed only through doCollect
     * and cancelCollect, never directly by a tap, so each tap on the collect icon sends the
     * opposite of the confirmed state.
     */
    private boolean mIsCollected = false;
    private String mShopId;
    /**
     * Stays null until getServiceData runs, because it is copied from the response rather than
     * from the intent. Load-more, appointment, detail and share all read this field, not the
     * intent id.
     */
    private String mServiceId;
    private String mServiceImageUrl;
    /**
     * Page number of the other-services list. It starts at 1 for the first request and is
     * pre-incremented before each load-more request.
     */
    private int mCurrPage = 1;
    private String mStorePhone;
    /**
     * The age, duration and type summary built in getServiceData. It is only passed on to the
     * appointment screen.
     */
    private String mServiceIntro;

    //海龟相关
    TextView mTvServiceTime;
    TextView mTvServiceEffect;
    TextView mTvServicePosition;
    TextView mTvServiceProduct;
    RelativeLayout mRlServiceProcess;
    LinearLayout mLlServiceProcess;
    TextView mTvServiceTargetPeople;
    TextView mTvServiceAlert;
    LinearLayout llHealingDetail;
    //游泳项目内容
    TextView mServiceContentTv;
    LinearLayout llSwimmingDetail;
    TextView mTvServiceName;

    RecyclerView mRvTimesCard;
    LinearLayout mCardEmptyLayout, mLlTimesCard;


    /**
     * 其他服务适配器
     */
    private ADA_OtherServiceAdapter mOtherServiceAdapter;

    /**
     * Created on the first getServiceData call and reused after that.
     */
    private ADA_StoreListAdapter mStoreListAdapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_service_item;
    }

    @Override
    protected View getLoadingTargetView() {
        // Returns the root frame layout, which is handed to the base activity as the target view
        // for loading states.
        return fl_parent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        //状态栏字体颜色为深色
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mTitleRl);
        // This local id is used only for the two first requests below. Later requests use
        // mServiceId taken from the response.
        String serviceId = getIntent().getStringExtra("id");
        mShopId = getIntent().getStringExtra("shopId");
        mServiceImageUrl = getIntent().getStringExtra("serviceImageUrl");
        mStorePhone = getIntent().getStringExtra("storePhone");

        //其他服务适配器
        mOtherServiceRlv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the shop id and store phone at construction, so the intent extras
        // must be read before this line.
        mOtherServiceAdapter = new ADA_OtherServiceAdapter(mShopId, mStorePhone);
        mOtherServiceRlv.setAdapter(mOtherServiceAdapter);
        // Pull-to-refresh is off, so onRefresh below is left empty on purpose and only paging is
        // active.
        mOtherServiceRlv.setPullRefreshEnabled(false);
        mOtherServiceRlv.setLoadingMoreEnabled(true);
        mOtherServiceRlv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The page is pre-incremented: the first load-more asks for page 2 after the
                // initial page 1. The counter is never decremented, so a failed page is not
                // requested again.
                mPresenter.getOtherServices(mServiceId, mShopId, ++mCurrPage);

            }
        });
        // The detail request and the first other-services request are sent back to back. Their
        // callbacks can arrive in either order.
        mPresenter.getService(Constants.TOKEN, serviceId, mShopId);
        mPresenter.getOtherServices(serviceId, mShopId, mCurrPage);

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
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
    public void getServiceData(ServiceDetailEntity serviceBean) {
        // A null response leaves the whole page unfilled, and mServiceId stays unset.
        if (serviceBean == null) return;
        mServiceId = serviceBean.getId();

        // Joins only the non-empty parts, each later part prefixed with " | ". For example, fitAge
        // "3", serviceTime "60" and serviceType "X" give "3岁 | 60分钟 | X". If fitAge is empty and
        // the other two are the same, the result is " | 60分钟 | X" with a leading separator.
        mServiceIntro = (StringUtil.isEmpty(serviceBean.getFitAge()) ? "" : serviceBean.getFitAge() + "岁") +
                (StringUtil.isEmpty(serviceBean.getServiceTime()) ? "" : " | " + serviceBean.getServiceTime() + "分钟") +
                (StringUtil.isEmpty(serviceBean.getServiceType()) ? "" : " | " + serviceBean.getServiceType());
        //轮播图相关
        List<ServiceDetailEntity.BannerListBean> bannerEntities = serviceBean.getBannerList();
        // Banner setup runs only when the list has images. mBanner.start() below still runs when
        // the list is empty or null.
        if (bannerEntities != null && !bannerEntities.isEmpty()) {
            List<String> imageUrls = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < bannerEntities.size(); i++) {
                // One empty title is added per image, so the title list always matches the image
                // list in size.
                titles.add("");
                imageUrls.add(bannerEntities.get(i).getImageUrl());
            }
            //设置banner样式
            mBanner.setBannerStyle(1);
            //设置图片加载器
            mBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    if (context == null) return;
                    // The same default image is used both while loading and on failure. The
                    // null-context check avoids starting Glide without a context.
                    Glide.with(context).load(path).error(R.mipmap.ic_banner_default).placeholder(R.mipmap.ic_banner_default).dontAnimate().into(imageView);
                }
            });
            //设置图片集合
            mBanner.setImages(imageUrls);
            //设置banner动画效果
            mBanner.setBannerAnimation(Transformer.DepthPage);
            //设置标题集合（当banner样式有显示title时）
            mBanner.setBannerTitles(titles);
            //设置自动轮播
            mBanner.isAutoPlay(true);
            //设置轮播时间
            mBanner.setDelayTime(3000);
            //设置指示器位置（当banner模式中有指示器时）
            mBanner.setIndicatorGravity(6);
        }
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();

        //用TextView显示服务的名称
        mNameTv.setText(serviceBean.getName());
        //服务介绍
        mDescriptionTv.setText(serviceBean.getServiceIntro());
        //开始设置金额
        mPriceTv.setText(StringUtil.getBigDecimalPrice(serviceBean.getMemberPrice()));
        // Both prices go through StringUtil.getBigDecimalPrice. Only the old price gets the "¥"
        // prefix and, on the next line, a strike-through.
        mOldPriceTv.setText(String.format("¥%s", StringUtil.getBigDecimalPrice(serviceBean.getPrice())));
        //加中划线
        CustomUtils.setMiddleLine(mOldPriceTv);
        // An empty count shows "已预约0".
        mReservedCountTv.setText(String.format("已预约%s", TextUtils.isEmpty(serviceBean.getNum()) ? 0 : serviceBean.getNum()));

        //门店列表适配器
        mStoreListRlv.setNestedScrollingEnabled(false);
        mStoreListRlv.setLayoutManager(new LinearLayoutManager(this));
        // Only the first response's shop list is passed to the adapter. Later responses call
        // notifyDataSetChanged and do not hand over the new getShopList value.
        if (mStoreListAdapter == null) {
            mStoreListAdapter = new ADA_StoreListAdapter(serviceBean.getManagementTypeId(),
                    serviceBean.getShopList());
            mStoreListRlv.setAdapter(mStoreListAdapter);
        } else {
            mStoreListAdapter.notifyDataSetChanged();
        }
        // Only the string "1" picks the healing layout. Any other value, including null, shows the
        // swimming layout.
        if ("1".equals(serviceBean.getManagementTypeId())) {
            //海龟
            llHealingDetail.setVisibility(View.VISIBLE);
            llSwimmingDetail.setVisibility(View.GONE);
            //服务名称
            mTvServiceName.setText(serviceBean.getName());
            //疗程时长
            mTvServiceTime.setText(String.format("%s分钟", serviceBean.getServiceTime()));
            //功效介绍
            mTvServiceEffect.setText(serviceBean.getEffect());
            //理疗部位
            mTvServicePosition.setText(serviceBean.getPosition());
            //准备物品
            mTvServiceProduct.setText(getProductFromGoodsList(serviceBean.getGoodsList()));
            //服务流程
            fillUpServiceProcess(serviceBean.getLinkList());
            //适宜人群
            mTvServiceTargetPeople.setText(serviceBean.getForPeople());
            //注意事项
            setUpServiceAlert(mTvServiceAlert, serviceBean.getStress());

        } else {
            // The swimming branch fills its own content view and its own attention view,
            // mAttentionTv, instead of mTvServiceAlert.
            llHealingDetail.setVisibility(View.GONE);
            llSwimmingDetail.setVisibility(View.VISIBLE);
            mServiceContentTv.setText(serviceBean.getServiceDetail());
            setUpServiceAlert(mAttentionTv, serviceBean.getStress());
        }

        //有次卡的时候才显示出来
        if (!ListUtil.isListEmpty(serviceBean.getTimesCardList())) {
            // A non-empty card list shows the card row and hides the empty placeholder. The else
            // branch does the reverse.
            mLlTimesCard.setVisibility(View.VISIBLE);
            mCardEmptyLayout.setVisibility(View.GONE);
            mRvTimesCard.setVisibility(View.VISIBLE);
            mRvTimesCard.setNestedScrollingEnabled(false);
            mRvTimesCard.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            //填充次卡部分
            ADA_TimesCardServiceDetail cardAdapter = new ADA_TimesCardServiceDetail(mContext);
            mRvTimesCard.setAdapter(cardAdapter);
            cardAdapter.setShopIdAndName(mShopId, "", mServiceImageUrl);
            cardAdapter.update(serviceBean.getTimesCardList());
        } else {
            mLlTimesCard.setVisibility(View.GONE);
            mRvTimesCard.setVisibility(View.GONE);
            mCardEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders the stress text as HTML. On Android N and later it uses the compact-mode overload,
     * and on older versions it uses the single-argument fromHtml.
     */
    private void setUpServiceAlert(TextView targetView, String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            targetView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            targetView.setText(Html.fromHtml(text));
        }
    }

    /**
     * Adds one inflated row per service step to mLlServiceProcess. Existing child views are not
     * removed first, so calling this again appends rows after the earlier ones.
     */
    private void fillUpServiceProcess(List<ServiceDetailEntity.LinkListBean> linkList) {
        // An empty step list hides the whole process section instead of showing an empty
        // container.
        if (ListUtil.isListEmpty(linkList)) {
            mRlServiceProcess.setVisibility(View.GONE);
            return;
        }
        mRlServiceProcess.setVisibility(View.VISIBLE);
        for (int i = 0; i < linkList.size(); i++) {
            LinearLayout itemProcess = (LinearLayout) View.inflate(mContext, R.layout.item_service_process, null);
            TextView tvStep = itemProcess.findViewById(R.id.tv_process_step);
            // The step label is 1-based: index 0 shows "1、" and index 2 shows "3、".
            tvStep.setText(String.format("%s、", i + 1));
            TextView tvName = itemProcess.findViewById(R.id.tv_process_name);
            tvName.setText(linkList.get(i).getServiceContent());
            TextView tvTime = itemProcess.findViewById(R.id.tv_process_time);
            tvTime.setText(String.format("%s分钟", linkList.get(i).getServiceTime()));
            mLlServiceProcess.addView(itemProcess);
        }
    }

    /**
     * Builds the list of items to prepare as text. Each item is written as name, count and unit
     * with no separator, and items are joined by a full-width comma. For example, goods ("精油", 2,
     * "瓶") and ("毛巾", 1, "条") give "精油2瓶，毛巾1条". A list that ListUtil reports as empty gives "".
     */
    private String getProductFromGoodsList(List<ServiceDetailEntity.GoodsListBean> goodsList) {
        StringBuilder sb = new StringBuilder();
        if (!ListUtil.isListEmpty(goodsList)) {
            for (int i = 0; i < goodsList.size(); i++) {
                ServiceDetailEntity.GoodsListBean goodsListBean = goodsList.get(i);
                sb.append(goodsListBean.getGoodsName());
                sb.append(goodsListBean.getGoodsNum());
                sb.append(goodsListBean.getUnitName());
                // This check puts the comma only between items, never after the last one.
                if (i < goodsList.size() - 1) {
                    sb.append("，");
                }
            }
        }
        return sb.toString();
    }

    @Override
    public void cancelCollect() {
        // Presenter callback after a cancel request. The icon changes only once the presenter
        // confirms.
        mIsCollected = false;
        changeCollected();
    }

    @Override
    public void doCollect() {
        mIsCollected = true;
        changeCollected();
    }

    @Override
    public void showOtherServices(List<ServiceListEntity.ServiceListBean> beans, boolean isFirstLoad) {

        // The load-more spinner is stopped only for later pages. The first load was not started
        // through the XRecyclerView footer.
        if (!isFirstLoad) {
            mOtherServiceRlv.loadMoreComplete();
        }
        // The adapter decides from isFirstLoad whether to replace or extend its data.
        mOtherServiceAdapter.update(beans, isFirstLoad);
    }

    @Override
    public void showNoMoreService() {
        // The spinner is stopped before setNoMore so the footer switches from loading to the
        // no-more state. After this, onLoadMore no longer fires the next page.
        mOtherServiceRlv.loadMoreComplete();
        mOtherServiceRlv.setNoMore(true);
    }

    private void changeCollected() {
        // The selected state drives the icon's drawable state and mirrors mIsCollected.
        mCollectIv.setSelected(mIsCollected);
    }

    /**
     * Dispatches clicks by view id. Ids not listed here do nothing.
     */
    public void toggleEvent(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.collect_iv:
                // A missing token sends the user to login and counts a login-open event instead of
                // sending a collect request.
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                    return;
                }
                if (mIsCollected) {
                    // Both the cancel and collect requests use mShopId, not the service id. The
                    // new state is applied later in cancelCollect or doCollect.
                    mPresenter.setCancelMessage(Constants.TOKEN, mShopId);
                } else {
                    mPresenter.setCollectMessage(Constants.TOKEN, mShopId, Constants.COMPANYID);
                }
                break;
            case R.id.order_now_tv:
                // Same login gate as collecting, but here the login screen is started with a plain
                // Intent instead of readyGo.
                if (TextUtils.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(getApplicationContext(), "User_Login_Open_Count");
                    Intent intent = new Intent(this, ACT_UserLogin.class);
                    startActivity(intent);
                    return;
                }
                MobclickAgent.onEvent(getApplicationContext(), "Serve_Detail_Appointment_Click");

                Bundle bundle = new Bundle();
                bundle.putString("shopId", mShopId);
                bundle.putString("serviceId", mServiceId);
                // Price and name are read back from the views, so the appointment screen gets the
                // formatted member price that getServiceData displayed.
                bundle.putString("servicePrice", mPriceTv.getText().toString());
                bundle.putString("serviceName", mNameTv.getText().toString());
                bundle.putString("serviceIntro", mServiceIntro);
                bundle.putString("serviceImageUrl", mServiceImageUrl);
                bundle.putString("storePhone", mStorePhone);
                readyGo(ACT_ShopAppointment.class, bundle);
                break;
            case R.id.share_iv:
                umShareDialogShow();
                break;
            case R.id.phone_tv:
                CustomUtils.setCallPhoneDialog(this, mStorePhone);
                break;
            // Both detail buttons, one in the swimming layout and one in the healing layout, open
            // the same web page.
            case R.id.see_detail_swimming:
            case R.id.see_detail_healing:
                //查看详情
                Bundle b = new Bundle();
                b.putSerializable("title", "服务项目详情");
                // The detail URL carries the user token, the service id and the shop id as query
                // parameters. mServiceId is null here if getServiceData has not run yet.
                b.putSerializable("url", API.SERVICE_DETAIL_SHARE_URL + "?token="
                        + Constants.TOKEN + "&id=" + mServiceId + "&shopId=" + mShopId);
                b.putInt("enterType", 2);
                b.putString("description", mDescriptionTv.getText().toString());
                readyGo(ACT_WebView.class, b);
                break;

        }
    }

    /**
     * Only one share dialog is kept. It is replaced on each share tap and read by shareListener to
     * dismiss it.
     */
    private AlertDialog mShareDialog;

    /**
     * 分享信息
     */
    public void umShareDialogShow() {
        // Any dialog still on screen is dismissed before a new one replaces the reference.
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }

        // The shared link carries no token. It adds isShare=true and the #/serviceInfo fragment,
        // so the shared page is reached without login.
        String thumUrl = API.SERVICE_DETAIL_SHARE_URL + "?id=" + mServiceId + "&shopId=" + mShopId + "&isShare=true#/serviceInfo";

        final UMWeb web = new UMWeb(thumUrl);
        web.setTitle(mNameTv.getText().toString());//标题
        web.setDescription(mDescriptionTv.getText().toString());//描述
        // The thumbnail is a bundled app image, not the service image.
        web.setThumb(new UMImage(mContext, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app)));

        // A full-width bottom sheet with a fixed height of 900 pixels, dismissable by tapping
        // outside.
        mShareDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_um_share_view)
                .setCancelableOntheOutside(true)
                .setWidthAndHeight(mScreenWidth, 900)
                .fromBottom(true)
                .create();

        mShareDialog.setOnClickListener(R.id.btn_share_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat and Moments sharing are offered only when the WeChat package is
                // installed. Otherwise a toast is shown and no share starts.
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
                // Qzone and QQ friend sharing both require the QQ package.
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
                // Sina sharing starts without any install check.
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
                // The null check is kept because the field is read inside the listener at click
                // time.
                if (mShareDialog != null) {
                    mShareDialog.dismiss();
                }
            }
        });
        mShareDialog.show();
    }

    /**
     * 分享回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Every result callback ends by dismissing the current dialog. Because the dialog is
            // read through the field, this always closes the most recent one.
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The failure toast appends the Throwable's message straight after "分享失败".
            Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancelling a QQ share shows no toast. All other platforms show "取消分享". The dialog is
            // dismissed in both cases.
            if (platform.getName().equals("QQ")) {
            } else {
                Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
            }
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }
    };

    /**
     * 判断应用是否安装
     */
    private boolean isInstallByread(String packageName) {
        // Delegates the package check to CustomUtils.isInstalled with this activity as the
        // context.
        return CustomUtils.isInstalled(this, packageName);
    }
}
