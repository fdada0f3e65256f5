/*
 * Lists the user's member time cards in a RecyclerView. initViewsAndEvents styles the status bar,
 * sets the title and back handling, and creates the adapter. onResume asks the presenter for the
 * card list on every resume. The getCardList callback then either shows an empty-state view or
 * hands the list to the adapter.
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
import com.bellemex.ylt.adapter.ADA_TimeCardRecycler;
import com.bellemex.ylt.pojo.MemberCardListEntity;
import com.bellemex.ylt.presenter.impl.TimeCardPresenterImpl;
import com.bellemex.ylt.view.ITimeCardView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ListUtil;

public class ACT_UserTimeCard extends BaseActivity<TimeCardPresenterImpl> implements ITimeCardView {

    ImageView includeIvBack;
    TextView includeTvTitle;
    RecyclerView recyclerCard;
    LinearLayout llTargetView;
    RelativeLayout includeRlView;

    private AppSharedPreferences mSp;
    private String mToken;
    private ADA_TimeCardRecycler recyclerAdapter;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected View getLoadingTargetView() {
        // Returned to the base activity as the area used for its loading and empty states.
        return llTargetView;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_user_time_card;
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
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_style_orange);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, includeRlView);
        initView();
        // The adapter must exist before getCardList runs, because that callback writes the list
        // into it.
        initRecycler();
    }

    private void initRecycler() {
        recyclerCard.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerAdapter = new ADA_TimeCardRecycler(mContext);
        recyclerCard.setAdapter(recyclerAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list after the user returns from another screen.
        // The request uses the global Constants.TOKEN and Constants.COMPANYID.
        mPresenter.getCardList(Constants.TOKEN,Constants.COMPANYID);
    }

    private void initView() {
        includeTvTitle.setText("我的次卡");
        includeIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSp = new AppSharedPreferences(mContext);
        // The stored token is read into mToken, while the card request in onResume uses
        // Constants.TOKEN.
        mToken = mSp.getString("user_token");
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
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    public void getCardList(MemberCardListEntity memberCardListEntity) {
        if (ListUtil.isListEmpty(memberCardListEntity.getList())) {
            toggleShowEmpty(true, R.mipmap.bg_img_card, "暂无次卡数据~");
        } else {
            // -1 and empty text pass no image and no message, since the empty view is being
            // hidden.
            toggleShowEmpty(false, -1, "");
            recyclerAdapter.setList(memberCardListEntity.getList());
        }
    }
}
