/*
 * Wallet screen that shows the user's balance and links to recharge and to transaction history.
 * Setup in initViewsAndEvents colours the status bar and fills the title bar. Every onResume asks
 * the presenter for user info, and the presenter answers through getUserInfo, which writes the
 * formatted balance. onClick routes taps by view id.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.DateUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.pojo.UpLoadFileEntity;
import com.bellemex.ylt.pojo.UserByidEntity;
import com.bellemex.ylt.presenter.impl.CenterPresenterImpl;
import com.bellemex.ylt.view.ICenterView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;

public class ACT_Wallet extends BaseActivity<CenterPresenterImpl> implements ICenterView{



    ImageView includeIvBack;
    TextView includeTvTitle;
    TextView includeTvRight;
    RelativeLayout includeRlView;
    TextView btnGoPay;
    TextView tvBalance;

    private AppSharedPreferences mSp;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_wallet;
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
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_style_orange);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext,includeRlView);

        includeTvTitle.setText("钱包");
        includeTvRight.setVisibility(View.VISIBLE);
        // The right-hand title text is made visible and serves as the link to the transaction
        // detail screen handled in onClick.
        includeTvRight.setText("交易明细");

        mSp = new AppSharedPreferences(mContext);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Requesting in onResume rather than once at setup means the balance is fetched again
        // whenever the screen returns to the front, for example after coming back from the
        // recharge screen.
        if (mPresenter!=null){
            mPresenter.getUserInfo(Constants.TOKEN);
        }
    }

    /**
     * Business errors are ignored, so the balance keeps whatever text it last showed.
     */
    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    /**
     * Dispatches by view id; ids other than these three fall through and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go_pay:
                readyGo(ACT_Recharge.class);
                break;
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.include_tv_right:
                readyGo(ACT_TransactionDetail.class);
                break;
        }
    }

    @Override
    public void getUserInfo(UserByidEntity userByidEntity) {
        if (userByidEntity!=null){
            // A null entity or an unset tvBalance leaves the displayed balance unchanged;
            // otherwise the total amount is formatted by DateUtils.getFormattedMoney and prefixed
            // with ¥.
            if (tvBalance!=null){
                tvBalance.setText("¥"+ DateUtils.getFormattedMoney(userByidEntity.getTotalAmount()));
            }

        }


    }

    @Override
    public void onPostPhoto() {

    }

    @Override
    public void getImgUri(UpLoadFileEntity entity) {

    }
}
