// Stand-in for GSYVideoPlayer (not served): the shared player manager (no media engine: it keeps the playing view).
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYBaseVideoPlayer player;
    private GSYMediaPlayerListener lastListener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The view now playing (set by the player). */
    public void setPlayer(GSYBaseVideoPlayer player) {
        this.player = player;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    /**
     * Releases the kept view; the library also notifies its listener.
     */
    public static void releaseAllVideos() {
        GSYBaseVideoPlayer p = INSTANCE.player;
        INSTANCE.player = null;
        if (p != null) {
            p.release();
        }
    }
}
