/*
 * Shows the user's points total and a list of point records. initViewsAndEvents sets up the
 * header, then initRecyclerView attaches an empty adapter and asks the presenter for the data
 * using the static token and company id. The presenter answers through getIntegral, which updates
 * the total and either fills the adapter or switches to an empty-state message. The back icon
 * closes the screen.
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
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.adapter.ADA_IntegralRecycler;
import com.bellemex.ylt.pojo.IntegralFlowEntity;
import com.bellemex.ylt.presenter.impl.IntegralPresenterImpl;
import com.bellemex.ylt.view.IIntegralView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ListUtil;

/**
 * 积分
 */
public class ACT_Integral extends BaseActivity<IntegralPresenterImpl> implements IIntegralView {

    RelativeLayout includeRlView;
    ImageView includeIvBack;
    TextView includeTvTitle;
    TextView tvNumIntegral;
    RecyclerView recyclerIntegral;
    LinearLayout llTargetView;

    /**
     * Created in initRecyclerView before the request is sent, so it exists by the time getIntegral
     * fills it.
     */
    private ADA_IntegralRecycler adaIntegralRecycler;
    private String mToken;
    private AppSharedPreferences mSp;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_integral;
    }

    @Override
    protected View getLoadingTargetView() {
        return llTargetView;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, includeRlView);

        includeTvTitle.setText("积分");

        mSp = new AppSharedPreferences(mContext);
        mToken = mSp.getString("user_token");
        initRecyclerView();
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        recyclerIntegral.setLayoutManager(new LinearLayoutManager(mContext));
        adaIntegralRecycler = new ADA_IntegralRecycler(mContext);
        recyclerIntegral.setAdapter(adaIntegralRecycler);
        // The request is made once, right after the adapter is attached; the fixed "1" and "50"
        // are passed as strings.
        mPresenter.getIntegralData(Constants.TOKEN, Constants.COMPANYID, "1", "50");
    }

    @Override
    public void getIntegral(IntegralFlowEntity integralFlowEntity) {
        if (integralFlowEntity != null) {
            // The total is only shown when the result has a non-empty id; otherwise the label
            // keeps whatever text it already had.
            if (!StringUtil.isEmpty(integralFlowEntity.getId())){
                tvNumIntegral.setText(integralFlowEntity.getIntegral());
            }
        }
        // A null result or an empty list shows the empty state, even if the total above was just
        // updated. Otherwise toggleShowEmpty(false, ...) hides the empty state and the list
        // replaces the adapter's data.
        if (integralFlowEntity == null || ListUtil.isListEmpty(integralFlowEntity.getList())) {
            toggleShowEmpty(true, R.drawable.empty_no_response, "暂无积分消费信息");
        } else {
            toggleShowEmpty(false, -1, "");
            adaIntegralRecycler.setmList(integralFlowEntity.getList());
        }
    }

    @Override
    public void showBusinessError(ErrorBean businessErrorEntity) {

    }

    public void onClick(View view) {
        // The back icon is the only view handled here; any other id falls through and does
        // nothing.
        switch (view.getId()) {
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
