/*
 * Lets the user pick one of a shop's service items and hands it back to the calling screen. On
 * start the list is set up and the presenter is asked for the shop's services. The presenter
 * answers through getServeData, which fills the adapter or shows an empty state. Tapping a row
 * opens the service detail screen. The confirm button instead collects the row marked selected in
 * the adapter and returns its fields as the activity result with code SELECT_SERVICE_ITEM.
 */
package com.bellemex.ylt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.adapter.ADA_SelectServiceList;
import com.bellemex.ylt.pojo.GetShopServerListEntity;
import com.bellemex.ylt.presenter.impl.SelectServePresenterImpl;
import com.bellemex.ylt.view.ISelectServeItemView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ACT_SelectServiceItem extends BaseActivity<SelectServePresenterImpl> implements ISelectServeItemView {

    TextView mTitleTv;
    RecyclerView mSelectServiceRlv;
    RelativeLayout mIncludeRlView;
    LinearLayout mTargetViewLl;
    /**
     * These two values are read from the launching intent in getBundleExtras and passed on
     * unchanged to the service detail screen when a row is tapped.
     */
    private String mShopId;
    private String mStorePhone;
    /**
     * Rows from the last non-empty response. Row click positions index into this list, and
     * initListView sets it to an empty list, so it is not null once the view is set up.
     */
    private List<GetShopServerListEntity.ListEntity> mEntities;
    private ADA_SelectServiceList mSelectServiceList;
    @Override
    protected void getBundleExtras(Bundle extras) {
        mShopId = extras.getString("shopId");
        mStorePhone = extras.getString("storePhone");
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return mTargetViewLl;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_select_serve_item;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mIncludeRlView);
        mTitleTv.setText("选择服务项目");
        initListView();
    }
    /**
     * The adapter and the click listener are set up before the request goes out, because
     * getServeData writes into mSelectServiceList and mEntities.
     */
    private void initListView(){
        mEntities = new ArrayList<>();
        mSelectServiceRlv.setLayoutManager(new LinearLayoutManager(mContext));
        mSelectServiceList = new ADA_SelectServiceList(mContext);
        mSelectServiceRlv.setAdapter(mSelectServiceList);
        mSelectServiceList.setOnItemClickListener(new ADA_SelectServiceList.OnItemClickListener() {
            @Override
            public void onClick(int position) {
               // The position is used directly as an index into mEntities, so it relies on the
               // adapter showing the same rows in the same order.
               GetShopServerListEntity.ListEntity serverEntity =  mEntities.get(position);
                //到服务详情页面
                Intent intent = new Intent();
                intent.putExtra("id",serverEntity.getId());
                intent.putExtra("serviceImageUrl",serverEntity.getImageUrl());
                intent.putExtra("shopId",mShopId);
                intent.putExtra("storePhone",mStorePhone);
                readyGo(ACT_ServiceItem.class,intent);
            }
        });

        // The request uses the static sShopId of ACT_ShopAppointment, not the mShopId extra. The
        // answer arrives in getServeData.
        mPresenter.getServeData(Constants.TOKEN,ACT_ShopAppointment.sShopId);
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

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    public void getServeData(GetShopServerListEntity getShopServerListEntity) {
        // A null response and an empty list are handled alike: the empty placeholder is shown and
        // mEntities keeps its previous value.
        if (getShopServerListEntity == null || ListUtil.isListEmpty(getShopServerListEntity.getList())){
            toggleShowEmpty(true, R.drawable.empty_no_response, "暂无服务项目~");
            return;
        }
        toggleShowEmpty(false, -1, "");
        // mEntities is replaced, and the same list goes to the adapter through addList, so row
        // positions match click indexes after a single load.
        mEntities = getShopServerListEntity.getList();
        mSelectServiceList.addList(getShopServerListEntity.getList());

    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.btn_sure_select_service:
                // 提交选中的服务，返回给上一页面
                setIntentData();
                break;
            default:
                break;
        }
    }

    /**
     * Walks every adapter row and copies the fields of each selected one into the result intent.
     * If several rows are selected, later rows overwrite the extras of earlier ones, so the last
     * selected row in list order is what is returned.
     */
    public void setIntentData(){
        Intent intent = new Intent();
        boolean isSelected = false;
        List<GetShopServerListEntity.ListEntity> list = mSelectServiceList.getDataList();
        for (int i = 0;i < list.size();i++){
            GetShopServerListEntity.ListEntity entity = list.get(i);
            if (entity.isSelected()){
                isSelected = true;
                intent.putExtra("serviceId", entity.getId());
                intent.putExtra("serviceName", entity.getName());
                intent.putExtra("servicePrice", entity.getPrice());
                // Joins the non-empty parts with " | ". For example, fitAge "3-6", serviceTime
                // "45" and serviceType "swim" give "3-6岁 | 45分钟 | swim". With an empty fitAge the
                // text starts with " | 45分钟".
                intent.putExtra("serviceIntro",  (StringUtil.isEmpty(entity.getFitAge()) ? "" : (entity.getFitAge() + "岁")) +
                        (StringUtil.isEmpty(entity.getServiceTime()) ? "" : (" | " + entity.getServiceTime() + "分钟")) +
                        (StringUtil.isEmpty(entity.getServiceType()) ? "" : (" | " + entity.getServiceType())));
                intent.putExtra("serviceImageUrl", entity.getImageUrl());

            }
        }
        // With nothing selected the screen stays open and no result is set.
        if (!isSelected){
            ToastUtil.makeText(mContext,"请先选择服务项目",false);
            return;
        }

        setResult(Constants.SELECT_SERVICE_ITEM,intent);
        finish();
    }
}
