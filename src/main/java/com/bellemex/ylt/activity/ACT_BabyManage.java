/*
 * Baby management screen that lists the member's babies in a RecyclerView and lets the user edit
 * or delete one, set a default, or open the add flow. Data is requested from the presenter with
 * Constants.TOKEN on every onResume, so coming back from the edit or add screens reloads the list.
 * Delete and set-default also go through the presenter, and its savaBabySucceed callback triggers
 * another reload. getBabyData either shows the empty state or hands the list to the adapter.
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
import com.bellemex.ylt.adapter.ADA_BabyManageRecycler;
import com.bellemex.ylt.pojo.MemberBabyEntity;
import com.bellemex.ylt.presenter.impl.BabyManagePresenterImpl;
import com.bellemex.ylt.view.IBabyManageView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.ListUtil;

public class ACT_BabyManage extends BaseActivity<BabyManagePresenterImpl> implements IBabyManageView {

    ImageView includeIvBack;
    TextView includeTvTitle;
    TextView includeTvRight;
    RelativeLayout includeRlView;
    RecyclerView recyclerBaby;
    LinearLayout llTargetView;

    private AppSharedPreferences mSp;
    private ADA_BabyManageRecycler recyclerAdapter;
    /**
     * Last id chosen as the default through the adapter callback.
     */
    private String babyId;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_baby_manage;
    }

    @Override
    protected View getLoadingTargetView() {
        return llTargetView;
    }

    @Override
    protected void initViewsAndEvents() {

        mSp = new AppSharedPreferences(mContext);
        initView();
        initRecycler();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter comes from the base activity, so the load is skipped if it is not yet set
        // when onResume runs.
        if (mPresenter != null) {
            mPresenter.getBabyData(Constants.TOKEN);
        }
    }

    private void initRecycler() {
        recyclerBaby.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerAdapter = new ADA_BabyManageRecycler(mContext);
        recyclerBaby.setAdapter(recyclerAdapter);

        // Tapping a row opens ACT_EditBabyInfo with that row's bean serialized under "bean".
        recyclerAdapter.setOnItemClickListener(new ADA_BabyManageRecycler.OnItemClickListener() {
            @Override
            public void onClick(MemberBabyEntity.ListBean bean) {
                Bundle mBundle = new Bundle();

                mBundle.putSerializable("bean", bean);

                readyGo(ACT_EditBabyInfo.class, mBundle);
            }
        });
        recyclerAdapter.setOnDeleteClickListener(new ADA_BabyManageRecycler.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(String id) {
                mPresenter.deleteBaby(Constants.TOKEN, id);
            }
        });
        // Passes both the previous and the new default id to setBabyDefault.
        recyclerAdapter.setOnDefaultClickListener(new ADA_BabyManageRecycler.OnDefaultClickListener() {
            @Override
            public void onDefaultClick(String lastId, String currentId) {

                babyId = currentId;
                mPresenter.setBabyDefault(Constants.TOKEN, lastId, currentId);
            }
        });
    }

    private void initView() {
        includeTvTitle.setText("宝宝管理");
        includeTvRight.setText("添加");
        includeTvRight.setVisibility(View.VISIBLE);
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
    public void showBusinessError(ErrorBean error) {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Back closes the screen, and the right-hand 添加 label opens ACT_SelectBaby to add a
            // baby.
            case R.id.include_iv_back:
                finish();
                break;
            case R.id.include_tv_right:
                readyGo(ACT_SelectBaby.class);
                break;
        }
    }

    @Override
    public void getBabyData(MemberBabyEntity entity) {

        // An empty list shows the placeholder image and text instead of rows; otherwise the empty
        // state is hidden before the rows are passed to addList.
        if (ListUtil.isListEmpty(entity.getList())) {

            toggleShowEmpty(true, R.drawable.empty_no_response, "暂无宝宝信息");

        } else {
            toggleShowEmpty(false, -1, "");
            recyclerAdapter.addList(entity.getList());
        }
    }

    @Override
    public void savaBabySucceed() {
        // Fetches the list again after a successful change so the rows match the presenter's new
        // data.
        mPresenter.getBabyData(Constants.TOKEN);
    }
}
