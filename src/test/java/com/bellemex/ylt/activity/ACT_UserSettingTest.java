/*
 * Each test starts on the settings screen reached from Me after signing in, which shows the masked
 * phone and the version label "1.0". One test changes the password through an SMS code and checks
 * that the backend stores the MD5 of the new one. The other checks that cancelling logout keeps
 * the session. It then checks that confirming logout clears the token, the stored token and the
 * push alias, leaving Home with its login prompt and Me signed out.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;
import com.yonyou.framework.library.common.utils.MD5Util;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change the password by SMS code; log out. */
@RunWith(RobolectricTestRunner.class)
public class ACT_UserSettingTest {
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
        host.click(R.id.center_iv_set);
        assertNotNull(host.find("138****8000"));
        assertNotNull(host.find("1.0"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void thePasswordIsChangedAfterTheSmsCode() {
        host.tap("修改");
        // Fills in the code the backend holds for this number, which the tap above requested.
        host.typeSmsCode(backend, "13800138000");
        host.tap("下一步");
        ((TextView) host.current().findViewById(R.id.edit_pwd_new)).setText("654321");
        host.tap("确定");
        // The backend holds MD5Util.string2MD5 of the plain password, so the expected value hashes
        // "654321" the same way.
        assertEquals(MD5Util.string2MD5("654321"), backend.table("users").getJSONObject(0).getString("password"));
        assertTrue(host.current() instanceof ACT_HomePage);
    }

    @Test
    public void loggingOutClearsTheSessionAndTheAliasAndHomeAsksToLogIn() {
        host.tap("退出登录");
        host.tap("取消");
        // The session token is "token-" plus the phone; cancelling the dialog must leave it
        // untouched.
        assertEquals("token-13800138000", Constants.TOKEN);
        host.tap("退出登录");
        host.tap("确定");
        assertEquals("", Constants.TOKEN);
        assertEquals("", new AppSharedPreferences(host.app).getString("user_token"));
        // The alias in the "jpush" preferences file must be back to empty once logout is
        // confirmed.
        assertEquals("", host.app.getSharedPreferences("jpush", 0).getString("alias", ""));
        assertTrue(host.current() instanceof ACT_HomePage);
        assertNotNull(host.find("立即登录"));
        host.tap("我的");
        assertNotNull(host.find("未登录"));
    }
}
