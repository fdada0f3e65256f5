/*
 * Tab-strip navigator that draws a LinearLayout of adapter-built titles over an indicator view in
 * one FrameLayout. init runs on attach and on notifyDataSetChanged and rebuilds both from the
 * adapter. onLayout then records each title's outer and text bounds as PositionData and gives the
 * list to the indicator. Pager callbacks pass through to the indicator and update title state:
 * selection marks one title selected, and scrolling makes the current title leave and the next one
 * enter by the scroll fraction. setAdapter and setAdjustMode take effect only at the next init.
 */
package com.bellemex.ylt.widget.tablayout.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bellemex.ylt.widget.tablayout.ScrollState;
import com.bellemex.ylt.widget.tablayout.abs.IPagerNavigator;
import com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.abs.IPagerIndicator;
import com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.abs.IPagerTitleView;
import com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用导航器：一排标题，下面是指示器
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final LinearLayout mTitleContainer;
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    private CommonNavigatorAdapter mAdapter;
    private IPagerIndicator mIndicator;
    private boolean mAdjustMode; // 标题平分宽度
    private int mCurrentIndex;
    private int mScrollState = ScrollState.SCROLL_STATE_IDLE;
    /**
     * This stores position plus offset from the previous scroll callback, used to tell the scroll
     * direction.
     */
    private float mLastScroll;

    public CommonNavigator(Context context) {
        super(context);
        mTitleContainer = new LinearLayout(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
    }

    private void init() {
        removeAllViews();
        mTitleContainer.removeAllViews();
        mIndicator = null;
        // With no adapter, the navigator stays empty and has no indicator.
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Each title is cast to View and added to the container, and the adapter is asked once
            // per index.
            View title = (View) mAdapter.getTitleView(getContext(), i);
            // Adjust mode gives every title width 0 and weight 1 so they share the width equally;
            // otherwise each title wraps its content.
            mTitleContainer.addView(title, mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The titles are added after the indicator, so they are drawn on top of it.
        addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The list is rebuilt on every layout pass from the children's final bounds. Titles that
        // cannot measure their text use their outer bounds as content bounds.
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView title = (IMeasurablePagerTitleView) v;
                data.mContentLeft = title.getContentLeft();
                data.mContentTop = title.getContentTop();
                data.mContentRight = title.getContentRight();
                data.mContentBottom = title.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            // While the pager is idle, the indicator is placed at the current page, which covers
            // the first layout and any relayout after a rebuild.
            if (mScrollState == ScrollState.SCROLL_STATE_IDLE) {
                mIndicator.onPageScrolled(mCurrentIndex, 0, 0);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            // Every title must implement IPagerTitleView, or this cast fails.
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // Equal values count as left to right. For example, moving from 1.3 to 1.6 is left to
        // right, while 1.6 to 1.2 is not.
        boolean leftToRight = position + positionOffset >= mLastScroll;
        mLastScroll = position + positionOffset;
        int count = mTitleContainer.getChildCount();
        // These bounds checks skip titles beyond the container's count, so the last page has no
        // next title to enter.
        if (position < count) {
            ((IPagerTitleView) mTitleContainer.getChildAt(position)).onLeave(position, count, positionOffset, leftToRight);
        }
        if (position + 1 < count) {
            ((IPagerTitleView) mTitleContainer.getChildAt(position + 1)).onEnter(position + 1, count, positionOffset, leftToRight);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        init();
    }
}
