/*
 * Lets the user type a device number and link it to the account. The link button trims the text,
 * refuses an empty value with a toast, and passes it with the static token and company id to the
 * presenter's bind request. On a non-null result, setBindFacility confirms with a toast, saves the
 * returned baby id and device code to shared preferences and opens the home page. The back icon
 * closes the screen; the scan-failure and business-error callbacks do nothing here.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.pojo.BindEquipmentEntity;
import com.bellemex.ylt.presenter.impl.ScanCodePresenterImpl;
import com.bellemex.ylt.view.IScanCodeView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ToastUtil;

/**
 * 添加设备
 */
public class ACT_InputFacilityNumber extends BaseActivity<ScanCodePresenterImpl> implements IScanCodeView {

    RelativeLayout mIncludeRlView;
    ImageView includeIvBack;
    TextView includeTvTitle;
    EditText editFacilityNumber;
    TextView btnLinkFacility;
    LinearLayout llLoadView;

    /**
     * Created in initViewsAndEvents and written only after a successful bind.
     */
    private AppSharedPreferences mSp;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_input_facility_number;
    }

    @Override
    protected View getLoadingTargetView() {
        return llLoadView;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mIncludeRlView);

        mSp = new AppSharedPreferences(mContext);

        includeTvTitle.setText("输入设备号");

    }

    @Override
    public void setBindFacility(BindEquipmentEntity bindEquipmentEntity) {
        if (bindEquipmentEntity == null) {
            return;
        }
        ToastUtil.makeText(mContext, "添加成功", false);
        // Stores the ids carried by the bind result rather than the typed text, so the saved
        // swim_ring_id is whatever code the result returns.
        mSp.putString("baby_id", bindEquipmentEntity.getBabyId());
        mSp.putString("swim_ring_id", bindEquipmentEntity.getCode());
        readyGo(ACT_HomePage.class);
    }

    @Override
    public void showBusinessError(ErrorBean businessErrorEntity) {

    }

    @Override
    public void getScanFailure() {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_link_facility:
                // Trimming means input made only of spaces counts as empty and is refused.
                String mCode = editFacilityNumber.getText().toString().trim();
                if (StringUtil.isEmpty(mCode)) {
                    ToastUtil.makeText(mContext, "请输入设备号", false);
                    return;
                }
                // The second argument is always an empty string here. Token and company id come
                // from the static Constants fields set during phone login, not from preferences.
                mPresenter.setBind(Constants.TOKEN, "", Constants.COMPANYID, mCode);
                break;
            case R.id.include_iv_back:
                finish();
                break;
        }
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // This screen has no event subscribers, so it is not registered with the event bus.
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
}
