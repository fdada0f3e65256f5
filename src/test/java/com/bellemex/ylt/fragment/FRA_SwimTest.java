package com.bellemex.ylt.fragment;

import static org.junit.Assert.*;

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

/** Job 38: the swim dashboard (Health → 游泳) with the chosen pool's air and water polled live. */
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
        HeartbeatManageSingleton.getInstance.stopAllHeartbeat();
        backend.stop();
    }

    private String text(int id) {
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    @Test
    public void aChosenPoolsAirAndWaterAreShownAndRefreshed() {
        host.signIn(backend, "13800138000");
        host.launch();
        host.tap("健康");
        host.tap("游泳");
        host.tap("查找门店");
        assertTrue(host.current() instanceof ACT_SelectShopList);
        View row = (View) host.find("婴联邦婴儿游泳馆(徐家汇店)").getParent();
        row.findViewById(R.id.select_button).performClick();
        host.settle();

        assertEquals("婴联邦婴儿游泳馆(徐家汇店)", text(R.id.shop_name_txt));
        assertTrue(text(R.id.ph_data_txt), text(R.id.ph_data_txt).matches("\\d\\.\\d (偏酸|正常|偏碱)"));
        JSONObject ph = backend.db.getJSONObject("airWater").getJSONArray("water").getJSONObject(0);
        ph.put("base", 9.1);
        ph.put("amp", 0);
        for (int i = 0; i < 3 && !text(R.id.ph_data_txt).equals("9.1 偏碱"); i++) {
            host.settle();
        }
        assertEquals("9.1 偏碱", text(R.id.ph_data_txt));
    }

    @Test
    public void signedOutTheDashboardAsksForLogin() {
        host.launch();
        host.tap("同意");
        host.tap("健康");
        host.tap("游泳");
        View swim = host.find("查找门店");
        while (swim.getId() != R.id.record_parent) {
            swim = (View) swim.getParent();
        }
        assertEquals("未登录", ((TextView) swim.findViewById(R.id.record_babyname_tv)).getText().toString());
        host.tap("查找门店");
        assertTrue(host.current() instanceof ACT_UserLogin);
    }
}
