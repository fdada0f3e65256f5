/*
 * Robolectric tests that take the app from launch to a shop's detail screen through AppHost, then
 * check both what the screen shows and what the fake Backend records. Each test gets a new
 * Backend, points the app at it through the ylt.server property and clears the static
 * MyApplication.api, so no state carries over from an earlier test. The static open helper walks
 * the user's path from the launcher to the shop. The private overload signs in first, so a test
 * that calls the static one directly runs as a guest. Claims and favourites are verified by
 * reading the userCoupons and collects tables.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;

import java.util.List;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Shop detail from Home, claiming its coupons, the favourite heart and the call button. */
@RunWith(RobolectricTestRunner.class)
public class ACT_ShopDetailTest {
    private Backend backend;
    private AppHost host;

    /**
     * The heart's on or off state is read from the collect icon's selected flag on whichever
     * activity is current.
     */
    private boolean hearted() {
        return host.current().findViewById(R.id.shop_details_iv_collect).isSelected();
    }

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        // The server address has to be set before AppHost is built so that the app picks up this
        // test's Backend.
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * From the launcher to a shop's page as the user goes: agrees if asked, answers Home's location request, and taps the
     * shop on Home (the nearest shop's card, or the pool and care centre lists below it).
     */
    public static List<String> open(AppHost host, String shop, boolean allowLocation) {
        host.launch();
        // The agreement prompt is not always shown, so it is tapped only when it is found.
        if (host.find("同意") != null) {
            host.tap("同意");
        }
        host.answerPermissions(allowLocation);
        // The pool and care centre lists sit below Home's first screen, so rv_home is scrolled
        // until the shop's name is in view.
        host.scrollTo(R.id.rv_home, shop);
        host.tap(shop);
        assertTrue(host.current() instanceof ACT_ShopDetail);
        // Every text in the window is returned, which is why tests check with contains instead of
        // by position.
        return AppHost.texts(host.current().getWindow().getDecorView());
    }

    private List<String> open(String shop) {
        // Signing in with this number makes the Backend's user u10001, the id the claim and
        // favourite rows are later checked against.
        host.signIn(backend, "13800138000");
        return open(host, shop, false);
    }

    @Test
    public void showsThePoolWithServicesCardsTeachersAirAndWater() {
        List<String> shown = open("婴联邦婴儿游泳馆(人民广场店)");
        for (String s : new String[]{"婴联邦婴儿游泳馆(人民广场店)", "上海市黄浦区人民大道100号", "恒温泳池", "新人满减券", "婴儿游泳",
                "婴儿游泳10次卡", "王老师", "5年经验", "空气质量", "PM2.5", "水质", "请提前10分钟到店，宝宝进食后1小时再游泳"}) {
            assertTrue(s, shown.contains(s));
        }
    }

    @Test
    public void aCareCentreShowsNoAirOrWaterAndItsCardShowsEachServicesDuration() {
        List<String> shown = open("婴联邦产后康复中心(静安店)");
        assertTrue(shown.contains("盆底肌修复"));
        assertFalse(shown.contains("空气质量"));
        assertFalse(shown.contains("PM2.5"));

        // Tapping a times card leaves the shop page for the card's own detail screen.
        host.tap("盆底修复6次卡");
        assertTrue(host.current() instanceof ACT_RecoveryTimesCardDetails);
        assertTrue(host.texts().contains("服务时长:服务市场0"));
    }

    @Test
    public void claimingACouponKeepsItForTheUser() {
        open("婴联邦婴儿游泳馆(人民广场店)");
        host.tap("新人满减券");
        host.tap("立即领取>>");
        assertTrue(host.texts().contains("已领取"));
        // getJSONObject(0) expects the new claim to be the first row in userCoupons.
        JSONObject held = backend.table("userCoupons").getJSONObject(0);
        assertEquals("k1", held.getString("ticketId"));
        assertEquals("u10001", held.getString("userId"));
    }

    @Test
    public void aClaimTheServerRefusesSaysSoAndStaysClaimable() {
        open("婴联邦婴儿游泳馆(人民广场店)");
        host.tap("新人满减券");
        // A held row for ticket k1 and user u10001 is added after the coupon dialog opens but
        // before the claim, so the claim is refused and the page must keep offering it.
        backend.table("userCoupons").add(JSONObject.parseObject("{\"id\":\"uc9\",\"userId\":\"u10001\",\"ticketId\":\"k1\",\"status\":\"0\"}"));
        host.tap("立即领取>>");
        assertEquals("领取失败，请重新尝试", ShadowToast.getTextOfLatestToast());
        assertFalse(host.texts().contains("已领取"));
    }

    @Test
    public void theHeartAddsAndRemovesTheFavourite() {
        open("婴联邦婴儿游泳馆(人民广场店)");
        host.click(R.id.shop_details_iv_collect);
        assertTrue(hearted());
        // The first click must store one row with messageId 101 and collectType 1, and the second
        // click must remove it again.
        assertEquals("101", backend.table("collects").getJSONObject(0).getString("messageId"));
        assertEquals("1", backend.table("collects").getJSONObject(0).getString("collectType"));

        host.click(R.id.shop_details_iv_collect);
        assertFalse(hearted());
        assertTrue(backend.table("collects").isEmpty());
    }

    @Test
    public void theHeartAsksAGuestToLogIn() {
        // The static open is called without signing in, so the heart is tapped as a guest.
        open(host, "婴联邦婴儿游泳馆(人民广场店)", false);
        host.click(R.id.shop_details_iv_collect);
        assertTrue(host.current() instanceof ACT_UserLogin);
        assertTrue(backend.table("collects").isEmpty());
    }

    @Test
    public void callingOpensTheDialerWithTheShopsNumber() {
        open("婴联邦婴儿游泳馆(人民广场店)");
        host.tap("电话");
        assertTrue(host.texts().contains("021-63210001"));
        host.find("呼叫").performClick();
        // Robolectric records the dial intent instead of opening a dialer, and it is read back
        // here.
        Intent dial = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-63210001", dial.getDataString());
    }
}
