/*
 * Shows growth diary photos in a RecyclerView through ADA_GrowthDiaryList. The presenter fetches
 * them using Constants.TOKEN and Constants.COMPANYID. initViewsAndEvents sets up the adapter and
 * makes the first request, and the presenter's result arrives in getGrowthDiaryData, which either
 * clears or fills the adapter. A delete starts from the adapter's cancel callback with a photo id,
 * goes to postDeleteDiary, and ends in onDeleteDiarySucceed, which shows a toast and fetches
 * again. againLoadPhoto lets other code trigger a new fetch.
 */
package com.bellemex.ylt.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.adapter.ADA_GrowthDiaryList;
import com.bellemex.ylt.pojo.DiaryPhotoEntity;
import com.bellemex.ylt.presenter.impl.GrowthDiaryPerImpl;
import com.bellemex.ylt.view.IGrowthDiaryView;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.eventbus.EventCenter;

public class FRA_GrowthDiary extends BaseFragment<GrowthDiaryPerImpl>  implements IGrowthDiaryView {

    RecyclerView recyclerView;
    LinearLayout llGrowthLoadingView;
    private ADA_GrowthDiaryList ada_growthDiaryList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_growth_diary;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
       // The adapter stays null until initViewsAndEvents runs, so setClearBtn is called on every
       // hide or show only after setup.
       if(ada_growthDiaryList!=null){
           ada_growthDiaryList.setClearBtn();
       }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return llGrowthLoadingView;
    }

    public void againLoadPhoto(){
        // Guards against being called before a presenter is attached, since other code can call
        // this method at any time.
        if (mPresenter != null) {
            mPresenter.getDiaryData(Constants.TOKEN, Constants.COMPANYID);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ada_growthDiaryList = new ADA_GrowthDiaryList(mContext);
        recyclerView.setAdapter(ada_growthDiaryList);
        mPresenter.getDiaryData(Constants.TOKEN, Constants.COMPANYID);

        ada_growthDiaryList.setOnItemCancelClickListener(new ADA_GrowthDiaryList.OnItemCancelClickListener() {
            @Override
            public void onItemClick(String id) {
                // An empty id shows a toast and sends no delete request.
                if (StringUtil.isEmpty(id)) {
                    ToastUtil.makeText(mContext, "请选择图片 ", false);
                    return;
                }

                mPresenter.postDeleteDiary(Constants.TOKEN, Constants.COMPANYID, id);
            }
        });
    }

    @Override
    public void getGrowthDiaryData(DiaryPhotoEntity entity) {
        // A null entity leaves the list as it is. An empty list clears the adapter without calling
        // toggleShowEmpty; only a non-empty list hides the empty state and replaces the data.
        if(entity==null){
            return;
        }
        if (ListUtil.isListEmpty(entity.getList())) {
            ada_growthDiaryList.setDataClear();
            return;
        }
        toggleShowEmpty(false, -1, "");
        ada_growthDiaryList.setDataList(entity.getList());
    }

    @Override
    public void onDeleteDiarySucceed() {
        ToastUtil.makeText(mContext, "删除成功", false);
        // Fetches again after a delete, so the adapter is rebuilt from the server's list instead
        // of having the item removed locally.
        mPresenter.getDiaryData(Constants.TOKEN, Constants.COMPANYID);
    }
}
