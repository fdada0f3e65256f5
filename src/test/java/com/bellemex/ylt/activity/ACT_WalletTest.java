/*
 * Starts on My Wallet with a balance of ¥200.00. One test tops up ¥100 by WeChat Pay: the order is
 * created unpaid and then marked paid with TradeApi.markPaid. A pay reply with code 0 is then sent
 * to the app, and the wallet shows ¥300.00 with a WeChat top-up row. The other test checks that
 * each bad amount is stopped before any order exists. It then tops up ¥50 by Alipay, which first
 * fails with the retry toast and then succeeds on a "9000" answer after the order is marked paid.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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

/** The wallet's balance, a top-up up to the pay SDK, and the transactions. */
@RunWith(RobolectricTestRunner.class)
public class ACT_WalletTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.signIn(backend, "13800138000");
        host.launch();
        host.tap("我的");
        host.tap("我的钱包");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aWeChatTopUpIsUnpaidUntilPaidThenInTheBalanceAndTransactions() {
        assertNotNull(host.find("¥200.00"));
        host.tap("充值");
        amount("100");
        host.tap("微信支付");
        host.tap("立即充值");
        JSONObject order = lastOrder();
        assertEquals("recharge", order.getString("kind"));
        // The amount is compared with a delta of 0, so it must be exactly 100.0; status 0 is the
        // order before payment.
        assertEquals(100.0, order.getDoubleValue("amount"), 0);
        assertEquals(0, order.getIntValue("status"));
        assertTrue(host.current() instanceof ACT_Recharge); // no WeChat app: nothing answers

        TradeApi.markPaid(backend, order.getString("orderCode"));
        // The reply with code 0 arrives only after the backend order is marked paid, so the
        // wallet's reload then sees 200 + 100 = 300.
        host.start(host.wxPayReply(0));
        host.settle();
        host.back();
        assertTrue(host.current() instanceof ACT_Wallet);
        assertNotNull(host.find("¥300.00"));
        host.tap("交易明细");
        String row = null;
        // Keeps the last text that starts with the WeChat top-up label; if none is found, the
        // assertion message reads "null".
        for (String t : host.texts()) {
            row = t.startsWith("微信充值") ? t : row;
        }
        assertTrue(String.valueOf(row), row != null && row.contains("¥100.0"));
    }

    @Test
    public void anAmountIsNeededAndAlipaysAnswerDecidesBetweenRetryAndTheWallet() {
        host.tap("充值");
        host.tap("立即充值");
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        amount("0");
        host.tap("立即充值");
        // Zero gets its own message, while "." is handled like an empty amount.
        assertEquals("充值金额应大于0", ShadowToast.getTextOfLatestToast());
        amount(".");
        host.tap("立即充值");
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.table("orders").isEmpty());

        amount("50");
        host.tap("立即充值"); // Alipay is preselected
        // Waits until the failure toast appears, so that the next line reads it and not an older
        // toast.
        host.awaitToast("支付失败,请重新支付");
        assertEquals("支付失败,请重新支付", ShadowToast.getTextOfLatestToast()); // PayTask with no Alipay app
        assertTrue(host.current() instanceof ACT_Recharge);

        TradeApi.markPaid(backend, lastOrder().getString("orderCode"));
        // After the "9000" answer the wallet is on top again, showing 200 + 50 = 250.
        host.alipayAnswers("9000");
        assertTrue(host.current() instanceof ACT_Wallet);
        assertNotNull(host.find("¥250.00"));
    }

    private void amount(String yuan) {
        ((EditText) host.current().findViewById(R.id.edit_pay_price)).setText(yuan);
    }

    /**
     * Returns the last row of orders; with an empty table, getJSONObject(-1) throws.
     */
    private JSONObject lastOrder() {
        JSONArray orders = backend.table("orders");
        return orders.getJSONObject(orders.size() - 1);
    }
}
