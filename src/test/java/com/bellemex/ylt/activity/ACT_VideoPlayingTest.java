/*
 * Signs in, opens the news tab and taps a video article. It then checks that the video screen
 * shows the article's title and that its player reports the playing state.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A video article from the Discover tab plays (player stand-in). */
@RunWith(RobolectricTestRunner.class)
public class ACT_VideoPlayingTest {
    /**
     * Only the backend is a field; the single test builds its own AppHost.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aVideoArticlePlaysWithItsTitle() {
        AppHost host = new AppHost();
        host.signIn(backend, "13800138000");
        host.launch();
        host.tap("资讯");
        host.tap("婴儿游泳动作示范");
        assertTrue(host.current() instanceof ACT_VideoPlaying);
        // Texts are gathered from the whole window's decor view, so the title is found wherever it
        // is drawn.
        assertTrue(AppHost.texts(host.current().getWindow().getDecorView()).contains("婴儿游泳动作示范"));
        StandardGSYVideoPlayer player = host.current().findViewById(R.id.video_player);
        // The player must already be playing right after the screen opens, with no tap on play.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }
}
