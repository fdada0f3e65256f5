/*
 * Exposes the platform list divider, drawn from the theme's listDivider, under this app's package
 * name. It adds no behaviour of its own.
 */
package com.bellemex.ylt.Utils;

import android.content.Context;

/**
 * 列表分割线（主题的 listDivider），orientation 1 为纵向列表（条目下方画横线）
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
