/*
 * Seeds a swim record and a measurement record for baby b10001, plus a bound ring whose swim began
 * 570 seconds ago. The test then unbinds the ring through Me's device management, which ends that
 * swim too. Health's swim total then covers both swims, and opening it lists each record with its
 * pool and text.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.*;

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

/** The baby's swims (one ended by unbinding its ring) and measurements (Health → 游泳 → swim totals → ACT_SwimHistory). */
@RunWith(RobolectricTestRunner.class)
public class ACT_SwimHistoryTest {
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

    @Test
    public void theSwimTotalsOpenEachSwimAndMeasurementWithItsPool() {
        // Shared opening of each record: baby b10001 and user u10001. Each add closes the object
        // with its own id, recordType and values.
        String r = "{\"babyId\":\"b10001\",\"userId\":\"u10001\",";
        backend.table("babyRecords").add(JSON.parseObject(r + "\"id\":\"s1\",\"recordType\":\"4\",\"createTime\":1718000000000,\"timeLength\":\"630\",\"calories\":\"18.900\"}"));
        backend.table("babyRecords").add(JSON.parseObject(r + "\"id\":\"s2\",\"recordType\":\"3\",\"createTime\":1718100000000,\"height\":\"73.0\",\"weight\":\"8.70\"}"));
        // a swim with the ring R0001 (a pool's) ends when the ring is unbound (Me → 设备管理)
        backend.table("equipments").add(JSON.parseObject(r + "\"id\":\"e1\",\"equipmentCode\":\"R0001\",\"equipmentType\":\"0\",\"startTime\":\"2024-06-01 10:00\",\"startMs\":" + (System.currentTimeMillis() - 570000) + "}"));
        // The ring's startMs lies 570000 ms before now, so unbinding it below ends a swim of about
        // 570 seconds.
        host.launch();
        host.tap("我的");
        host.tap("设备管理");
        host.tap("选择");
        host.tap("R0001");
        host.tap("删除");
        host.back();
        host.tap("健康");
        // 630 s + 570 s = 1200 s, which is 20 minutes, plus the few seconds the test itself takes.
        // The assertion expects "20", so the total must stay under 21 minutes.
        host.tap("游泳");
        // 630 s and 570 s (and the seconds this test takes), in minutes
        assertEquals("20", ((TextView) host.current().findViewById(R.id.time_txt)).getText().toString());
        host.current().findViewById(R.id.baby_swim_data_layout).performClick();
        host.settle();

        assertTrue(host.current() instanceof ACT_SwimHistory);
        assertNotNull(host.find("婴联邦婴儿游泳馆(人民广场店)"));
        assertNotNull(host.find("测量身高73.0cm，体重8.70kg"));
        // The swim row can sit below the visible part of the list, so it is scrolled into view
        // before find looks for it.
        host.scrollTo(R.id.xRecyclerView, "累计时长10分钟30秒，消耗18.900千卡");
        assertNotNull(host.find("累计时长10分钟30秒，消耗18.900千卡"));
    }
}
