/*
 * Opens the shop page without location permission and taps the PM2.5 cell. It then checks the
 * chart screen's title and that its WebView loaded a URL naming shop 101, type 2 and feature 1.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pool's air or water cell opens the chart page of that measure. */
@RunWith(RobolectricTestRunner.class)
public class ACT_WaterAirDetailTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        ACT_ShopDetailTest.open(host, "婴联邦婴儿游泳馆(人民广场店)", false);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void thePm25CellOpensItsChartForThisShop() {
        host.tap("PM2.5");
        assertTrue(host.current() instanceof ACT_WaterAirDetail);
        assertTrue(host.texts().contains("空气 - pm2.5"));
        // wvAirWater is read straight from the activity's field; getLastLoadedUrl gives the URL
        // last passed to loadUrl.
        String url = shadowOf(((ACT_WaterAirDetail) host.current()).wvAirWater).getLastLoadedUrl();
        // The URL is passed as the message, so a failure prints what was loaded.
        assertTrue(url, url.contains("shopId=101&type=2&feature=1"));
    }
}
