/*
 * Draws 1 dp light-grey lines between the cells of a GridLayoutManager list. getItemOffsets
 * reserves right and bottom gaps for each item, except in the last column and the last row. onDraw
 * paints into those gaps. Both steps use the same position tests, which assume each item fills
 * exactly one span.
 */
package com.bellemex.ylt.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：格子之间画 1dp 浅灰线（最后一列右边和最后一行下边不画）
 */
public class MDGridRvDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    /**
     * Line thickness in pixels, rounded from the density and at least 1, e.g. density 2.75 gives
     * 3.
     */
    private final int mSize;

    public MDGridRvDividerDecoration(Context context) {
        mSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        mPaint.setColor(0xFFEEEEEE);
    }

    private int spanCount(RecyclerView parent) {
        // Throws ClassCastException unless the list uses a GridLayoutManager.
        return ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
    }

    private boolean isLastColumn(int position, int spanCount) {
        // With 3 spans, positions 2, 5 and 8 are in the last column.
        return position % spanCount == spanCount - 1;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // Compares the item's row with the row of the final item. With 7 items and 3 spans, the
        // last row is 6/3 = 2, so only position 6 is in it, and positions 3 to 5 still get a
        // bottom line.
        return position / spanCount == (itemCount - 1) / spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int span = spanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        // Only the right and bottom sides get space, so lines sit between cells and not on the
        // outer edges.
        outRect.set(0, 0, isLastColumn(position, span) ? 0 : mSize,
                isLastRow(position, span, state.getItemCount()) ? 0 : mSize);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int span = spanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isLastColumn(position, span)) {
                // Vertical line in the right gap. It runs mSize past the bottom to fill the corner
                // where it meets the horizontal line.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSize, child.getBottom() + mSize, mPaint);
            }
            if (!isLastRow(position, span, state.getItemCount())) {
                // Horizontal line in the bottom gap. It runs mSize past the right edge to cover
                // the gap between columns.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + mSize, child.getBottom() + mSize, mPaint);
            }
        }
    }
}
