/*
 * Shows the user's transaction history. On start it styles the status bar, reads the stored token
 * and company id, sets an adapter on a vertical list and asks the presenter for page "1" of size
 * "20". The presenter answers through getTransactionList, which either shows an empty-state
 * message or passes the records to the adapter. The back icon has its own listener in
 * initViewsAndEvents, and the binding class sets no click handlers for this screen.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.adapter.ADA_TransactionDetails;
import com.bellemex.ylt.pojo.BalletRecordEntity;
import com.bellemex.ylt.presenter.impl.TransactionPresenterImpl;
import com.bellemex.ylt.view.ITransactionView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ListUtil;

/**
 * 交易明细
 */
public class ACT_TransactionDetail extends BaseActivity<TransactionPresenterImpl> implements ITransactionView {


    ImageView includeIvBack;
    TextView includeTvTitle;
    RelativeLayout includeRlView;
    RecyclerView recyclerView;
    RelativeLayout rlTargetView;
    private String mToken;
    private ADA_TransactionDetails mListAdapter;
    /**
     * Page values are sent as strings. pageNum is never reassigned in this class, so only the
     * first 20 records are ever requested.
     */
    private String pageNum = "1";
    private String pageSize = "20";
    private AppSharedPreferences mSp;
    private String mCompanyId;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_transaction_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return rlTargetView;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this,R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext,includeRlView);
        includeTvTitle.setText("交易明细");
        // Both values are read from AppSharedPreferences under the keys "user_token" and
        // "companyId".
        mSp = new AppSharedPreferences(mContext);
        mToken = mSp.getString("user_token");
        mCompanyId = mSp.getString("companyId");

        // initListView runs after the preferences are read and before the back listener is set; it
        // also starts the network request.
        initListView();


        includeIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initListView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created and set before the request is issued, so mListAdapter is already
        // assigned when getTransactionList delivers data.
        mListAdapter = new ADA_TransactionDetails(mContext);
        recyclerView.setAdapter(mListAdapter);

        // The request passes Constants.TOKEN as its first argument, not the mToken read from
        // preferences.
        mPresenter.getDataList(Constants.TOKEN,pageNum,pageSize);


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
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    public void getTransactionList(BalletRecordEntity bean) {
        // bean is dereferenced directly, so a null result throws here. Only the list inside it
        // goes through ListUtil.isListEmpty.
        if (ListUtil.isListEmpty(bean.getList())){
            toggleShowEmpty(true,R.drawable.empty_no_response,"暂无交易信息");
        }else {
            // The empty placeholder is hidden before the adapter gets the new list, so a refresh
            // that now has records replaces an earlier empty state.
            toggleShowEmpty(false, -1, "");
            mListAdapter.setmList(bean.getList());
        }
    }
}
