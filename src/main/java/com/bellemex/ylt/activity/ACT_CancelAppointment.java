/*
 * Lets the user cancel an appointment by picking a reason. The appointment id and order code
 * arrive as extras, and the login token is read from shared preferences under "user_token". Four
 * fixed reasons are built into a list for the adapter to display, and choosing the last one
 * reveals a free-text field. On submit, the chosen reason (or the typed text for the last option)
 * goes to the presenter with the status string "3". When the presenter reports success through
 * setCancelSucceed, the activity returns result code 1 with orderStatus 3 and closes.
 */
package com.bellemex.ylt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.adapter.ADA_CancelList;
import com.bellemex.ylt.pojo.CancelAppoinEntity;
import com.bellemex.ylt.presenter.impl.CancelAppoinPresenterImpl;
import com.bellemex.ylt.view.ICancelAppointView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ACT_CancelAppointment extends BaseActivity<CancelAppoinPresenterImpl> implements ICancelAppointView {

    @BindView(R.id.include_iv_back)
    ImageView includeIvBack;
    @BindView(R.id.include_tv_title)
    TextView includeTvTitle;
    @BindView(R.id.include_rl_view)
    RelativeLayout includeRlView;
    @BindView(R.id.recycler_cancel)
    RecyclerView recyclerCancel;
    @BindView(R.id.edit_cause)
    EditText editCause;
    @BindView(R.id.btn_cancel_appoin)
    TextView btnCancelAppoin;

    private ADA_CancelList mCancelAdapter;
    private List<CancelAppoinEntity> mCancelList;

    /**
     * The appointment id from the "id" extra, passed unchanged as the second argument of the
     * cancel request.
     */
    private String mId;
    private String mToken;
    private String mOrderCode;
    private AppSharedPreferences preferences;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_cancel_appointment;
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
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Both values are stored as given; a missing key leaves the field null, and that null is
        // what the presenter later receives.
        mId = extras.getString("id");
        mOrderCode = extras.getString("orderCode");
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, includeRlView);
        includeTvTitle.setText("取消预约");
        preferences = new AppSharedPreferences(mContext);
        mToken = preferences.getString("user_token");
        // initData must run first, because initRecycler hands mCancelList to the adapter through
        // addList.
        initData();
        initRecycler();
    }

    /**
     * Builds the four reasons, all unselected. setCancelAppoin later finds the chosen one by
     * scanning these entries' isSure flags through the adapter's list.
     */
    private void initData() {

        mCancelList = new ArrayList<CancelAppoinEntity>();

        CancelAppoinEntity cancelEntity = new CancelAppoinEntity();
        cancelEntity.setSure(false);
        cancelEntity.setName("选择时间有冲突，重新预约");

        CancelAppoinEntity cancelEntity2 = new CancelAppoinEntity();
        cancelEntity2.setSure(false);
        cancelEntity2.setName("服务不好，我不想去了");

        CancelAppoinEntity cancelEntity3 = new CancelAppoinEntity();
        cancelEntity3.setSure(false);
        cancelEntity3.setName("联系不上商家");

        CancelAppoinEntity cancelEntity4 = new CancelAppoinEntity();
        cancelEntity4.setSure(false);
        // This last entry's text is the marker compared in the click listener and again in
        // setCancelAppoin to switch to the typed reason, so all three strings must stay identical.
        cancelEntity4.setName("其它");

        mCancelList.add(cancelEntity);
        mCancelList.add(cancelEntity2);
        mCancelList.add(cancelEntity3);
        mCancelList.add(cancelEntity4);

    }

    private void initRecycler() {
        recyclerCancel.setLayoutManager(new LinearLayoutManager(mContext));
        mCancelAdapter = new ADA_CancelList(mContext);
        recyclerCancel.setAdapter(mCancelAdapter);
        mCancelAdapter.setOnItemClickListener(new ADA_CancelList.OnItemClickListener() {
            @Override
            public void onClick(String content) {
                if (content.equals("其它")) {
                    editCause.setVisibility(View.VISIBLE);
                    editCause.setFocusableInTouchMode(true);
                    editCause.setFocusable(true);
                    editCause.requestFocus();
                } else {
                    editCause.setVisibility(View.INVISIBLE);
                    editCause.setFocusableInTouchMode(false);
                    editCause.setFocusable(false);
                    editCause.requestFocus();
                }
            }
        });

        // The listener is registered before the entries are handed over.
        mCancelAdapter.addList(mCancelList);

    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    /**
     * The caller's onActivityResult sees result code 1 with an orderStatus extra of 3, matching
     * the status string sent in the cancel request.
     */
    @Override
    public void setCancelSucceed() {
        ToastUtil.makeText(mContext, "取消成功", false);
        Intent intent = new Intent();
        intent.putExtra("orderStatus", 3);
        setResult(1, intent);
        finish();
    }

    @OnClick({R.id.include_iv_back, R.id.btn_cancel_appoin, R.id.btn_not_appoin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.btn_not_appoin:
                finish();
                break;
            case R.id.btn_cancel_appoin:
                // -15 marks that no reason has been picked in the list
                if (mCancelAdapter.isSelected == -15) {
                    ToastUtil.makeText(mContext, "请选择取消原因", false);
                } else {
                    setCancelAppoin();
                }
                break;
        }
    }

    /**
     * Walks every entry and keeps the last one flagged isSure, so if several were flagged the
     * later one wins; with none flagged, culse stays null and the user is asked to choose.
     * Example: picking the fourth reason and typing a sentence sends that sentence, while picking
     * the second sends the second entry's own text.
     */
    private void setCancelAppoin() {
        // Trimmed before the emptiness check, so surrounding spaces are never sent with a typed
        // reason.
        String otherCulse = editCause.getText().toString().trim();
        String culse = null;
        List<CancelAppoinEntity> listData = mCancelAdapter.getListData();
        for (int i = 0; i < listData.size(); i++) {
            CancelAppoinEntity cancelEntity = listData.get(i);
            if (cancelEntity.isSure()) {
                culse = cancelEntity.getName();
            }
        }
        if (StringUtil.isEmpty(culse)) {
            ToastUtil.makeText(mContext, "请选择或输入其他原因", false);
        } else {
            if ("其它".equals(culse)) {
                if (StringUtil.isEmpty(otherCulse)) {
                    ToastUtil.makeText(mContext, "请输入其它原因", false);
                } else {
                    mPresenter.setCancelAppoin(mToken, mId, "3", otherCulse, mOrderCode);
                }
            } else {
                mPresenter.setCancelAppoin(mToken, mId, "3", culse, mOrderCode);
            }
        }
    }
}
