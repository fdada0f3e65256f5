/*
 * Covers two ways into a group purchase. A user opens a new group from Home, or a second user
 * joins an existing group through a shared web link. Each purchase goes from a product page to an
 * unpaid order, then through a WeChat payment answer, to the group result screen. Payment is
 * confirmed on the backend with TradeApi.markPaid before the app is fed a WeChat reply. The app
 * checks the group order 2 s after that reply, so the test moves the main looper's clock forward
 * to reach the result.
 */
package com.bellemex.ylt.activity.ljy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;

import backend.Backend;
import backend.TradeApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Open a group from Home, or join the last place of one from a shared link. */
@RunWith(RobolectricTestRunner.class)
public class SpellGroupListActivityTest {
    /**
     * The query carries the card, shop, activity, goods and group ids. The group id kt1 matches
     * the group openGroup seeds.
     */
    private static final String LINK = "https://web.partner.example/groupBooking?cardId=c2&shopId=101&shopName=x&groupActivitiId=ga1&groupWorkGoodsId=gg1&kaituanId=kt1";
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
        backend.stop();
    }

    @Test
    public void openingAGroupIsAnUnpaidOrderUntilPaidThenTheGroupIsOpen() {
        host.signIn(backend, "13800138000");
        host.launch();
        host.tap("团购");
        assertTrue(host.current() instanceof SpellGroupListActivity);
        host.tap("婴儿游泳5次卡");
        host.tap("我要开团");
        host.tap("去支付 ¥399.00");
        // The order already exists once 去支付 is tapped, before any payment method is chosen.
        JSONObject order = lastOrder();
        assertEquals("group", order.getString("kind"));
        assertEquals(399.0, order.getDoubleValue("amount"), 0);
        host.tap("微信支付");
        host.tap("立即支付 ¥399.00");
        // Status 0 shows the order is still unpaid after 立即支付; the order only counts as paid once
        // the backend marks it.
        assertEquals(0, lastOrder().getIntValue("status"));

        TradeApi.markPaid(backend, order.getString("orderCode"));
        // wxPayReply(0) stands for WeChat answering with code 0. It only reaches the result screen
        // because the order was marked paid just before.
        host.start(host.wxPayReply(0));
        waitForPayCheck();
        assertTrue(host.current() instanceof SpellGroupPayResulActivity);
        assertNotNull(host.find("恭喜您，开团成功"));
    }

    @Test
    public void aSharedLinkJoinsTheLastPlaceAndTheGroupSucceeds() {
        openGroup();
        // A second user is added and signed in, so the join is made by someone other than the
        // group's leader.
        backend.table("users").add(new JSONObject().fluentPut("id", "u10002").fluentPut("phone", "13900139000").fluentPut("nickName", "小虾爸爸"));
        host.signIn(backend, "13900139000");
        openLink();
        host.tap("立即参团");
        host.tap("去支付 ¥399.00");
        JSONObject order = lastOrder();
        // The join order points at the shared group, so paying it fills the one open place.
        assertEquals("kt1", order.getString("kaituanId"));
        host.tap("微信支付");
        host.tap("立即支付 ¥399.00");

        TradeApi.markPaid(backend, order.getString("orderCode"));
        host.start(host.wxPayReply(0));
        waitForPayCheck();
        assertTrue(host.current() instanceof SpellGroupPayResulActivity);
        assertNotNull(host.find("恭喜您，拼团成功"));
    }

    /** A group u10001 opened and paid for, one member short. */
    private void openGroup() {
        backend.table("orders").add(new JSONObject().fluentPut("orderCode", "YLB1").fluentPut("userId", "u10001").fluentPut("kind", "group").fluentPut("num", 1)
                .fluentPut("status", 1).fluentPut("cardId", "c2").fluentPut("goods", "gg1").fluentPut("kaituanId", "kt1"));
        backend.table("kaituans").add(new JSONObject().fluentPut("id", "kt1").fluentPut("groupGoodsId", "gg1").fluentPut("chiefId", "u10001")
                .fluentPut("members", new JSONArray().fluentAdd("u10001")).fluentPut("orders", new JSONArray().fluentAdd("YLB1"))
                .fluentPut("expire", System.currentTimeMillis() + 3600000L).fluentPut("state", 0));
    }

    /** The shared link, as Android resolves it to the app. */
    private void openLink() {
        // The intent is limited to the app's package so the system resolves the link only to this
        // app. It is then made explicit with the resolved activity's name, so a missing link
        // filter would fail at resolveActivity (info would be null).
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)).setPackage(host.app.getPackageName());
        ResolveInfo info = host.app.getPackageManager().resolveActivity(view, 0);
        host.start(view.setClassName(host.app, info.activityInfo.name));
        host.settle();
    }

    /** The payment screen checks the group order 2 s after WeChat's answer. */
    private void waitForPayCheck() {
        host.settle();
        // idleFor runs the tasks due within the next 2 s of looper time. The settle before it
        // delivers the reply, and the settle after lets the result screen start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        host.settle();
    }

    /**
     * Returns the newest order. On an empty table the index is -1, and getJSONObject throws.
     */
    private JSONObject lastOrder() {
        JSONArray orders = backend.table("orders");
        return orders.getJSONObject(orders.size() - 1);
    }
}
