/*
 * Checks the seckill list. It covers a session that is on, one not yet started, sold-out goods,
 * and a purchase at the seckill price that ends in the user's times cards. Setup rewrites the
 * first two seeded sessions so that one is running and one is still ahead whenever the test runs.
 * The countdown helper reads the countdown from the current page of the session pager, after
 * checking that the list's header shows none.
 */
package com.bellemex.ylt.activity.secondkill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_UserTimeCard;

import backend.Backend;
import backend.TradeApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Seckill sessions, goods and a purchase at the seckill price. */
@RunWith(RobolectricTestRunner.class)
public class ACT_SecondKillListTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        // one session on all day, one that starts at midnight
        JSONArray sessions = backend.table("seckillSessions");
        // Running 00:00 to 24:00 keeps session 0 on at any time of day.
        sessions.getJSONObject(0).fluentPut("beginTime", "00:00").fluentPut("endTime", "24:00");
        sessions.getJSONObject(1).fluentPut("beginTime", "24:00").fluentPut("endTime", "24:00");
        host = new AppHost();
        host.signIn(backend, "13800138000");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aSeckillIsBoughtAtItsPriceAndOncePaidIsInMyTimesCards() {
        open();
        // The countdown reads like "距结束 5:3:12": each of hours, minutes and seconds is one or two
        // digits.
        assertTrue(countdown(), countdown().matches("距结束 \\d{1,2}:\\d{1,2}:\\d{1,2}"));
        assertNotNull(host.find("已开抢"));
        assertNotNull(host.find("¥690.0"));
        host.tap("立即抢购");
        assertTrue(host.current() instanceof SecondKillDetailActivity);
        host.tap("立即购买");
        assertNull(host.find("＋")); // one per seckill order
        host.tap("去支付 ¥690.00");
        host.tap("微信支付");
        host.tap("立即支付 ¥690.00");
        JSONObject order = lastOrder();
        assertEquals("seckill", order.getString("kind"));
        assertEquals(690.0, order.getDoubleValue("amount"), 0);
        // The order stays unpaid (status 0) until the backend marks it paid.
        assertEquals(0, order.getIntValue("status"));

        TradeApi.markPaid(backend, order.getString("orderCode"));
        host.start(host.wxPayReply(0));
        host.settle();
        assertTrue(host.current() instanceof ACT_UserTimeCard);
        assertNotNull(host.find("婴儿游泳10次卡"));
    }

    @Test
    public void aSessionNotStartedCannotBeBought() {
        open();
        host.tap("即将开始");
        // Switching to the 即将开始 tab shows session 1's countdown to its start instead of to its
        // end.
        assertTrue(countdown(), countdown().matches("距开始 \\d{1,2}:\\d{1,2}:\\d{1,2}"));
        host.tap("即将开抢");
        host.tap("立即购买");
        // Buying in a session that has not begun is refused with a toast, and the detail screen
        // stays open.
        assertEquals("活动尚未开始，请耐心等待~", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof SecondKillDetailActivity);
    }

    @Test
    public void soldOutGoodsAreSoldAtTheCardPrice() {
        // Zero remaining quantity marks the first seckill goods sold out.
        backend.table("seckillGoods").getJSONObject(0).put("residueQuantity", 0);
        open();
        assertNotNull(host.find("已售罄"));
        host.tap("原价购买");
        host.tap("立即购买");
        // Sold-out goods are charged the card price, 980.00, not the seckill 690.00.
        assertNotNull(host.find("去支付 ¥980.00"));
    }

    /** Home's "秒杀" tile. */
    private void open() {
        host.launch();
        host.tap("秒杀");
        assertTrue(host.current() instanceof ACT_SecondKillList);
    }

    /** The countdown as it reads on screen: the shown session's row; the list's header has none of its own. */
    private String countdown() {
        // texts returns each TextView's text as one element, so contains matches only a whole
        // element equal to "距开始 ".
        assertFalse(AppHost.texts(host.current().findViewById(R.id.ll_top)).contains("距开始 "));
        ViewPager pager = host.current().findViewById(R.id.viewpage);
        // The tag is the one FragmentPagerAdapter gives the page at the pager's current position,
        // so the countdown comes from the session on screen.
        String tag = "android:switcher:" + R.id.viewpage + ":" + pager.getCurrentItem();
        return String.join("", AppHost.texts(((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.ll_time)));
    }

    private JSONObject lastOrder() {
        JSONArray orders = backend.table("orders");
        return orders.getJSONObject(orders.size() - 1);
    }
}
