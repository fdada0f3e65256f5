/*
 * Checks Home. A signed-out user sees banners, shop lists and the nearest shop's cards, and a
 * banner opens an H5 page. A signed-in user is offered a new-user coupon pack until every coupon
 * in it is claimed. The contest popup and the sign-in tile open pages that receive the user's
 * token. A 2000dp-tall screen keeps Home's lower sections on screen, so their texts can be found.
 */
package com.bellemex.ylt.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.activity.ACT_WebView;
import com.bellemex.ylt.activity.ACT_WebViewNoTitle;
import com.yonyou.framework.library.widgets.xbanner.XBanner;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Browse Home and its banners, the new-user coupon pack, H5 campaigns up to the page with the token. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FRA_HomeTest {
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
    public void homeShowsBannersShopListsAndTheNearestShopWithItsCards() {
        host.launch();
        host.tap("同意");
        // Answering the permission request with false leaves the location permission denied, yet a
        // nearest shop is still shown.
        host.answerPermissions(false);
        XBanner banner = host.current().findViewById(R.id.banner);
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        for (String text : new String[]{"游泳馆", "婴联邦婴儿游泳馆(徐家汇店)", "母婴护理中心", "婴联邦月子会所(浦东店)",
                "上海市黄浦区人民大道100号", "婴儿游泳10次卡"}) {
            assertNotNull(text, host.find(text));
        }
        // The nearest shop offers two times cards.
        assertEquals(2, ((RecyclerView) host.current().findViewById(R.id.rv_times_card)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.iv_seckill).getVisibility());
        // Signed out, Home shows no new-user coupon pack.
        assertNull(host.find("新人满减券"));

        // the second banner links to an H5 page, opened with its url
        banner.getViewPager().setCurrentItem(1);
        banner.getViewPager().getChildAt(1).performClick();
        host.settle();
        assertTrue(host.current() instanceof ACT_WebView);
        // ACT_WebView loads this exact URL, including the query and the #/ route.
        assertEquals("https://web.partner.example?page=newUser&isShare=false#/",
                shadowOf((WebView) host.current().findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void newUserCouponsAreOfferedAndOneIsClaimed() {
        host.signIn(backend, "13800138000");
        host.launch();
        assertNotNull(host.find("新人游泳体验券"));
        host.tap("立即领取");
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(host.find("已领取"));
        // Claiming from an empty userCoupons table creates exactly one record, at index 0.
        JSONObject claimed = backend.table("userCoupons").getJSONObject(0);
        assertEquals("u10001", claimed.getString("userId"));
        assertEquals("k1", claimed.getString("ticketId"));
    }

    @Test
    public void noCouponPackOnceEveryNewUserCouponIsClaimed() {
        // Both k1 and k2 are already claimed, so nothing is left to offer.
        for (String id : new String[]{"k1", "k2"}) {
            backend.table("userCoupons").add(JSONObject.parseObject("{userId:'u10001',status:'0',ticketId:'" + id + "'}"));
        }
        host.signIn(backend, "13800138000");
        host.launch();
        assertNull(host.find("新人满减券"));
    }

    @Test
    public void contestPopupAndSignInTileOpenPagesThatGetTheToken() {
        host.signIn(backend, "13800138000");
        host.launch();
        // The contest popup can sit in its own window, so every window root is searched for
        // iv_main and the image found is clicked.
        for (View root : host.roots()) {
            if (root.findViewById(R.id.iv_main) != null) {
                root.findViewById(R.id.iv_main).performClick();
            }
        }
        host.settle();
        assertTrue(host.current() instanceof ACT_WebViewNoTitle);
        // Signed in, matchId carries the token, token-13800138000, unlike the empty matchId in
        // ACT_WebViewNoTitleTest.
        assertEquals(API.BASE_WEB_URL + "?isapp=1&matchId=token-13800138000#/swimContest", pageUrl());
        host.back();
        host.tap("签到");
        assertEquals(API.BASE_WEB_URL + "/#/integralAcquisition", pageUrl());
        WebView web = host.current().findViewById(R.id.web_view);
        assertEquals("token-13800138000", ((ACT_WebViewNoTitle.JsInterfaec) shadowOf(web).getJavascriptInterface("android")).getToken());
    }

    /**
     * Reads the url extra the page was started with, not the URL the WebView last loaded.
     */
    private String pageUrl() {
        return host.current().getIntent().getStringExtra("url");
    }
}
