/*
 * Tests buying a times card. setUp gives user u10001 an unused coupon uc1 (status "0") and opens
 * 婴儿游泳10次卡 from home. Each test goes through ACT_ConfirmPayment and ACT_Payment and checks the
 * newest order in the orders table. It then marks that order paid with TradeApi.markPaid and
 * replays the pay SDK's answer through host.wxPayReply or host.alipayAnswers to see where the app
 * lands. lastOrder and coupon read the backend rows directly.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;

import backend.Backend;
import backend.TradeApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Buy a times card from its detail up to the pay SDK; once paid it is in My times cards. */
@RunWith(RobolectricTestRunner.class)
public class ACT_MealCardDetailsTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.signIn(backend, "13800138000");
        // The coupon is the only row in userCoupons, so coupon() reads it at index 0; it is
        // expected to show as 新人满减券 worth 10 off.
        backend.table("userCoupons").add(new JSONObject().fluentPut("id", "uc1").fluentPut("userId", "u10001").fluentPut("ticketId", "k1").fluentPut("status", "0"));
        // Home's cards of the recommended shop, shown once location is answered
        host.launch();
        host.answerPermissions(false);
        host.scrollTo(R.id.rv_home, "婴儿游泳10次卡");
        host.tap("婴儿游泳10次卡");
        assertTrue(host.current() instanceof ACT_MealCardDetails);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aCardPaidByWeChatWithTheCouponDroppedIsAnUnpaidOrderUntilPaidThenInMyTimesCards() {
        // Unit price is 980.00.
        assertNotNull(host.find("980.00元"));
        host.tap("立即购买");
        host.tap("可用1张");
        host.tap("新人满减券");
        host.tap("-¥10.00");
        host.tap("新人满减券"); // tapped again: dropped
        // With the coupon dropped, the picker shows 可用1张 again and the total stays 980.00.
        assertNotNull(host.find("可用1张"));
        host.tap("去支付 ¥980.00");
        host.tap("微信支付");
        host.tap("立即支付 ¥980.00");
        JSONObject order = lastOrder();
        assertEquals("c1", order.getString("cardId"));
        assertEquals(980.0, order.getDoubleValue("amount"), 0);
        assertNull(order.get("couponId"));
        // WeChat is recorded as payType "0", and the order starts unpaid with status 0.
        assertEquals("0", order.getString("payType"));
        assertEquals(0, order.getIntValue("status"));
        assertTrue(host.current() instanceof ACT_Payment); // no WeChat app: nothing answers

        // The order is marked paid on the backend, and then a WeChat reply with code 0 (success)
        // is delivered as a started intent.
        TradeApi.markPaid(backend, order.getString("orderCode"));
        host.start(host.wxPayReply(0));
        host.settle();
        assertTrue(host.current() instanceof ACT_UserTimeCard);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertShown("婴儿游泳10次卡");
    }

    @Test
    public void aNewQuantityDropsTheCouponAndAlipaysAnswerDecidesBetweenRetryAndMyTimesCards() {
        host.tap("立即购买");
        host.tap("可用1张");
        host.tap("新人满减券");
        host.tap("＋");
        // ＋ makes the quantity 2, so 2 × 980 = 1960. The coupon chosen earlier is dropped, so 10
        // is not taken off.
        host.tap("去支付 ¥1960.00");
        host.tap("立即支付 ¥1960.00"); // Alipay is preselected
        // Waits for the failure toast before checking it.
        host.awaitToast("支付失败,请重新支付");
        assertEquals("支付失败,请重新支付", ShadowToast.getTextOfLatestToast()); // PayTask with no Alipay app
        assertTrue(host.current() instanceof ACT_Payment);
        JSONObject order = lastOrder();
        assertEquals(1960.0, order.getDoubleValue("amount"), 0);
        assertNull(order.get("couponId"));
        assertEquals(0, order.getIntValue("status"));

        TradeApi.markPaid(backend, order.getString("orderCode"));
        // 9000 is Alipay's success result code; after it the app opens the user's times cards.
        host.alipayAnswers("9000");
        assertTrue(host.current() instanceof ACT_UserTimeCard);
        assertShown("婴儿游泳10次卡");
    }

    @Test
    public void quantityAndACouponMakeTheOrderAndACancelledPaymentFreesTheCoupon() {
        host.tap("立即购买");
        host.tap("＋");
        // 2 × 980.00 = 1960.00 before any coupon.
        assertNotNull(host.find("去支付 ¥1960.00"));
        host.tap("可用1张");
        host.tap("新人满减券");
        assertTrue(host.current() instanceof ACT_ConfirmPayment);
        // The coupon takes 10 off: 1960 − 10 = 1950.
        assertNotNull(host.find("-¥10.00"));
        host.tap("去支付 ¥1950.00");
        host.tap("微信支付");
        host.tap("立即支付 ¥1950.00");
        JSONObject order = lastOrder();
        assertEquals(2, order.getIntValue("num"));
        assertEquals(1950.0, order.getDoubleValue("amount"), 0);
        assertEquals("uc1", order.getString("couponId"));
        // While payment is pending, the coupon row's lock holds the order code.
        assertEquals(order.getString("orderCode"), coupon().getString("lock"));

        // -2 is WeChat's user-cancel code; the cancel must clear the coupon's lock.
        host.start(host.wxPayReply(-2));
        host.settle();
        assertEquals("支付取消, 请重新支付", ShadowToast.getTextOfLatestToast());
        assertNull(coupon().get("lock"));
    }

    private JSONObject coupon() {
        return backend.table("userCoupons").getJSONObject(0);
    }

    private JSONObject lastOrder() {
        // Orders are appended, so the last row is the one just placed.
        JSONArray orders = backend.table("orders");
        return orders.getJSONObject(orders.size() - 1);
    }

    private void assertShown(String text) {
        View v = host.find(text);
        // The view must belong to the current activity's window, not to some other root that find
        // can also search; the text is the failure message.
        assertTrue(text, v != null && v.getRootView() == host.current().getWindow().getDecorView());
    }
}
