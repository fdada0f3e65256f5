/*
 * Video player view that shows only the picture. Every view the base player passes to
 * setViewShowState is forced to GONE, and the single-tap UI toggle and the double-tap handler do
 * nothing.
 */
package com.bellemex.ylt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 无控制界面的播放器：只显示画面，不显示任何按钮和进度条，双击不暂停
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        super.setViewShowState(view, GONE);
    }

    @Override
    protected void onClickUiToggle() {
    }

    @Override
    protected void touchDoubleUp() {
    }
}
