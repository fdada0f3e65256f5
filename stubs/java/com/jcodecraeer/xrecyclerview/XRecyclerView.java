// Replacement for XRecyclerView (com.jcodecraeer.xrecyclerview, not served): a RecyclerView whose adapter is wrapped
// with a refresh row (position 0), the header views, the items and a load-more footer. A pull down while the refresh
// row is laid out calls onRefresh, coming to rest at the end calls onLoadMore; refreshComplete, loadMoreComplete and
// setNoMore end them.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH = 10000, TYPE_FOOTER = 10001, TYPE_HEADER = 10002;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final TextView mRefreshView, mFootView;
    private final int mTouchSlop;
    private String mLoadingText = "正在加载...", mNoMoreText = "没有更多了";
    private WrapAdapter mWrapAdapter;
    private LoadingListener mListener;
    private boolean mPullRefreshEnabled = true, mLoadingMoreEnabled = true, mRefreshing, mLoading, mNoMore;
    private float mDownY;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshView = rowView("正在刷新...");
        mFootView = rowView(mLoadingText);
    }

    private TextView rowView(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        return view;
    }

    // Rows are hidden by giving them no height.
    private static void show(View row, boolean shown) {
        ViewGroup.LayoutParams lp = row.getLayoutParams();
        lp.height = shown ? LayoutParams.WRAP_CONTENT : 0;
        row.setLayoutParams(lp);
    }

    private void updateFoot() {
        mFootView.setText(mNoMore ? mNoMoreText : mLoadingText);
        show(mFootView, mLoading || mNoMore);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void refreshComplete() {
        mRefreshing = false;
        show(mRefreshView, false);
        setNoMore(false);
    }

    public void loadMoreComplete() {
        mLoading = false;
        updateFoot();
    }

    public void setNoMore(boolean noMore) {
        mLoading = false;
        mNoMore = noMore;
        updateFoot();
    }

    public void setFootViewText(String loading, String noMore) {
        mLoadingText = loading;
        mNoMoreText = noMore;
        updateFoot();
    }

    // Picks the spinner of the footer; the replacement's footer is text only.
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    // Position is the index in the caller's list, which has already lost the item.
    public <T> void notifyItemRemoved(List<T> listData, int position) {
        int first = 1 + mHeaderViews.size();
        mWrapAdapter.notifyItemRemoved(first + position);
        mWrapAdapter.notifyItemRangeChanged(first, listData.size());
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                mWrapAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A move of more than the touch slop below the down point starts a refresh at once, with
        // the row at full height; the library's header instead follows the finger and calls
        // onRefresh only when it is released past its height.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - mDownY > mTouchSlop
                && mPullRefreshEnabled && mListener != null && !mRefreshing && !mLoading && mRefreshView.getParent() != null) {
            mRefreshing = true;
            mDownY = Float.NaN;
            show(mRefreshView, true);
            mListener.onRefresh();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // At the end when the last item is shown (the footer has no height yet), and the list is longer than the screen.
        LayoutManager lm = getLayoutManager();
        if (state == SCROLL_STATE_IDLE && mLoadingMoreEnabled && mListener != null && !mLoading && !mRefreshing
                && !mNoMore && lm.getItemCount() > lm.getChildCount()
                && lm.getPosition(lm.getChildAt(lm.getChildCount() - 1)) >= lm.getItemCount() - 2) {
            mLoading = true;
            updateFoot();
            mListener.onLoadMore();
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter mAdapter;

        WrapAdapter(Adapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public int getItemCount() {
            return 1 + mHeaderViews.size() + mAdapter.getItemCount() + (mLoadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            int index = position - 1 - mHeaderViews.size();
            if (position == 0) {
                return TYPE_REFRESH;
            } else if (index < 0) {
                return TYPE_HEADER + position - 1;
            }
            return index < mAdapter.getItemCount() ? mAdapter.getItemViewType(index) : TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH) {
                return new ViewHolder(mRefreshView) {
                };
            } else if (viewType == TYPE_FOOTER) {
                return new ViewHolder(mFootView) {
                };
            } else if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaderViews.size()) {
                return new ViewHolder(mHeaderViews.get(viewType - TYPE_HEADER)) {
                };
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int index = position - 1 - mHeaderViews.size();
            if (index >= 0 && index < mAdapter.getItemCount()) {
                mAdapter.onBindViewHolder(holder, index);
            }
        }
    }
}
