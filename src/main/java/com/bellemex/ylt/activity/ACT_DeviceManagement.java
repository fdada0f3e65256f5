/*
 * Lists the user's devices and lets the user select and delete some of them. initViewsAndEvents
 * sets up the adapter and asks the presenter for the first page. getDeviceData fills the list or
 * shows an empty state, and records in listSize whether the list was empty. onViewClicked switches
 * between normal mode (select button visible) and selection mode (delete and cancel visible), and
 * tells the adapter through setType. deleteDevice sends the selected ids. deleteDeviceSucceed
 * reloads the list and returns to normal mode.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.adapter.ADA_DeviceRecyclerAdapter;
import com.bellemex.ylt.pojo.GetEquipmentsEntity;
import com.bellemex.ylt.presenter.impl.DevicePresenterImpl;
import com.bellemex.ylt.view.IDeviceView;
import com.google.gson.Gson;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ACT_DeviceManagement extends BaseActivity<DevicePresenterImpl> implements IDeviceView {

    RelativeLayout mLayoutTop;
    ImageView includeIvBack;
    TextView includeTvSelect;
    RecyclerView deviceRecyclerView;
    TextView includeTvDelete;
    TextView includeTvCancel;
    LinearLayout llLoadingView;

    private ADA_DeviceRecyclerAdapter ada_recycler;
    /**
     * Page size and number are fixed strings, so only the first page of up to 50 devices is ever
     * requested.
     */
    private String pageSize = "50";
    private String pageNum = "1";
    /**
     * True when the last load returned an empty list, and it then blocks selection mode. It starts
     * false, so select works before the first answer arrives.
     */
    private boolean listSize = false;


    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_device_management;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return llLoadingView;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_style_orange);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mLayoutTop);
        deviceRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ada_recycler = new ADA_DeviceRecyclerAdapter(mContext);
        deviceRecyclerView.setAdapter(ada_recycler);
        // This request uses Constants.TOKEN, not a token read from preferences as the coupon
        // screen does.
        mPresenter.postDeviceData(Constants.TOKEN, Constants.COMPANYID, pageSize, pageNum);
    }

    @Override
    public void getDeviceData(GetEquipmentsEntity equipmentsEntity) {
        // A null result is ignored, leaving the current list and listSize as they were.
        if (equipmentsEntity == null) return;
        //区分设备列表为空时删除操作不能点击
        if (ListUtil.isListEmpty(equipmentsEntity.getList())) {
            // Set together with the empty state so that select clicks are refused until a later
            // load has items.
            listSize = true;
            toggleShowEmpty(true, R.mipmap.bg_img_equipmen, "您还没有连接设备哦~");
        } else {
            toggleShowEmpty(false, -1, "");
            listSize = false;
            ada_recycler.setmList(equipmentsEntity.getList());
        }
    }

    @Override
    public void deleteDeviceSucceed() {
        // The list is reloaded and the screen returns to normal mode right away, without waiting
        // for the reload to answer.
        mPresenter.postDeviceData(Constants.TOKEN, Constants.COMPANYID, pageSize, pageNum);
        ada_recycler.setType(false);
        includeTvSelect.setVisibility(View.VISIBLE);
        includeTvDelete.setVisibility(View.GONE);
        includeTvCancel.setVisibility(View.GONE);
    }

    /**
     * The binding class sends clicks on back, select, cancel and delete here, and the view id
     * picks the branch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.include_tv_select:
                // No selection mode when the list is empty, because there is nothing to pick.
                if (listSize) return;
                includeTvSelect.setVisibility(View.GONE);
                includeTvDelete.setVisibility(View.VISIBLE);
                includeTvCancel.setVisibility(View.VISIBLE);
                // Selection mode hides select, shows delete and cancel, and passes true to
                // setType. Cancel and deleteDeviceSucceed undo this with false.
                ada_recycler.setType(true);
                break;
            case R.id.include_tv_cancel:
                includeTvSelect.setVisibility(View.VISIBLE);
                includeTvDelete.setVisibility(View.GONE);
                includeTvCancel.setVisibility(View.GONE);
                ada_recycler.setType(false);
                break;
            case R.id.include_tv_delete:
                deleteDevice();
                break;
        }
    }

    private void deleteDevice() {
        // Collects ids in list order from the adapter's current list. For example, with items a, b
        // and c where b and c are selected, idsList becomes [b, c].
        List<GetEquipmentsEntity.ListBean> listBeans = ada_recycler.getmList();
        List<String> idsList = new ArrayList<>();
        int lenth = listBeans.size();
        for (int i = 0; i < lenth; i++) {
            GetEquipmentsEntity.ListBean dataBean = listBeans.get(i);
            if (dataBean.isSelected()) {
                idsList.add(dataBean.getId());
            }
        }
        // With nothing selected, a toast asks the user to pick a device and no request is sent.
        if(idsList.size()==0){
            ToastUtil.makeText(mContext, "请选择设备", false);
            return;
        }
        Gson gson = new Gson();
        // Gson turns the id list into a JSON array string, such as ["b","c"] for the example
        // above, and that string is what the presenter receives.
        String deleteJson = gson.toJson(idsList);
        mPresenter.deleteDevice(Constants.TOKEN, deleteJson);
    }
}
