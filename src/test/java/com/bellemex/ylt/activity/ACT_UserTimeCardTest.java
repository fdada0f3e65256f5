/*
 * Seeds member cards for user u10001 through card(), opens the times-card list from Me and checks
 * what it shows. A seeded card is listed with its remaining count and end date. It opens the card
 * detail, which shows a price but no buy button. With no cards, the list shows its empty text.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My times cards. */
@RunWith(RobolectricTestRunner.class)
public class ACT_UserTimeCardTest {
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
    public void myCardsAreListedWithTimesLeftAndOpenTheirDetailWithoutBuying() {
        card("u10001", "c1", "婴儿游泳10次卡", 1924905600000L, "7");
        // open() launches the app, so cards must be seeded before it for the first load to include
        // them.
        open();
        assertNotNull(host.find("婴儿游泳10次卡"));
        assertNotNull(host.find("7次"));
        assertNotNull(host.find("有效期：2030-12-31"));

        host.tap("查看详情");
        assertTrue(host.current() instanceof ACT_MealCardDetails);
        // card() sets no price, so this amount comes from the backend's own data for goods c1.
        assertNotNull(host.find("1280.00元"));
        assertNull(host.find("立即购买"));
    }

    @Test
    public void noCardsShowTheEmptyView() {
        open();
        assertNotNull(host.find("暂无次卡数据~"));
    }

    private void open() {
        host.launch();
        host.tap("我的");
        host.tap("时光卡");
        assertTrue(host.current() instanceof ACT_UserTimeCard);
    }

    /**
     * Adds one memberCards row: the id is "mc" plus cardId, goodsId is cardId, shopId is fixed at
     * "101", endDate is in epoch milliseconds and residueTimes is a count held as a string.
     */
    private void card(String user, String cardId, String name, long endDate, String left) {
        backend.table("memberCards").add(new JSONObject().fluentPut("id", "mc" + cardId).fluentPut("userId", user).fluentPut("goodsId", cardId)
                .fluentPut("goodsName", name).fluentPut("shopId", "101").fluentPut("endDate", endDate).fluentPut("residueTimes", left));
    }
}
