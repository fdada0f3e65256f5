/*
 * RecyclerView decoration that spreads spacing evenly across grid columns. The column is the
 * adapter position modulo spanCount, which holds only when every item takes one span.
 */
package com.bellemex.ylt.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格等间距（像素）；includeEdge 为 true 时四周也留间距
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;
    private final boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int rowSpacing, int columnSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // With edges included, each column's left and right offsets add up to columnSpacing,
            // so all cells keep the same width. For example, spanCount 3 and spacing 30 give
            // left/right of 30/10, 20/20 and 10/30.
            outRect.left = columnSpacing - column * columnSpacing / spanCount;
            outRect.right = (column + 1) * columnSpacing / spanCount;
            outRect.top = position < spanCount ? rowSpacing : 0;
            outRect.bottom = rowSpacing;
        } else {
            // Without edges, the outer sides get 0 while inner gaps still total columnSpacing; 3
            // columns with spacing 30 give 0/20, 10/10 and 20/0. Only rows after the first get a
            // top gap.
            outRect.left = column * columnSpacing / spanCount;
            outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
            outRect.top = position >= spanCount ? rowSpacing : 0;
        }
    }
}
