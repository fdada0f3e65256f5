// Replacement for SmartRefreshHeader 1.x StoreHouseHeader (not served): a header declared in layouts, shown as text while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The text stays static here; the library draws it as animated line strokes.
 */
public class StoreHouseHeader extends TextView implements RefreshHeader {
    public StoreHouseHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        if (getText().length() == 0) {
            setText("正在刷新...");
        }
    }
}
