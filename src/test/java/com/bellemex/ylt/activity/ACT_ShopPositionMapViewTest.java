/*
 * Checks that tapping a shop's address opens the map screen and hands the route on to the map
 * navigation app, and that without location permission the shop page asks for it instead. Each
 * test reaches the shop page through ACT_ShopDetailTest.open, and its boolean argument decides
 * whether location is granted. Both tests run against a fresh Backend.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop's address opens the map (location allowed on Home), which hands the route to the AMap app. */
@RunWith(RobolectricTestRunner.class)
public class ACT_ShopPositionMapViewTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // A new Backend is made for each test and stopped in tearDown. The server property is set
        // before AppHost is built so the app talks to this instance.
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theAddressOpensTheMapAndTheAMapAppRouteToTheShop() {
        ACT_ShopDetailTest.open(host, "婴联邦婴儿游泳馆(人民广场店)", true);
        host.tap("上海市黄浦区人民大道100号");
        assertTrue(host.current() instanceof ACT_ShopPositionMapView);

        host.find("高德地图导航").performClick();
        // peekNextStartedActivity reads the intent the click started without consuming it. Its
        // package names the navigation app, and its data must carry the shop's destination
        // coordinates.
        Intent amap = shadowOf(host.app).peekNextStartedActivity();
        host.settle();
        assertEquals("com.autonavi.minimap", amap.getPackage());
        assertTrue(amap.getDataString(), amap.getDataString().contains("dlat=31.2304&dlon=121.4737"));
    }

    @Test
    public void withoutLocationPermissionItAsksForItInstead() {
        ACT_ShopDetailTest.open(host, "婴联邦婴儿游泳馆(人民广场店)", false);
        host.tap("上海市黄浦区人民大道100号");
        assertTrue(host.current() instanceof ACT_ShopDetail);
        assertTrue(host.texts().contains("开启定位权限，为您推荐附近门店"));
    }
}
