// Stand-in for GSYVideoPlayer (not served): turns the activity between portrait and landscape for the full-screen button.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private final GSYBaseVideoPlayer player;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    /** Requests the other orientation; the activity's onConfigurationChanged then switches the player. */
    public void resolveByClick() {
        boolean land = screenType != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        screenType = land ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        activity.setRequestedOrientation(screenType);
        ImageView button = player.getFullscreenButton();
        if (button != null) {
            button.setImageResource(land ? player.getShrinkImageRes() : player.getEnlargeImageRes());
        }
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    /** No orientation sensor listener in this stand-in. */
    public void releaseListener() {
    }
}
