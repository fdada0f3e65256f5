/*
 * Tests closing an account. Before each test body, a fresh backend is started and the app is
 * pointed at it. The app then logs in by SMS as 13800138000 and walks 我的 → the settings icon →
 * 注销账号. One test accepts the agreement and checks the backend's users table, the static token and
 * the return to Home. The other shows that closing waits for the agreement, and that the
 * agreement's link opens the cancellation terms.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Close the account, in the session of an SMS login. */
@RunWith(RobolectricTestRunner.class)
public class ACT_AccountCancellationTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        // ylt.server is set from this test's backend before AppHost is built and launched, so the
        // app talks to this backend.
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.launch();
        host.tap("同意");
        host.tap("立即登录");
        host.loginBySms(backend, "13800138000");
        host.tap("我的");
        host.click(R.id.center_iv_set);
        host.tap("注销账号");
    }

    @After
    public void tearDown() {
        // setUp starts a new backend for every test, so each one is stopped here.
        backend.stop();
    }

    @Test
    public void theAccountIsClosedAndTheSessionCleared() {
        host.tapLink("我已阅读并同意");
        host.tap("下一步");
        assertEquals("账号注销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.table("users").isEmpty());
        // The cleared session shows as an empty static TOKEN.
        assertEquals("", Constants.TOKEN);
        assertTrue(host.current() instanceof ACT_HomePage);
        assertNotNull(host.find("立即登录"));
    }

    @Test
    public void closingWaitsForTheAgreementWhoseTermsCanBeRead() {
        // Tapping 下一步 without ticking the agreement must close nothing: the one user made by the
        // SMS login stays.
        host.tap("下一步");
        assertEquals(1, backend.table("users").size());
        assertTrue(host.current() instanceof ACT_AccountCancellation);
        host.tapLink("《账号注销协议》");
        assertEquals(ACT_UserProtocol.zxUrl, ((WebView) host.current().findViewById(R.id.webView_user)).getUrl());
    }
}
