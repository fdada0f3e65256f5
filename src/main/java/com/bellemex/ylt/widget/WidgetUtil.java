/*
 * Helper that strikes through a TextView's text, replacing its paint flags with strike-through
 * plus anti-aliasing.
 */
package com.bellemex.ylt.widget;

import android.graphics.Paint;
import android.widget.TextView;

public class WidgetUtil {
    /**
     * 添加删除线
     */
    public static void setStrikeThruText(TextView tvPrice) {
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
