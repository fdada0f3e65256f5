/*
 * Tests password login and the SMS password reset, each against its own fresh backend. setUp
 * accepts consent and goes 立即登录 → 密码登录, so every test starts on the password login screen. The
 * private login helper fills phone 13800138000 and a password, ticks the agreement and taps 登录.
 * The tests then read the session from the static Constants fields and from the backend's tokens
 * map.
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
import com.yonyou.framework.library.common.utils.MD5Util;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Password login, and password recovery (ACT_FindPassword, ACT_ImportCode, ACT_SetNewPassword). */
@RunWith(RobolectricTestRunner.class)
public class ACT_AccountPasswordLoginTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.launch();
        host.tap("同意");
        host.tap("立即登录");
        host.tap("密码登录");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void passwordLoginStoresTheSession() {
        login("123456");
        assertTrue(host.current() instanceof ACT_HomePage);
        // The backend's tokens map must give "u10001" for the token the app stored, so the app
        // kept the token the server issued.
        assertEquals("u10001", backend.tokens.get(Constants.TOKEN));
        assertEquals("13800138000", Constants.USERPHONE);
    }

    @Test
    public void aWrongPasswordIsShownAndNoSessionStarts() {
        login("111111");
        assertTrue(host.current() instanceof ACT_AccountPasswordLogin);
        assertNotNull(host.find("账号或密码错误"));
        // A failed login leaves the static TOKEN empty and keeps the login screen, which shows the
        // error text.
        assertEquals("", Constants.TOKEN);
    }

    @Test
    public void aForgottenPasswordIsResetBySmsAndTheNewOneLogsIn() {
        host.tap("忘记密码");
        ((TextView) host.current().findViewById(R.id.et_phone)).setText("13800138000");
        host.tap("获取验证码");
        host.typeSmsCode(backend, "13800138000");
        host.tap("下一步");
        ((TextView) host.current().findViewById(R.id.edit_pwd_new)).setText("654321");
        host.tap("确定");
        // The first user's stored password must equal MD5Util.string2MD5 of the new password. This
        // shows the reset reached the backend and that the stored value is that hash.
        assertEquals(MD5Util.string2MD5("654321"), backend.table("users").getJSONObject(0).getString("password"));
        // After the reset the app is back on the password login screen, where login("654321") runs
        // next.
        assertTrue(host.current() instanceof ACT_AccountPasswordLogin);
        login("654321");
        assertTrue(host.current() instanceof ACT_HomePage);
    }

    private void login(String password) {
        ((TextView) host.current().findViewById(R.id.edit_phone_login)).setText("13800138000");
        ((TextView) host.current().findViewById(R.id.edit_pwd_login)).setText(password);
        // The agreement icon is clicked before 登录 on every call of the helper.
        host.click(R.id.iv_agree);
        host.tap("登录");
    }
}
