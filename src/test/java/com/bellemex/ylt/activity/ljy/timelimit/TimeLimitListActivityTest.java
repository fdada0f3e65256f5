/*
 * Checks time-limited offers from Home's tile. The tests cover a purchase at the limited price
 * that ends in the user's times cards, a not-started offer that refuses purchase, an ended one
 * sold at the card price, and the empty list. Each order is read straight from the backend's
 * orders table to check its kind, amount, payment type and how many orders exist.
 */
package com.bellemex.ylt.activity.ljy.timelimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.activity.ACT_UserTimeCard;

import backend.Backend;
import backend.TradeApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Time-limited offers, bought at the limited price while on. */
@RunWith(RobolectricTestRunner.class)
public class TimeLimitListActivityTest {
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
    public void anOfferIsBoughtAtTheLimitedPriceAndOncePaidIsInMyTimesCards() {
        open();
        // 30 is the remaining stock shown for the seeded offer.
        assertNotNull(host.find("仅剩30件"));
        host.tap("立即抢购");
        assertTrue(host.current() instanceof TimeLimitDetailActivity);
        host.tap("立即购买");
        host.tap("去支付 ¥880.00");
        JSONObject order = lastOrder(); // the check makes the order
        assertEquals("timeLimit", order.getString("kind"));
        assertEquals(880.0, order.getDoubleValue("amount"), 0);
        host.tap("微信支付");
        host.tap("立即支付 ¥880.00");
        // Still one order after paying shows that 立即支付 reused the order made at checkout instead
        // of creating another.
        assertEquals(1, backend.table("orders").size());
        // "0" is the payType stored once 微信支付 is chosen.
        assertEquals("0", lastOrder().getString("payType"));

        TradeApi.markPaid(backend, order.getString("orderCode"));
        host.start(host.wxPayReply(0));
        host.settle();
        // After the paid reply the app goes to the times-card screen, where the bought card must
        // be listed.
        assertTrue(host.current() instanceof ACT_UserTimeCard);
        assertNotNull(host.find("亲子游泳8次卡"));
    }

    @Test
    public void anOfferNotStartedCannotBeBoughtAndAnEndedOneSellsAtTheCardPrice() {
        // An end time in the past ends the first offer, which moves it to the 原价购买 tab.
        backend.table("timeLimitGoods").getJSONObject(0).put("endTime", "2025-01-01 00:00:00");
        open();
        host.tap("即将开抢");
        host.tap("即将开始");
        // The not-started offer refuses purchase with a toast and the screen stays on the detail.
        assertEquals("暂未开始抢购", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof TimeLimitDetailActivity);
        host.back();

        host.tap("原价购买");
        host.tap("立即购买");
        // The ended offer is charged at the card price, 1080.00, not the limited 880.00.
        assertNotNull(host.find("去支付 ¥1080.00"));
    }

    @Test
    public void noOffersShowTheEmptyView() {
        backend.table("timeLimitGoods").clear();
        open();
        assertNotNull(host.find("暂无限时购活动~"));
    }

    /** Home's "限时购" tile. */
    private void open() {
        host.launch();
        host.tap("限时购");
        assertTrue(host.current() instanceof TimeLimitListActivity);
    }

    private JSONObject lastOrder() {
        JSONArray orders = backend.table("orders");
        return orders.getJSONObject(orders.size() - 1);
    }
}
