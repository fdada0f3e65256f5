/*
 * Shows the user's collected shops as one list of up to 50 entries, requested through the
 * presenter with type "1" and page 1. initRecycler builds a new adapter and sends the request; it
 * runs when the views are set up and again each time the fragment becomes visible while a
 * presenter exists. The presenter's answer arrives in getNewsData(CollentShopEntity), which either
 * shows the empty state or passes the entries to the adapter. Tapping a shop opens its detail
 * screen with its id and shop type.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.activity.ACT_ShopDetail;
import com.bellemex.ylt.adapter.ADA_CollectShopRecycler;
import com.bellemex.ylt.pojo.CollentShopEntity;
import com.bellemex.ylt.presenter.impl.CollectShopPresenterImpl;
import com.bellemex.ylt.view.ICollectShopView;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.eventbus.EventCenter;

public class FRA_CollectShop extends BaseFragment<CollectShopPresenterImpl> implements ICollectShopView {

    @BindView(R.id.shop_recycler)
    RecyclerView shopRecycler;
    @BindView(R.id.rl_loading_view)
    RelativeLayout rlLoadingView;

    /**
     * Both paging values are fixed strings, and no code here changes pageNum, so only the first
     * page of 50 is ever requested.
     */
    private String pageSize = "50";
    private String pageNum = "1";
    private ADA_CollectShopRecycler ada_shopRecycler;


    public FRA_CollectShop() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    public boolean hasFragment() {
        return true;
    }

    @Override
    protected void onUserVisible() {
        if (mPresenter != null) {
            // Creates a new adapter instance before fetching again, so the reloaded entries do not
            // go into the old adapter.
            initRecycler();
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return shopRecycler;
    }

    @Override
    protected void initViewsAndEvents() {
        initRecycler();
    }

    private void initRecycler() {
        shopRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        ada_shopRecycler = new ADA_CollectShopRecycler(mContext);
        shopRecycler.setAdapter(ada_shopRecycler);
        ada_shopRecycler.setOnItemClickListener(new ADA_CollectShopRecycler.OnItemClickListener() {
            @Override
            public void onItemClick(String id, String shopType) {
                ACT_ShopDetail.startAct(mContext, id, shopType);
            }
        });
        mPresenter.getNewsData(Constants.TOKEN, Constants.COMPANYID, "1", pageSize, pageNum);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_collect_shop;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    public void getNewsData(CollentShopEntity entity) {
        // An empty list shows the empty-state image and message; otherwise the empty state is
        // hidden and the entries go to the adapter.
        if (ListUtil.isListEmpty(entity.getList())) {
            toggleShowEmpty(true, R.mipmap.bg_img_collect, "还没有收藏，快去收藏一波~");
            return;
        }
        toggleShowEmpty(false, -1, "");
        ada_shopRecycler.addList(entity.getList());
    }
}
