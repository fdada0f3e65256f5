/*
 * Lists one baby's growth records page by page, with SmartRefreshLayout providing pull-to-refresh
 * and load-more. Users can open, edit or delete a record. mCurrPage holds the paging state: a
 * refresh resets it to 1, load-more increments it, and the presenter's result arrives in
 * updateGrowRecordList, which either replaces or appends the adapter items. An item's "more"
 * action, whether it comes from the adapter or from an event bus MODIFY_RECORD_EVENT, opens an
 * action dialog. Delete passes through a confirmation dialog to the presenter, and
 * deleteItemSucceed then reloads page 1. Both the edit path and the add path open
 * ACT_AddGrowRecord, passing string extras in a Bundle.
 */
package com.bellemex.ylt.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.activity.ACT_AddGrowRecord;
import com.bellemex.ylt.activity.ljy.babyheight.BabyRecordDetailActivity;
import com.bellemex.ylt.adapter.ADA_GrowUpRecord;
import com.bellemex.ylt.pojo.GrowUpRecordEntity;
import com.bellemex.ylt.presenter.impl.GrowRecordPresenterImpl;
import com.bellemex.ylt.view.IGrowRecordView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ListUtil;
import com.yonyou.framework.library.common.utils.ScreenUtil;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.dialog.AlertDialog;
import com.yonyou.framework.library.eventbus.EventCenter;

import java.util.List;

public class FRA_GrowUpRecord extends BaseFragment<GrowRecordPresenterImpl> implements IGrowRecordView, XRecyclerView.LoadingListener {
    public static final String KEY_BABY_ID = "key_baby_id";
    RecyclerView rvRecord;
    SmartRefreshLayout refreshLayout;
    FrameLayout flRoot;
    LinearLayout llRecordEmpty;
    private ADA_GrowUpRecord recordAdapter;
    /**
     * One-based number of the page most recently requested; both the refresh-layout listeners and
     * the LoadingListener methods read and write it, so all requests share this counter.
     */
    private int mCurrPage = 1;
    private String babyId;
    private AlertDialog modifyItemDialog;
    /**
     * Adapter position of the record whose action dialog was opened last; -1 means none, and
     * deleteItemSucceed sets it back to -1.
     */
    private int modifyItemPos = -1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_grow_up_record;
    }

    @Override
    public void showError(String msg) {
        ToastUtil.makeText(mContext, msg, false);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Must stay true, because onEventComming relies on event bus delivery to receive
        // MODIFY_RECORD_EVENT.
        return true;
    }

    @Override
    public boolean hasFragment() {
        return true;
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
    protected void onUserInvisible() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the fragment is unhidden, the list reloads from page 1, which replaces
            // whatever pages were loaded before.
            onRefresh();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return flRoot;
    }

    @Override
    protected void initViewsAndEvents() {
        babyId = getArguments().getString(KEY_BABY_ID);
        recordAdapter = new ADA_GrowUpRecord(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvRecord.setLayoutManager(linearLayoutManager);
        rvRecord.setAdapter(recordAdapter);
        recordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_more:
                        GrowUpRecordEntity.ListBean recordEntity = recordAdapter.getItem(position);
                        // Writes the adapter position into the item so that this path and the
                        // event path in onEventComming both set modifyItemPos the same way, by
                        // reading it back from the entity.
                        recordEntity.setPosition(position);
                        showAlertToModifyItem(recordEntity);
                        modifyItemPos = recordEntity.getPosition();
                        break;
                }
            }
        });
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("XX", "recordAdapter:" + position);
                GrowUpRecordEntity.ListBean item = recordAdapter.getItem(position);
                Bundle b = new Bundle();
                b.putString("id", item.getId());
                readyGo(BabyRecordDetailActivity.class, b);
            }
        });
        // These listeners do the same work as this class's onRefresh and onLoadMore; they are the
        // path taken when the user drags the refresh layout.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mCurrPage++;
                mPresenter.getGrowUpRecordList(babyId, mCurrPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrPage = 1;
                mPresenter.getGrowUpRecordList(babyId, mCurrPage);
            }
        });
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            // "more" action on a record item
            case Constants.MODIFY_RECORD_EVENT:
                // The event data must be a GrowUpRecordEntity.ListBean whose position the sender
                // has already set; any other type makes this cast throw.
                GrowUpRecordEntity.ListBean recordEntity = (GrowUpRecordEntity.ListBean) eventCenter.getData();
                showAlertToModifyItem(recordEntity);
                modifyItemPos = recordEntity.getPosition();
                break;
        }
    }

    public static FRA_GrowUpRecord newInstance(String babyId) {
        FRA_GrowUpRecord fragment = new FRA_GrowUpRecord();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BABY_ID, babyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Handles both refresh and load-more results, so it closes both indicators. With mCurrPage 1
     * and an empty list, the empty view is shown and the adapter is set to that empty list; with
     * mCurrPage 1 and items, the list is shown and replaced. With mCurrPage 3 and an empty list,
     * the footer switches to no-more-data and nothing is appended.
     */
    @Override
    public void updateGrowRecordList(List<GrowUpRecordEntity.ListBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (ListUtil.isListEmpty(list) && mCurrPage == 1) {
            llRecordEmpty.setVisibility(View.VISIBLE);
            rvRecord.setVisibility(View.GONE);
        }
        if (mCurrPage == 1 && !ListUtil.isListEmpty(list)) {
            llRecordEmpty.setVisibility(View.GONE);
            rvRecord.setVisibility(View.VISIBLE);
        }

        if (mCurrPage > 1 && ListUtil.isListEmpty(list)) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (mCurrPage == 1) {
            recordAdapter.setItems(list);
        } else {
            recordAdapter.addItems(list);
        }
    }

    /**
     * Called from onHiddenChanged and deleteItemSucceed as well as by the LoadingListener, so any
     * of these resets paging to page 1.
     */
    @Override
    public void onRefresh() {
        mCurrPage = 1;
        mPresenter.getGrowUpRecordList(babyId, mCurrPage);
    }

    @Override
    public void dismissDialogLoading() {
        super.dismissDialogLoading();
    }

    @Override
    public void onLoadMore() {
        mCurrPage++;
        mPresenter.getGrowUpRecordList(babyId, mCurrPage);
    }

    /**
     * The add path passes only the baby id, with no item id, weight, height or date, unlike the
     * edit path in showAlertToModifyItem.
     */
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_add:
                bundle = new Bundle();
                bundle.putString("key_baby_id", StringUtil.get(babyId));
                readyGo(ACT_AddGrowRecord.class, bundle);
                break;
        }
    }


    /**
     * Builds a new dialog on every call and keeps it in modifyItemDialog, so that the modify
     * button and deleteItemSucceed can dismiss it later.
     */
    private void showAlertToModifyItem(final GrowUpRecordEntity.ListBean item) {
        modifyItemDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_modify_record)
                .setWidthAndHeight(ScreenUtil.dip2px(mContext, 300f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        modifyItemDialog.setOnClickListener(R.id.tv_modify, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                // These keys carry the existing record into ACT_AddGrowRecord; key_baby_item_id
                // identifies which record is being edited.
                bundle.putString("key_baby_weight", StringUtil.get(item.getWeight()));
                bundle.putString("key_baby_height", StringUtil.get(item.getHeight()));
                bundle.putString("key_baby_item_id", StringUtil.get(item.getId()));
                bundle.putString("key_baby_date", StringUtil.get(item.getDate()));
                bundle.putString("key_baby_id", StringUtil.get(babyId));
                readyGo(ACT_AddGrowRecord.class, bundle);
                modifyItemDialog.dismiss();
            }
        });
        modifyItemDialog.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action dialog stays open behind the confirmation dialog; deleteItemSucceed
                // dismisses it once the delete has gone through.
                showAlertToAlertDelete(item.getId());
            }
        });
        modifyItemDialog.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modifyItemDialog.dismiss();
            }
        });
        modifyItemDialog.show();
    }

    @Override
    public void deleteItemSucceed() {
        // Assumes modifyItemDialog is set; a delete can only start from that dialog, so
        // showAlertToModifyItem has already run.
        modifyItemDialog.dismiss();
        ToastUtil.makeText(mContext, "删除成功", false);
        onRefresh();
        modifyItemPos = -1;
        // This reads the adapter items as they are at this moment; when the page-1 result reaches
        // updateGrowRecordList, the empty and list views are set again from it.
        if (ListUtil.isListEmpty(recordAdapter.getItems())) {
            llRecordEmpty.setVisibility(View.VISIBLE);
            rvRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for confirmation before deleting; confirm sends the baby id and item id to the
     * presenter and closes only this dialog.
     */
    private void showAlertToAlertDelete(final String itemId) {
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_alert_delete)
                .setWidthAndHeight(ScreenUtil.dip2px(mContext, 300f), ScreenUtil.dip2px(mContext, 180f))
                .create();


        alertDialog.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mPresenter.doDeleteCurrItem(babyId, itemId);
                alertDialog.dismiss();
            }
        });

        alertDialog.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

    }
}
