/*
 * Hosts two collection tabs, shops and news, each backed by a fragment in one container. Start-up
 * creates both fragments, marks the shop label selected with white text and adds only the shop
 * fragment. Tapping a tab updates the selected label, recolors the labels and underline views, and
 * calls switchContent. switchContent hides the current fragment and either adds or shows the
 * chosen one. currentFragment and tvCurrent track the visible fragment and the selected label, and
 * both the click handler and switchContent share them.
 */
package com.bellemex.ylt.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.fragment.FRA_CollectNews;
import com.bellemex.ylt.fragment.FRA_CollectShop;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;

public class ACT_CollectCentre extends BaseActivity {

    @BindView(R.id.iv_collect_back)
    ImageView ivCollectBack;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.line_health)
    View lineHealth;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.line_diary)
    View lineDiary;
    @BindView(R.id.rl_news)
    RelativeLayout rlNews;
    @BindView(R.id.ll_top_view)
    LinearLayout llTopView;
    @BindView(R.id.fragment_collect)
    FrameLayout fragmentCollect;
    /**
     * Both fragments are created once in initViewsAndEvents and reused for every switch, so a
     * hidden fragment keeps its state.
     */
    private FRA_CollectNews mNews;
    private FRA_CollectShop mShop;

    /**
     * The fragment now visible. switchContent compares against it to skip re-selecting the same
     * tab, and passes it as the one to hide.
     */
    private Fragment currentFragment;
    private TextView tvCurrent;
    private ImageView ivCurrent;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_collect_centre;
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
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }


    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return fragmentCollect;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_style_orange);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, llTopView);

        mNews = new FRA_CollectNews();
        mShop = new FRA_CollectShop();
        tvShop.setSelected(true);
        tvNews.setTextColor(Color.parseColor("#FFDEB5"));
        tvShop.setTextColor(Color.parseColor("#FFFFFF"));
        tvCurrent = tvShop;

        // On first start the news fragment has not been added, so this branch runs and adds the
        // shop fragment. commitAllowingStateLoss lets the commit go through even after state is
        // saved, at the cost that the change may not be restored.
        if (!mNews.isAdded()) {
            currentFragment = mShop;
            FragmentTransaction fraTransaction = getSupportFragmentManager().beginTransaction();
            fraTransaction.add(R.id.fragment_collect, mShop);
            fraTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @OnClick({R.id.iv_collect_back, R.id.rl_shop, R.id.rl_news})
    public void onViewClicked(View view) {
        // Runs before the switch for every id, including back, so the previously selected label is
        // always cleared first.
        tvCurrent.setSelected(false);
        switch (view.getId()) {
            case R.id.iv_collect_back:
                finish();
                break;
            case R.id.rl_shop:
                tvShop.setSelected(true);
                tvCurrent = tvShop;
                switchContent(currentFragment, mShop);
                lineHealth.setBackgroundColor(Color.parseColor("#FFB024"));
                tvNews.setTextColor(Color.parseColor("#FFDEB5"));
                lineDiary.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tvShop.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.rl_news:
                tvNews.setSelected(true);
                tvCurrent = tvNews;
                switchContent(currentFragment, mNews);
                lineHealth.setBackgroundColor(Color.parseColor("#FFFFFF"));
                lineDiary.setBackgroundColor(Color.parseColor("#FFB024"));
                tvNews.setTextColor(Color.parseColor("#FFFFFF"));
                tvShop.setTextColor(Color.parseColor("#FFDEB5"));
                break;
        }
    }

    /**
     * Hides from, then adds to the container on the fragment's first display or simply shows it if
     * already added, so each fragment is added at most once and neither is destroyed. Example:
     * shop to news adds news; news to shop only shows shop; tapping shop again does nothing
     * because currentFragment already equals it.
     */
    public void switchContent(Fragment from, Fragment to) {
        if (currentFragment != to) {
            // Updated before the commit, which the fragment manager performs asynchronously, so a
            // quick second tap already compares against the new tab.
            currentFragment = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.fragment_collect, to).commitAllowingStateLoss();
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }
}
