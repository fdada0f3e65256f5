/*
 * Title whose text color slides between the two colors during a scroll. The leaving title moves
 * from selected to normal and the entering title from normal to selected by the same fraction, so
 * at offset 0.25 the old title is still three quarters of the way to the selected color.
 */
package com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.titles;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

/**
 * 滑动时文字颜色在选中色与普通色之间渐变的标题
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ColorUtils.blendARGB(mSelectedColor, mNormalColor, leavePercent));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ColorUtils.blendARGB(mNormalColor, mSelectedColor, enterPercent));
    }
}
