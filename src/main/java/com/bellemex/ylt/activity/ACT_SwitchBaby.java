/*
 * Lists the user's babies and lets one be chosen as the current baby. The presenter delivers the
 * list to updateBabyList, which marks the entry matching the saved baby_id preference. A choice
 * arrives in onEventComming as a SWITCH_BABY_EVENT carrying the id; the id is saved, returned to
 * the caller as the activity result, and the screen closes. The right title icon opens
 * ACT_SelectBaby, and a new intent delivered to this activity reloads the list.
 */
package com.bellemex.ylt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.adapter.ADA_SwitchBaby;
import com.bellemex.ylt.pojo.SwitchBabyEntity;
import com.bellemex.ylt.presenter.SwitchBabyPresenter;
import com.bellemex.ylt.view.ISwitchBabyView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.eventbus.EventCenter;

import java.util.List;

/**
 * 切换宝宝页面
 */

public class ACT_SwitchBaby extends BaseActivity<SwitchBabyPresenter> implements ISwitchBabyView {
    ImageView includeIvBack;
    TextView includeTvTitle;
    ImageView includeIvRight;
    RelativeLayout rlIncludeTitle;
    XRecyclerView rvBaby;

    private ADA_SwitchBaby mAdapter;
    private AppSharedPreferences mSp;

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_switch_baby;
    }

    @Override
    protected View getLoadingTargetView() {
        return rvBaby;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_style_orange);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext,rlIncludeTitle);
        includeTvTitle.setText("宝宝管理");
        includeIvRight.setVisibility(View.VISIBLE);
        includeIvRight.setImageResource(R.mipmap.baby_icon_add);
        // Both gestures are off; the list is only loaded by the requestBabyList calls here and in
        // onNewIntent.
        rvBaby.setPullRefreshEnabled(false);
        rvBaby.setLoadingMoreEnabled(false);
        // Preferences must exist before requestBabyList, because updateBabyList reads baby_id
        // through mSp and the switch event writes it.
        mSp = new AppSharedPreferences(mContext);

        mAdapter = new ADA_SwitchBaby(mContext);
        rvBaby.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvBaby.setAdapter(mAdapter);

        mPresenter.requestBabyList();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Returning true opts this screen into event delivery, which onEventComming needs to receive
     * the baby selection.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    /**
     * Only SWITCH_BABY_EVENT is handled; its data is cast to String as the chosen id, stored both
     * in the baby_id preference and in the static Constants.BABYID, then sent back under the extra
     * baby_id with RESULT_OK.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case Constants.SWITCH_BABY_EVENT: {
                String checkedId = (String) eventCenter.getData() ;
                mSp.putString("baby_id",checkedId);
                Constants.BABYID = checkedId;
                Intent intent = new Intent();
                intent.putExtra("baby_id", checkedId);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.include_iv_right:
                //宝宝管理页面的新增宝宝点击事件
                MobclickAgent.onEvent(getApplicationContext(),"Add_Baby_Button_Click");
                ACT_SelectBaby.startActResource(mContext, 2);
                break;
        }
    }

    /**
     * Each entity's checked flag is set from a fresh comparison with the saved baby_id, so earlier
     * flags are overwritten and every entry whose id matches is checked; an entity whose getId
     * returns null stays unchecked, since equals(null) is false.
     */
    @Override
    public void updateBabyList(List<SwitchBabyEntity.ListBean> list) {
        String checkBaby = mSp.getString("baby_id", "");
        for (SwitchBabyEntity.ListBean entity : list) {
            String babyId = entity.getId();
            entity.setChecked(checkBaby.equals(babyId));
        }
        mAdapter.update(list, true);
    }

    /**
     * Re-requests the list whenever the activity receives a new intent, so the shown entries and
     * checked flag come from fresh data.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mPresenter.requestBabyList();
    }

}
