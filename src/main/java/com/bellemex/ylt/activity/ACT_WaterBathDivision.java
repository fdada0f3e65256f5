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
import butterknife.BindView;

public class ACT_WaterBathDivision extends BaseActivity<WaterPresenterImpl> implements IWaterView{

    @BindView(R.id.include_rl_view)
    RelativeLayout includeRlView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_teacher_img)
    ImageView ivTeacherImg;
    @BindView(R.id.tv_name_experience)
    TextView tvNameExperience;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_root)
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

        String id = getIntent().getStringExtra("id");
        AppSharedPreferences preferences = new AppSharedPreferences(mContext);
        preferences.getString(SpUtils.USER_TOKEN);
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
        if (datas==null){
            return;
        }
        Glide.with(mContext).load(datas.getHeadUrl()).into(ivTeacherImg);
        tvNameExperience.setText(datas.getName()+"   "+datas.getExperience()+"年经验");
        tvRemark.setText(datas.getRemark());
    }
}
