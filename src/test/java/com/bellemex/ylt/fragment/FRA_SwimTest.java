/*
 * Exercises the swim dashboard on Health → 游泳 against a local Backend server. Choosing a pool must
 * show its name and a pH reading, and the reading must follow later edits to the backend's
 * airWater data. A scanned swim-ring code binds a ring whose elapsed time and calories are polled
 * until the ring row disappears. A changing-table code or an unreadable picture binds nothing.
 * Signed out, the page shows 未登录 and sends 查找门店 to login. Tests share the heartbeat singleton, so
 * tearDown stops its polling.
 */
package com.bellemex.ylt.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_SelectShopList;
import com.bellemex.ylt.activity.ACT_UserLogin;
import com.bellemex.ylt.heartbeat.HeartbeatManageSingleton;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The swim dashboard (Health → 游泳) with the chosen pool's air and water polled live. */
@RunWith(RobolectricTestRunner.class)
public class FRA_SwimTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Heartbeats are stopped while the server still answers, before it is shut down.
        HeartbeatManageSingleton.getInstance.stopAllHeartbeat();
        backend.stop();
    }

    private String text(int id) {
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    private void openSwim() {
        host.signIn(backend, "13800138000");
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        host.launch();
        host.tap("健康");
        host.tap("游泳");
    }

    /** Settles until the view with this id shows this text (the heartbeat polls every 2 s). */
    private String await(int id, String expected) {
        // The loop settles at most four times. The last text seen is returned either way, so a
        // timeout shows up as an assertEquals failure that names the seen value.
        for (int i = 0; i < 4 && !text(id).equals(expected); i++) {
            host.settle();
        }
        return text(id);
    }

    @Test
    public void aChosenPoolsAirAndWaterAreShownAndRefreshed() {
        openSwim();
        host.tap("查找门店");
        assertTrue(host.current() instanceof ACT_SelectShopList);
        View row = (View) host.find("婴联邦婴儿游泳馆(徐家汇店)").getParent();
        row.findViewById(R.id.select_button).performClick();
        host.settle();

        assertEquals("婴联邦婴儿游泳馆(徐家汇店)", text(R.id.shop_name_txt));
        // The reading must be one digit, a dot, one digit, then one of the three pH labels. The
        // actual text is the failure message.
        assertTrue(text(R.id.ph_data_txt), text(R.id.ph_data_txt).matches("\\d\\.\\d (偏酸|正常|偏碱)"));
        JSONObject ph = backend.db.getJSONObject("airWater").getJSONArray("water").getJSONObject(0);
        // The backend computes each reading as base plus amp times a sine, and it rereads airWater
        // on every poll. With amp 0 the next poll reports exactly 9.1, labelled by where 9.1 falls
        // in the seeded limits.
        ph.put("base", 9.1);
        ph.put("amp", 0);
        assertEquals("9.1 偏碱", await(R.id.ph_data_txt, "9.1 偏碱"));
    }

    @Test
    public void aScannedSwimRingIsBoundShownLiveUntilItIsUnbound() throws Exception {
        openSwim();
        // The code is the last path segment, R0001. The URL does not contain "touching", so the
        // backend binds it as a swim ring.
        host.camera("https://qrcode.partner.example/regulation/swimmingcircle/R0001");
        host.tap("连接泳圈");
        JSONObject ring = backend.table("equipments").getJSONObject(0);
        // b10001 must be the signed-in user's default baby, since the bind request names no other.
        assertEquals("R0001|b10001", ring.getString("equipmentCode") + "|" + ring.getString("babyId"));
        // Moving startMs 600000 ms back makes the calories endpoint report 600 s, shown as 10
        // minutes.
        ring.put("startMs", System.currentTimeMillis() - 600000);
        assertEquals("已游泳10分钟", await(R.id.swim_time_txt, "已游泳10分钟"));
        // Calories are seconds × swimKcalPerMinute / 60, so 600 s gives 18.000 at a rate of 1.8.
        // The check uses startsWith because the clock keeps running and the last digits can grow.
        assertTrue(text(R.id.swim_calorie_txt).startsWith("18.0"));

        // Clearing the table skips the unbind path, so the calories endpoint answers status "0"
        // and no swim record is written.
        backend.table("equipments").clear();
        await(R.id.swim_time_txt, "");
        assertEquals("该设备已与宝宝解绑", ShadowToast.getTextOfLatestToast());
        assertTrue(host.find("连接泳圈").isShown());
    }

    @Test
    public void aWrongOrUnreadableCodeBindsNothing() throws Exception {
        openSwim();
        // The URL contains "touching", so it is a changing-table code, and 连接泳圈 must refuse it.
        host.camera("https://qrcode.partner.example/regulation/touching/T0001");
        host.tap("连接泳圈");
        assertEquals("请扫描正确的二维码", ShadowToast.getTextOfLatestToast());
        // With ylt.camera naming a picture that does not exist, the next scan is expected to fail
        // with the 扫码失败 toast.
        System.setProperty("ylt.camera", "/no/picture.png");
        host.tap("连接抚触台");
        assertEquals("扫码失败，请重新尝试", ShadowToast.getTextOfLatestToast());
        // Neither attempt may reach the bind endpoint, so no device row exists.
        assertTrue(backend.table("equipments").isEmpty());
    }

    @Test
    public void signedOutTheDashboardAsksForLogin() {
        host.launch();
        host.tap("同意");
        host.tap("健康");
        host.tap("游泳");
        View swim = host.find("查找门店");
        // The walk stops at record_parent so the name view is looked up inside the swim page's own
        // header.
        while (swim.getId() != R.id.record_parent) {
            swim = (View) swim.getParent();
        }
        assertEquals("未登录", ((TextView) swim.findViewById(R.id.record_babyname_tv)).getText().toString());
        host.tap("查找门店");
        assertTrue(host.current() instanceof ACT_UserLogin);
    }
}
