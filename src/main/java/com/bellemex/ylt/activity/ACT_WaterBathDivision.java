/*
 * Shows one profile from the water presenter. Setup reads an id from the launching intent and asks
 * the presenter for the record with that id. When the answer arrives, getWaterData fills in the
 * photo, the name with years of experience, and the remark. The back icon closes the screen.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellemex.ylt.R;
import com.bellemex.ylt.SharedPreferencesUtils.SpUtils;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.pojo.WaterByidEntity;
import com.bellemex.ylt.presenter.impl.WaterPresenterImpl;
import com.bellemex.ylt.view.IWaterView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;

public class ACT_WaterBathDivision extends BaseActivity<WaterPresenterImpl> implements IWaterView{

    RelativeLayout includeRlView;
    ImageView ivBack;
    ImageView ivTeacherImg;
    TextView tvNameExperience;
    TextView tvRemark;
    LinearLayout llRoot;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_water_bath_division;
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
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        //修改状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.color_f3f3f3);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext,includeRlView);

        // A missing extra gives null here, and that null is passed to the presenter unchanged.
        String id = getIntent().getStringExtra("id");
        AppSharedPreferences preferences = new AppSharedPreferences(mContext);
        preferences.getString(SpUtils.USER_TOKEN);
        // The result comes back through getWaterData rather than as a return value.
        mPresenter.getWater(Constants.TOKEN,id);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    public void getWaterData(WaterByidEntity datas) {
        // A null record leaves every view with its layout defaults.
        if (datas==null){
            return;
        }
        // Glide loads the head image URL into the photo view, tied to mContext.
        Glide.with(mContext).load(datas.getHeadUrl()).into(ivTeacherImg);
        // Name and experience share one line with three spaces between them; experience 5 renders
        // as "<name>   5年经验".
        tvNameExperience.setText(datas.getName()+"   "+datas.getExperience()+"年经验");
        tvRemark.setText(datas.getRemark());
    }
}
