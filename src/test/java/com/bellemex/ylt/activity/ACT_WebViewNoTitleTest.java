/*
 * Robolectric tests for the campaign page that Home's banner opens, with the same per-test Backend
 * and server setup as the shop tests. The page's behaviour is exercised by calling its
 * WebViewClient and the bridge object registered as "android" directly, as the page would.
 * openContest sets up a single banner, taps it, checks the URL the web screen was given and
 * returns its WebView. The tests then cover the login link and token handoff, the routing of
 * same-site and other-site links, and the share and push calls made off the main thread.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.umeng.socialize.ShareAction;
import com.yonyou.framework.library.widgets.xbanner.XBanner;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's contest banner opens a campaign page that asks a signed-out user to log in, and gets the token back on the page. */
@RunWith(RobolectricTestRunner.class)
public class ACT_WebViewNoTitleTest {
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

    /** Taps Home's one banner, which links the swim contest, and returns the page's view. */
    private WebView openContest() {
        // With the table cleared, the contest banner is the only one, so child 0 of the banner's
        // pager is that banner.
        backend.table("banners").clear();
        backend.table("banners").add(JSONObject.parseObject("{bannerId:'b3',position:'0',imgUrl:'https://img.partner.example/banner3.png',"
                + "linkType:0,linkUrl:'" + API.BASE_WEB_URL + "/#/swimContest',shopType:'',backgroundColor:'3DC6F0'}"));
        host.launch();
        host.tap("同意");
        ((XBanner) host.current().findViewById(R.id.banner)).getViewPager().getChildAt(0).performClick();
        host.settle();
        // The link is rewritten before it reaches the screen. BASE_WEB_URL + "/#/swimContest"
        // becomes BASE_WEB_URL + "?isapp=1&matchId=#/swimContest", with the slash dropped and the
        // query placed before the fragment.
        assertEquals(API.BASE_WEB_URL + "?isapp=1&matchId=#/swimContest", host.current().getIntent().getStringExtra("url"));
        return host.current().findViewById(R.id.web_view);
    }

    @Test
    public void thePagesLoginLinkLogsInAndReturnsToThePageWithTheToken() {
        WebView web = openContest();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "login://");
        host.settle();
        assertTrue(host.current() instanceof ACT_UserLogin);
        // After the SMS login the flow returns to the web screen. The bridge then hands the page
        // Constants.TOKEN, which the Backend maps to u10001.
        host.loginBySms(backend, "13800138000");
        assertTrue(host.current() instanceof ACT_WebViewNoTitle);
        assertEquals(Constants.TOKEN, ((ACT_WebViewNoTitle.JsInterfaec) shadowOf(web).getJavascriptInterface("android")).getToken());
        assertEquals("u10001", backend.tokens.get(Constants.TOKEN));
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserWhileTheSitesOwnStayInThePage() {
        WebView web = openContest();
        // A URL under BASE_WEB_URL loads inside the WebView, so it becomes the last loaded URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, API.BASE_WEB_URL + "/#/rule");
        assertEquals(API.BASE_WEB_URL + "/#/rule", shadowOf(web).getLastLoadedUrl());

        // Any other host must leave the last loaded URL unchanged and be sent out as an
        // ACTION_VIEW intent.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/news");
        assertEquals(API.BASE_WEB_URL + "/#/rule", shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/news", browser.getDataString());
    }

    /** The page calls the bridge on its own thread: the share sheet and the notification prompt still show, the status is answered, and an installed WeChat shares the link. */
    @Test
    public void thePagesShareAndPushCallsShowTheirDialogsFromTheBridgeThread() throws Exception {
        ACT_WebViewNoTitle.JsInterfaec bridge = (ACT_WebViewNoTitle.JsInterfaec) shadowOf(openContest()).getJavascriptInterface("android");
        // With notifications turned off, setPushStatus is expected to answer "0" and show the
        // prompt to open the permission.
        shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        String[] status = new String[1];
        // Each bridge call runs on its own thread and is joined before the next one starts, the
        // way a page calls in off the main thread. host.settle then runs any work posted to the
        // main thread before the texts are checked.
        Thread share = new Thread(() -> bridge.goShare("萌萌小泳士", "比赛开赛啦", API.BASE_WEB_URL + "/#/swimContest"));
        Thread push = new Thread(() -> status[0] = bridge.setPushStatus("onPush"));
        share.start();
        share.join();
        push.start();
        push.join();
        host.settle();
        assertEquals("0", status[0]);
        assertTrue(host.texts().contains("微信好友"));
        assertTrue(host.texts().contains("检测到您没有打开通知权限，是否去打开"));

        // The share option acts only once this package is present. The shared link then carries
        // the token and company id before the fragment, as BASE_WEB_URL + "?token=" + TOKEN +
        // "&companyId=" + COMPANYID + "#/swimContest".
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(host.app.getPackageManager()).installPackage(weChat);
        host.tap("微信好友");
        assertEquals(API.BASE_WEB_URL + "?token=" + Constants.TOKEN + "&companyId=" + Constants.COMPANYID + "#/swimContest",
                ShareAction.getLastShared().getMedia().toUrl());
    }
}
