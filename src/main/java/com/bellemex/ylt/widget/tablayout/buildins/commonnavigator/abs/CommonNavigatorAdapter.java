/*
 * Supplies a CommonNavigator with its title count, one title per index and the indicator; each
 * returned title is cast to View when added.
 */
package com.bellemex.ylt.widget.tablayout.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * CommonNavigator 的适配器：提供标题个数、标题 view 和指示器
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
