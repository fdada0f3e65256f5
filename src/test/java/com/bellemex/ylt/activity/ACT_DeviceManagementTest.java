/*
 * Tests device management. openWithDevices puts two devices for user u10001 and baby b10001 into
 * the equipments table (R0001 of type "0" and T0001 of type "1") and opens Me → 设备管理. The tests
 * unbind a chosen device and check that nothing is deleted without a choice. The last test binds
 * R0002 by typing its number on ACT_ScanCode, without calling openWithDevices.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Managing devices (Me → 设备管理), and binding one by number on the scan screen. */
@RunWith(RobolectricTestRunner.class)
public class ACT_DeviceManagementTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.signIn(backend, "13800138000");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void openWithDevices() {
        // Shared JSON prefix that is left open; each device appends its own fields and the closing
        // brace. startMs is set 600000 ms (ten minutes) before the current time.
        String e = "{\"userId\":\"u10001\",\"babyId\":\"b10001\",\"startTime\":\"2024-06-01 10:00\",\"startMs\":" + (System.currentTimeMillis() - 600000);
        backend.table("equipments").add(JSON.parseObject(e + ",\"id\":\"e1\",\"equipmentCode\":\"R0001\",\"equipmentType\":\"0\"}"));
        backend.table("equipments").add(JSON.parseObject(e + ",\"id\":\"e2\",\"equipmentCode\":\"T0001\",\"equipmentType\":\"1\"}"));
        host.launch();
        host.tap("我的");
        host.tap("设备管理");
    }

    @Test
    public void aChosenDeviceIsUnbound() {
        openWithDevices();
        // At least one listed device must carry the 游泳圈 label.
        assertNotNull(host.find("游泳圈"));
        // 选择 switches the list into selection mode, and a device is then picked by tapping its
        // code before 删除.
        host.tap("选择");
        host.tap("R0001");
        host.tap("删除");
        assertEquals(1, backend.table("equipments").size());
        assertNull(host.find("R0001"));
        assertNotNull(host.find("T0001"));
    }

    @Test
    public void nothingIsDeletedUntilADeviceIsChosen() {
        openWithDevices();
        host.tap("选择");
        host.tap("删除");
        // Without a selection, 删除 only shows a toast, and both rows stay in the backend.
        assertEquals("请选择设备", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.table("equipments").size());
    }

    @Test
    public void aDeviceNumberTypedOnTheScanScreenIsBound() {
        // A picture path for the camera is set before the scan screen starts; the test then enters
        // the number by hand.
        System.setProperty("ylt.camera", "/no/picture.png");
        host.start(new Intent(host.app, ACT_ScanCode.class));
        host.settle();
        host.tap("手动输入设备号");
        ((TextView) host.current().findViewById(R.id.edit_facility_number)).setText("R0002");
        host.tap("连接设备");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Index 0 works because the equipments table has no rows in this test before the bind.
        assertEquals("R0002", backend.table("equipments").getJSONObject(0).getString("equipmentCode"));
        // A successful bind shows 添加成功 and returns to ACT_HomePage.
        assertTrue(host.current() instanceof ACT_HomePage);
    }
}
