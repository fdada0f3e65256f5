/*
 * Confirmation screen for a booked appointment. It fills its text views from the serialized
 * AppointmentServeListEntity.ListEntity passed under "entity", and toggleEvent routes taps to the
 * shop detail, the order detail or the home page. The view fields are package-private so
 * ACT_AppointmentSuccess_ViewBinding can assign them and wire the clicks.
 */
package com.bellemex.ylt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.pojo.AppointmentServeListEntity;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;

public class ACT_AppointmentSuccess extends BaseActivity {

    LinearLayout mTargetViewLl;
    TextView mShopNameTv;
    TextView mShopAddressTv;
    TextView mTimeTv;
    TextView mServiceNameTv;
    TextView mTechnicianNameTv;
    TextView mRemarkTv;

    /**
     * Set in getBundleExtras and dereferenced without checks in initViewsAndEvents and
     * toggleEvent, so the launching screen must supply it under the "entity" key.
     */
    private AppointmentServeListEntity.ListEntity mEntity;

    @Override
    protected void getBundleExtras(Bundle extras) {
        mEntity = (AppointmentServeListEntity.ListEntity) extras.getSerializable("entity");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_appointment_success;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.color_FFB024);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mTargetViewLl);

        mShopNameTv.setText(mEntity.getName());
        mShopAddressTv.setText(mEntity.getAddress());
        mTimeTv.setText(mEntity.getAppointmentTime());
        mServiceNameTv.setText(mEntity.getServiceName());
        mTechnicianNameTv.setText(mEntity.getTechnicianName());
        // A null remark would show as 备注：null, because of Java string concatenation.
        mRemarkTv.setText("备注：" + mEntity.getRemark());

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
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    public void toggleEvent(View view) {

        switch (view.getId()) {
            case R.id.back_iv:

                finish();
                break;
            case R.id.shop_name_tv:

                Intent intent = new Intent();
                // Only the shop id travels to ACT_ShopDetail, keyed by its KEY_SHOP_ID constant,
                // and this screen stays open.
                intent.putExtra(ACT_ShopDetail.KEY_SHOP_ID, mEntity.getShopId());
                readyGo(ACT_ShopDetail.class, intent);
                break;
            case R.id.see_order_tv:

                Bundle bundle = new Bundle();
                // Passes the same entity under the same "entity" key to ACT_OrderDetail, then
                // closes this screen.
                bundle.putSerializable("entity", mEntity);
                readyGo(ACT_OrderDetail.class, bundle);
                finish();
                break;
            case R.id.back_to_home_tv:

                // Passes type 1 to ACT_HomePage as an extra, then closes this screen.
                readyGo(ACT_HomePage.class, new Intent().putExtra("type", 1));
                finish();
                break;
        }
    }
}
