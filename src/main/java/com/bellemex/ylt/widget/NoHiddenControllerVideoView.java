/*
 * A GSY video player that inflates its own layout, looks up a touch area from it, and never starts
 * the auto-hide timer, so the controls stay visible. The lookup runs after the super constructor,
 * which inflates getLayoutId.
 */
package com.bellemex.ylt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bellemex.ylt.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 播放器
 * 重写此方法，不隐藏进度条
 */
public class NoHiddenControllerVideoView extends StandardGSYVideoPlayer {

    LinearLayout touchLayout;
    private boolean isFull;

    public NoHiddenControllerVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        initTouchLayout();
        // isFull is set only by this constructor and stays false otherwise.
        isFull = fullFlag;
    }

    public NoHiddenControllerVideoView(Context context) {
        super(context);
        initTouchLayout();
    }

    public NoHiddenControllerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchLayout();
    }

    private void initTouchLayout() {
        touchLayout = (LinearLayout) findViewById(R.id.touch_layout);
    }

    public LinearLayout getTouchLayout() {

        // Returns null when the layout had no touch_layout view.
        if (touchLayout != null) {

            return touchLayout;
        }

        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.video_layout_standard;//播放器布局
    }


    // 不启动自动隐藏控制栏的计时
    @Override
    protected void startDismissControlViewTimer() {
    }


    @Override
    public void cancelDismissControlViewTimer() {
        super.cancelDismissControlViewTimer();
    }
}
