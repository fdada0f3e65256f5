/*
 * Shows the photo list for one item type and date, 20 photos per page through the presenter. Type
 * and date come from intent extras; the first page is requested with pageNum 1 and arrives in
 * onUserPhotoListSuccess. Scrolling to the end calls onLoadMore, which raises pageNum and requests
 * the next page, whose result arrives in onLoadMorePhotosSuccess or onLoadMorePhotosFailed. A page
 * shorter than pageSize marks the end of the list, and a failed load rolls pageNum back so the
 * same page is requested again. Pull-to-refresh is turned off.
 */
package com.bellemex.ylt.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.adapter.ADA_UserPhotoListAdapter;
import com.bellemex.ylt.pojo.UserPhotoListEntity;
import com.bellemex.ylt.presenter.impl.PhotoBrowserPresenter;
import com.bellemex.ylt.view.IPhotoBrowserView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭相册
 */
public class ACT_PhotoBrowser extends BaseActivity<PhotoBrowserPresenter> implements IPhotoBrowserView,
																	XRecyclerView.LoadingListener {

	//    需要加载进入界面的图片url
	private List<UserPhotoListEntity.ListBean> imageUrlList = new ArrayList<>();

	// 分页 每页20张 页码从1开始
	private int pageSize = 20;
	/**
	 * The page most recently requested. It is raised before each load-more request and lowered
	 * again if that request fails.
	 */
	private int pageNum = 1;
	/**
	 * Holds getTotalPage() from the first-page response.
	 */
	private int totalPics = 0;

	private String itemType;
	private String date;
	XRecyclerView recyclerView;
	Toolbar mToolbar;
	private ADA_UserPhotoListAdapter adapter;

	@Override
	protected boolean isApplyKitKatTranslucency() {
		return false;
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
	protected int getContentViewLayoutID() {
		return R.layout.act_photobrowser;
	}

	@Override
	protected View getLoadingTargetView() {
		return null;
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
	}

	@Override
	protected void initViewsAndEvents() {
		// Type and date are read from the launching intent here, not in getBundleExtras, and are
		// reused for every page request.
		itemType = getIntent().getStringExtra(Constants.GROWTH_STAMP_ITEM_TYPE);
		date = getIntent().getStringExtra(Constants.GROWTH_STAMP_DATE);

		mToolbar.setTitle(date);
		setSupportActionBar(mToolbar);
		mPresenter.getUserPhotoList(itemType, date, pageSize, pageNum);
		// The adapter gets the presenter as well as the context.
		adapter = new ADA_UserPhotoListAdapter(this, mPresenter);
		recyclerView.setAdapter(adapter);
		// Only loading more is enabled, which is why onRefresh does nothing.
		recyclerView.setPullRefreshEnabled(false);
		recyclerView.setLoadingListener(this);
		// imageUrlList is still empty here, so the adapter starts with no items until the first
		// page arrives.
		adapter.updateList(imageUrlList);
	}

	@Override
	public void showBusinessError(ErrorBean errorBean) {

	}

	@Override
	public void onUserPhotoListSuccess(UserPhotoListEntity result) {
		if (result != null) {
			// A first page shorter than a full page ends paging; for example, 12 results against a
			// pageSize of 20 marks the list as complete.
			if (result.getList().size() < pageSize) {
				recyclerView.setNoMore(true);
			}
			// The first page goes to the adapter through updateList, while later pages go through
			// update.
			adapter.updateList(result.getList());
			totalPics = result.getTotalPage();
		}
	}


	@Override
	public void onUserPhotoListFailed(String errorMsg) {
	}

	@Override
	public void onLoadMorePhotosSuccess(UserPhotoListEntity result) {
		// A null or empty page stops the loading indicator and marks the list complete, without
		// changing the adapter.
		if (result == null || result.getList().size() == 0) {
			recyclerView.loadMoreComplete();
			recyclerView.setNoMore(true);
			return;
		}

		adapter.update(result.getList());
		recyclerView.loadMoreComplete();

		// For example, a later page with 7 items (fewer than 20) is shown and then marks the list
		// complete.
		if (result.getList().size() < pageSize) {
			recyclerView.setNoMore(true);
		}

	}

	@Override
	public void onLoadMorePhotosFailed(String errorMsg) {
		// Undoes the raise made in onLoadMore: if page 2 fails, pageNum goes back to 1, and the
		// next scroll requests page 2 again.
		pageNum--;
		recyclerView.loadMoreComplete();
	}

	@Override
	public void showToast(String msg) {
		CommonUtils.makeEventToast(this, msg, false);
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// Raised before the request, so after the first page the next call asks for page 2 with
		// the same type, date and page size.
		pageNum++;
		mPresenter.getUserPhotoList(itemType, date, pageSize, pageNum);
	}
}
