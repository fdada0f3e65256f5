/*
 * Checks the "my group orders" screen: orders split by group state, and each order's detail. The
 * group helper seeds a paid order together with the group it belongs to, linked by kaituanId and
 * the group's orders array, and gives the group an expiry relative to now. The tests show an
 * order's tab and detail text follow both the stored state and that expiry.
 */
package com.bellemex.ylt.activity.ljy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.activity.ljy.minespell.MineSpellGroupOrderDetailActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My group orders by state, and an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class MineSpellGroupActivityTest {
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
    public void ordersAreListedByStateAndOpenTheirDetail() {
        group("kt1", "gg1", "c2", 3600000L, 0);
        group("kt2", "gg2", "c5", 3600000L, 1);
        open();
        // The default tab shows the in-progress group (state 0) and the succeeded one (state 1)
        // together.
        assertNotNull(host.find("婴儿游泳5次卡"));
        assertNotNull(host.find("小儿推拿10次卡"));

        host.tap("拼团成功");
        assertNull(host.find("婴儿游泳5次卡"));
        host.tap("小儿推拿10次卡");
        assertTrue(host.current() instanceof MineSpellGroupOrderDetailActivity);
        assertNotNull(host.find("恭喜您，拼团成功"));
    }

    @Test
    public void anExpiredGroupHasFailedAndNoOrdersShowTheEmptyView() {
        // The group expired 1000 ms ago but still has state 0. That it appears under 拼团失败 and not
        // under 拼团中 shows expiry, not the stored state, decides failure.
        group("kt1", "gg1", "c2", -1000L, 0);
        open();
        host.tap("拼团中");
        assertNotNull(host.find("暂无拼团~"));
        host.tap("拼团失败");
        host.tap("婴儿游泳5次卡");
        assertNotNull(host.find("好可惜，拼团失败"));
    }

    private void open() {
        host.launch();
        host.tap("我的");
        host.tap("我的拼团");
        assertTrue(host.current() instanceof MineSpellGroupActivity);
    }

    /** A group the user opened and paid for, open for the given time from now; state 1 when it succeeded. */
    private void group(String id, String goods, String card, long expireIn, int state) {
        // The order code is "YLB" plus the group id, for example YLBkt1. The same code goes into
        // the group's orders array so the two records point at each other.
        String no = "YLB" + id;
        backend.table("orders").add(new JSONObject().fluentPut("orderCode", no).fluentPut("userId", "u10001").fluentPut("kind", "group").fluentPut("num", 1)
                .fluentPut("amount", 399).fluentPut("status", 1).fluentPut("payTime", "2026-01-01 10:00:00").fluentPut("cardId", card).fluentPut("goods", goods).fluentPut("kaituanId", id));
        backend.table("kaituans").add(new JSONObject().fluentPut("id", id).fluentPut("groupGoodsId", goods).fluentPut("chiefId", "u10001")
                .fluentPut("members", new JSONArray().fluentAdd("u10001")).fluentPut("orders", new JSONArray().fluentAdd(no))
                .fluentPut("expire", System.currentTimeMillis() + expireIn).fluentPut("state", state));
    }
}
