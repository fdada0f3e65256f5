// Replacement for RWidgetHelper (com.ruffian.library.widget, not served): RImageView is a plain ImageView.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Corner and border attributes set in layouts have no effect here.
 */
public class RImageView extends ImageView {
    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
