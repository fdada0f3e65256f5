package com.bellemex.ylt.activity;

import static org.junit.Assert.*;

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

/** Job 39: the baby's swims and measurements (Health → 游泳 → swim totals → ACT_SwimHistory). */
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
    public void theSwimTotalsOpenEachSwimAndMeasurement() {
        String r = "{\"babyId\":\"b10001\",\"userId\":\"u10001\",";
        backend.table("babyRecords").add(JSON.parseObject(r + "\"id\":\"s1\",\"recordType\":\"4\",\"createTime\":1718000000000,\"timeLength\":\"630\",\"calories\":\"18.900\"}"));
        backend.table("babyRecords").add(JSON.parseObject(r + "\"id\":\"s2\",\"recordType\":\"3\",\"createTime\":1718100000000,\"height\":\"73.0\",\"weight\":\"8.70\"}"));
        host.launch();
        host.tap("健康");
        host.tap("游泳");
        assertNotNull(host.find("18.900"));
        host.current().findViewById(R.id.baby_swim_data_layout).performClick();
        host.settle();

        assertTrue(host.current() instanceof ACT_SwimHistory);
        assertNotNull(host.find("累计时长10分钟30秒，消耗18.900千卡"));
        assertNotNull(host.find("测量身高73.0cm，体重8.70kg"));
    }
}
