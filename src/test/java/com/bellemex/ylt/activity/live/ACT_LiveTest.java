/*
 * Opens the baby's live video by scanning a pool camera's code from the Health tab and checks that
 * the stream plays and can be shared. Setup signs in, grants the camera permission and opens the
 * Health tab. It then loads a picture of the camera's QR code, and each test taps the scan icon
 * that decodes it. The second test marks the stream as ended in the backend first, so the player
 * must stay idle and the screen must close on confirmation.
 */
package com.bellemex.ylt.activity.live;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.umeng.socialize.ShareAction;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The baby's live video (Health → scan a pool camera's code → ACT_Live, its player a stand-in). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the scan decodes the camera picture with real graphics
public class ACT_LiveTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.signIn(backend, "13800138000");
        // The camera permission is granted up front, so the scan runs without a permission prompt.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        host.launch();
        host.tap("健康");
        host.camera("https://qrcode.partner.example/regulation/video/CAM01");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private GSYBaseVideoPlayer player() {
        return host.current().findViewById(R.id.video_player);
    }

    @Test
    public void aCameraCodeOpensItsLiveStreamWhichCanBeShared() {
        host.current().findViewById(R.id.iv_scan_health).performClick();
        host.settle();
        assertTrue(host.current() instanceof ACT_Live);
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player().getCurrentState());

        host.current().findViewById(R.id.live_share_iv).performClick();
        host.tap("新浪微博");
        String url = ShareAction.getLastShared().getMedia().toUrl();
        // The shared link wraps the stream's m3u8 address and an end time in a web page, which
        // ends with the liveBroadcast route.
        assertTrue(url, url.contains("/?url=https://live.partner.example/ylt/CAM01.m3u8&endTime="));
        assertTrue(url.endsWith("#/liveBroadcast"));
    }

    @Test
    public void anEndedLiveStopsAndSaysSo() {
        // Zero minutes left makes the stream count as already over when the screen loads it.
        backend.db.getJSONObject("liveStream").put("minutes", 0);
        host.current().findViewById(R.id.iv_scan_health).performClick();
        host.settle();
        assertNotNull(host.find("直播已结束"));
        // CURRENT_STATE_NORMAL means playback never started.
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_NORMAL, player().getCurrentState());
        host.tap("确定");
        assertFalse(host.current() instanceof ACT_Live);
    }
}
