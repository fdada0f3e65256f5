// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): a pull down at the top of the
// content calls onRefresh, a pull up at its end calls onLoadMore; header and footer show until finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;
    private final int mTouchSlop;
    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshLoadMoreListener mListener;
    private boolean mEnableRefresh = true, mEnableLoadMore = true, mLoadMoreWhenNotFull = true;
    private boolean mRefreshing, mLoading, mNoMoreData;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter) {
                mFooter = (RefreshFooter) child;
            } else {
                mContent = child;
            }
        }
        if (mHeader == null && sHeaderCreator != null) {
            mHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
        }
        if (mFooter == null && sFooterCreator != null) {
            mFooter = sFooterCreator.createRefreshFooter(getContext(), this);
        }
        place(mHeader, Gravity.TOP);
        place(mFooter, Gravity.BOTTOM);
    }

    // Puts a header or footer over the content at the given edge, hidden.
    private void place(Object part, int gravity) {
        if (part == null) {
            return;
        }
        View view = (View) part;
        if (view.getParent() == null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        ((LayoutParams) view.getLayoutParams()).gravity = gravity;
        view.setVisibility(GONE);
        view.bringToFront();
    }

    private static void show(Object part, boolean shown) {
        if (part != null) {
            ((View) part).setVisibility(shown ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mContent != null && mListener != null
                && !mRefreshing && !mLoading) {
            // A move past the touch slop starts a refresh or a load at once and only shows the
            // header or footer; the library moves the content with the drag and starts only when
            // it is released past the header's or footer's height.
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && mEnableRefresh && !mContent.canScrollVertically(-1)) {
                mRefreshing = true;
                mDownY = Float.NaN;
                show(mHeader, true);
                mListener.onRefresh(this);
            } else if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !mContent.canScrollVertically(1)
                    && (mLoadMoreWhenNotFull || mContent.canScrollVertically(-1))) {
                mLoading = true;
                mDownY = Float.NaN;
                show(mFooter, true);
                mListener.onLoadMore(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public RefreshHeader getRefreshHeader() {
        return mHeader;
    }

    @Override
    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    @Override
    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mLoadMoreWhenNotFull = enabled;
    }

    @Override
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
        mNoMoreData = false;
        show(mHeader, false);
    }

    @Override
    public void finishLoadMore() {
        mLoading = false;
        show(mFooter, false);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        mNoMoreData = true;
    }
}
