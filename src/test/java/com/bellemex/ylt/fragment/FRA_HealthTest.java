/*
 * Checks the scan icon in the Health tab's header. Each test feeds a QR picture to the camera,
 * taps the icon and checks the result. A changing-table code binds that table and then shows the
 * baby's height and weight. A code from another host is refused, and a user with no baby is sent
 * to add one. The binding is checked in the backend's equipments table. The measurement is
 * triggered by back-dating the table's start time and is then looked up in the swim history.
 */
package com.bellemex.ylt.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_SelectBaby;
import com.bellemex.ylt.activity.ACT_SwimHistory;
import com.bellemex.ylt.heartbeat.HeartbeatManageSingleton;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A device scanned with the Health header's scan icon (the QR read from the ylt.camera picture). */
@RunWith(RobolectricTestRunner.class)
public class FRA_HealthTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.signIn(backend, "13800138000");
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // The heartbeat singleton lives in a static field beyond a single test, so its heartbeats
        // are stopped along with the backend.
        HeartbeatManageSingleton.getInstance.stopAllHeartbeat();
        backend.stop();
    }

    private void scan(String code) throws Exception {
        host.launch();
        host.tap("健康");
        host.tap("游泳");
        host.camera(code);
        host.current().findViewById(R.id.iv_scan_health).performClick();
        host.settle();
    }

    @Test
    public void aChangingTableScannedOnTheSwimTabMeasuresTheBaby() throws Exception {
        scan("https://qrcode.partner.example/regulation/touching/T0001");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        JSONObject table = backend.table("equipments").getJSONObject(0);
        // Joining code and type gives one string to compare: the scan should store code T0001 with
        // type 1.
        assertEquals("T0001|1", table.getString("equipmentCode") + "|" + table.getString("equipmentType"));
        assertTrue(host.find("更换抚触台").isShown());

        // Back-dating the table's start by 10 s makes a measurement due on the next updates.
        table.put("startMs", System.currentTimeMillis() - 10000);
        TextView height = host.current().findViewById(R.id.steelyard_height_txt);
        // Settles at most four times, stopping early once the height is shown. A slower
        // measurement fails the assertions below instead of looping forever.
        for (int i = 0; i < 4 && !height.isShown(); i++) {
            host.settle();
        }
        assertEquals("72.5", height.getText().toString());
        assertEquals("8.60", ((TextView) host.current().findViewById(R.id.steelyard_weight_txt)).getText().toString());
        // the measurement is in the swim history with the table's pool
        host.current().findViewById(R.id.baby_swim_data_layout).performClick();
        host.settle();
        assertTrue(host.current() instanceof ACT_SwimHistory);
        assertNotNull(host.find("测量身高72.5cm，体重8.60kg"));
        assertNotNull(host.find("婴联邦婴儿游泳馆(人民广场店)"));
    }

    @Test
    public void anotherCodeIsRefused() throws Exception {
        // Same path but another host, so the code is refused and nothing is bound.
        scan("https://example.com/regulation/touching/T0001");
        assertEquals("请扫描正确的二维码", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.table("equipments").isEmpty());
    }

    @Test
    public void withoutABabyScanningAsksForOne() {
        // No baby relations remain, so the scan is refused before any camera picture is needed.
        backend.table("babyRelations").clear();
        host.launch();
        host.tap("健康");
        host.current().findViewById(R.id.iv_scan_health).performClick();
        host.settle();
        assertEquals("请先添加宝宝", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ACT_SelectBaby);
    }
}
