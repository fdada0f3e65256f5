/*
 * Adds a second baby, b10002, with an admin relation to user u10001, then launches the app and
 * opens Health, where the first baby is shown. Picking the new baby from the switch list returns
 * to Home showing only that baby. Its id is then stored both in Constants.BABYID and in shared
 * preferences under baby_id.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.*;

import com.alibaba.fastjson.JSON;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Switching the current baby (Record → baby list → ACT_SwitchBaby). */
@RunWith(RobolectricTestRunner.class)
public class ACT_SwitchBabyTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.signIn(backend, "13800138000");
        // The second baby and its relation are seeded before launch(), so the app's first requests
        // already see it.
        backend.table("babies").add(JSON.parseObject("{\"id\":\"b10002\",\"number\":\"100002\",\"name\":\"小虾\",\"gender\":\"1\",\"birthDay\":\"2025-06-01\",\"imageUrl\":\"\"}"));
        backend.table("babyRelations").add(JSON.parseObject("{\"id\":\"r10002\",\"babyId\":\"b10002\",\"userId\":\"u10001\",\"phone\":\"13800138000\",\"relationshipId\":\"1\",\"relationshipName\":\"妈妈\",\"admin\":true}"));
        host.launch();
        host.tap("健康");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void choosingAnotherBabyMakesItTheRecordsBaby() {
        assertNotNull(host.find("小鱼"));
        // The list button is an image view, so it is clicked by id; settle() then lets the switch
        // screen come up.
        host.current().findViewById(R.id.record_title_babylist_iv).performClick();
        host.settle();
        assertTrue(host.current() instanceof ACT_SwitchBaby);
        assertNotNull(host.find("编号：100001"));
        host.tap("小虾");

        assertTrue(host.current() instanceof ACT_HomePage);
        assertNotNull(host.find("小虾"));
        assertNull(host.find("小鱼"));
        // Both the static field and the stored preference are checked, because the choice must
        // hold for this run and for later reads of preferences.
        assertEquals("b10002", Constants.BABYID);
        assertEquals("b10002", new AppSharedPreferences(host.app).getString("baby_id", ""));
    }
}
