/*
 * Subclass of StandardGSYVideoPlayer with only the attribute-set constructor and no overridden
 * behaviour, so it can be inflated from XML.
 */
package com.bellemex.ylt.widget.mygsyvideoview;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

//回放详情页的横屏播放器，使用标准播放器界面
public class HorizontalReLiveVideoView extends StandardGSYVideoPlayer {

    public HorizontalReLiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
