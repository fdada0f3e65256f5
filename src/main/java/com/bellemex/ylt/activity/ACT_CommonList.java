/*
 * Shows one of three paged lists in a single screen, chosen by an enter type passed in the launch
 * bundle: recommended shops for the swim and recovery types, times cards for the card type, and
 * services for anything else. startAct packs the arguments and getBundleExtras reads them back.
 * initRecyclerView then builds the matching adapter, sets the title and requests page 1 from the
 * presenter. onLoadMore advances the shared pageNum and repeats the same request, each presenter
 * callback feeds only its own adapter and ends the loading-more state, and noMore stops further
 * paging.
 */
package com.bellemex.ylt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.adapter.home.ADA_RecommendShop;
import com.bellemex.ylt.adapter.home.ADA_ServiceList;
import com.bellemex.ylt.adapter.home.ADA_TimesCardList;
import com.bellemex.ylt.pojo.ServiceListEntity;
import com.bellemex.ylt.pojo.TimesCardListEntity;
import com.bellemex.ylt.pojo.homepage.HomePageShopListEntity;
import com.bellemex.ylt.presenter.impl.CommonListPresenter;
import com.bellemex.ylt.view.ICommonListView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ToastUtil;

import java.util.List;

/**
 * 服务详情-服务列表 游泳馆/月子中心推荐列表 通用
 */
public class ACT_CommonList extends BaseActivity<CommonListPresenter>
        implements ICommonListView, XRecyclerView.LoadingListener {

    /**
     * The swim and recovery values are also sent to the presenter as the shop type string, so 0
     * becomes "0" and 1 becomes "1".
     */
    public static final int ENTER_TYPE_SWIM = 0;
    public static final int ENTER_TYPE_RECOVERY = 1;
    /**
     * 次卡服务进入
     */
    public static final int ENTER_TYPE_CARD = 2;
    /**
     * 普通服务进入
     */
    public static final int ENTER_TYPE_SERVICE = 3;

    /**
     * startAct writes these keys and getBundleExtras reads them, so both sides must keep the same
     * strings. The shop type instead uses the literal "shopType" in both places.
     */
    public static final String KEY_COMMON_LIST_OPEN_TIME = "key_common_list_open_time";
    public static final String KEY_COMMON_LIST_SHOP_ID = "key_common_list_shop_id";
    public static final String KEY_COMMON_LIST_SHOP_NAME = "key_common_list_shop_name";
    public static final String KEY_COMMON_LIST_SHOP_PHONE = "key_common_list_shop_phone";
    LinearLayout llNavigation;
    TextView tvTitle;
    XRecyclerView rvList;

    private ADA_RecommendShop shopAdapter;
    private ADA_ServiceList serviceAdapter;
    /**
     * 次卡服务列表
     */
    private ADA_TimesCardList cardAdapter;
    /**
     * Starts at 1 for the first request and only ever grows, since refresh is disabled and nothing
     * resets it.
     */
    private int pageNum = 1;
    private int enterType;
    private String openTime;
    /**
     * 商铺id
     */
    private String shopId;
    /**
     * 商铺类型
     */
    private String cardType;
    /*** 商户名称 */
    private String shopName;
    /**
     * 商户电话
     */
    private String shopPhone;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing value yields -1, which matches no constant and falls into the service-list
        // branch of initRecyclerView and onLoadMore.
        enterType = extras.getInt(Constants.ENTER_TYPE, -1);
        openTime = extras.getString(KEY_COMMON_LIST_OPEN_TIME);
        shopId = extras.getString(KEY_COMMON_LIST_SHOP_ID);
        // Stored as cardType and handed to the times card adapter. It is read under the same
        // literal key that startAct writes.
        cardType = extras.getString("shopType");
        shopName = extras.getString(KEY_COMMON_LIST_SHOP_NAME);
        shopPhone = extras.getString(KEY_COMMON_LIST_SHOP_PHONE);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_common_list;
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
    protected View getLoadingTargetView() {
        return rvList;
    }

    @Override
    protected void initViewsAndEvents() {
        initRecyclerView();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Only the adapter for the chosen branch is created. The data callbacks test for null to
        // ignore results that belong to another list type.
        if (enterType == ENTER_TYPE_SWIM || enterType == ENTER_TYPE_RECOVERY) {
            shopAdapter = new ADA_RecommendShop(mContext, enterType);
            rvList.setAdapter(shopAdapter);
            mPresenter.getShopList(enterType + "", pageNum);
            tvTitle.setText(enterType == ENTER_TYPE_SWIM ? "游泳馆" : "母婴护理中心");
        } else if (enterType == ENTER_TYPE_CARD) {
            cardAdapter = new ADA_TimesCardList(ACT_CommonList.this, openTime, cardType);
            rvList.setAdapter(cardAdapter);
            mPresenter.getTimesCardList(pageNum, shopId);
            tvTitle.setText(shopName);
        } else {
            serviceAdapter = new ADA_ServiceList(this);
            serviceAdapter.setShopMsg(shopPhone, shopId);
            rvList.setAdapter(serviceAdapter);
            mPresenter.getServiceList(pageNum, shopId);
            tvTitle.setText(shopName);
        }

        // Vertical, non-reversed layout. It is attached after the adapter and the first request,
        // before any load-more can fire.
        LinearLayoutManager shopLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(shopLayoutManager);
        // Pull-to-refresh is off, which is why onRefresh does nothing. Scrolling to the end is the
        // only way to request another page.
        rvList.setPullRefreshEnabled(false);
        rvList.setLoadingMoreEnabled(true);
        rvList.setLoadingListener(this);
    }

    @Override
    public void showBusinessError(ErrorBean error) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so after page 1 the first scroll to the end asks for
        // page 2, then page 3, and so on.
        pageNum++;
        if (enterType == ENTER_TYPE_SWIM || enterType == ENTER_TYPE_RECOVERY) {
            mPresenter.getShopList(enterType + "", pageNum);
        } else if (enterType == ENTER_TYPE_CARD) {
            mPresenter.getTimesCardList(pageNum, shopId);
        } else {
            mPresenter.getServiceList(pageNum, shopId);
        }
    }

    @Override
    public void onShopDataReceived(List<HomePageShopListEntity.ShopListBean> result) {
        // When enterType is -1 the service branch ran, so shopAdapter stays null and these results
        // are dropped.
        if (shopAdapter != null && enterType != ENTER_TYPE_CARD && enterType != ENTER_TYPE_SERVICE) {
            rvList.loadMoreComplete();
            // Reads the global location-permission flag on every page, so a permission change
            // between pages reaches the adapter.
            shopAdapter.setHasLocation(Constants.hasLocationPermission);
            shopAdapter.update(result, false);
        }
    }

    @Override
    public void onServiceDataReceived(List<ServiceListEntity.ServiceListBean> result) {
        if (serviceAdapter != null && enterType == ENTER_TYPE_SERVICE) {
            rvList.loadMoreComplete();
            serviceAdapter.update(result, false);
        }
    }

    @Override
    public void onTimesCardDataReceived(TimesCardListEntity result) {
        if (cardAdapter != null && enterType == ENTER_TYPE_CARD) {
            rvList.loadMoreComplete();
            // The shop name from the response is set before the card list is passed to the
            // adapter.
            cardAdapter.setShopName(result.getShopName());
            cardAdapter.update(result.getTimesCardList(), false);
        }
    }

    @Override
    public void showToast(String s) {
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // on.
        ToastUtil.makeText(mContext, "" + s, false);
    }

    @Override
    public void noMore() {
        // Marks the list as exhausted, which stops XRecyclerView from firing further onLoadMore
        // calls.
        rvList.setNoMore(true);
    }

    /**
     * Puts every argument in one bundle under the keys getBundleExtras reads, then starts the
     * activity from the given context.
     */
    public static void startAct(Context context, int enterType, String openTime,
                                String shopId, String shopType, String shopName, String shopPhone) {
        Intent intent = new Intent(context, ACT_CommonList.class);
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.ENTER_TYPE, enterType);
        bundle.putString(ACT_CommonList.KEY_COMMON_LIST_OPEN_TIME, openTime);
        bundle.putString(ACT_CommonList.KEY_COMMON_LIST_SHOP_ID, shopId);
        bundle.putString("shopType", shopType);
        bundle.putString(ACT_CommonList.KEY_COMMON_LIST_SHOP_NAME, shopName);
        bundle.putString(ACT_CommonList.KEY_COMMON_LIST_SHOP_PHONE, shopPhone);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
