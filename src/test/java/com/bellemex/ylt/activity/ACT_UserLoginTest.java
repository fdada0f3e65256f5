/*
 * Each test starts with the app launched signed out, consent accepted and the login screen opened
 * from Home's prompt. The first test logs in with the right code. It checks the token in
 * preferences, the backend's token map and Constants.TOKEN, the push alias, the coupon offer, and
 * that a single Home remains. The second enters a code with every digit shifted by one. The third
 * tries to get a code without ticking the agreement and with a ten-digit number, expecting error
 * toasts and no stored code.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.Constants;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in with an SMS code from Home's login prompt. */
@RunWith(RobolectricTestRunner.class)
public class ACT_UserLoginTest {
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
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void smsLoginStoresTheSessionSetsTheAliasAndOffersTheCoupons() {
        host.loginBySms(backend, "13800138000");
        assertTrue(host.current() instanceof ACT_HomePage);
        String token = new AppSharedPreferences(host.app).getString("user_token");
        // The token saved on the device must map to user u10001 in the backend's token map, and
        // the same string must be in Constants.TOKEN.
        assertEquals("u10001", backend.tokens.get(token));
        assertEquals(token, Constants.TOKEN);
        // The alias is read from the "jpush" preferences file opened in mode 0, which is
        // MODE_PRIVATE.
        assertEquals("u10001", host.app.getSharedPreferences("jpush", 0).getString("alias", ""));
        assertNotNull(host.find("新人满减券"));
        // the Home that asked to log in is the one shown: no second Home, and going back leaves the app
        assertNull(host.find("立即登录"));
        host.back();
        // After back, Home is finishing, which shows there was no second Home and no login screen
        // underneath it.
        assertTrue(host.current().isFinishing());
    }

    @Test
    public void aWrongCodeIsRefused() {
        ((TextView) host.current().findViewById(R.id.edit_phone_login)).setText("13800138000");
        // The agreement box must be ticked before a code is sent, as the third test checks.
        host.click(R.id.iv_agree);
        host.tap("获取验证码");
        String code = AppHost.smsCode(backend, "13800138000");
        ViewGroup boxes = host.current().findViewById(R.id.verificationCodeInput);
        // Each box gets (digit + 1) % 10, so every digit differs from the real code: 4 becomes 5
        // and 9 becomes 0. The loop assumes a six-digit code.
        for (int i = 0; i < 6; i++) {
            ((TextView) boxes.getChildAt(i)).setText(String.valueOf((code.charAt(i) - '0' + 1) % 10));
        }
        host.tap("下一步");
        assertTrue(host.current() instanceof ACT_ImportCode);
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.tv_code_error).getVisibility());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // An empty TOKEN shows that no session was stored.
        assertEquals("", Constants.TOKEN);
    }

    @Test
    public void noCodeIsSentWithoutTheAgreementOrToABadNumber() {
        ((TextView) host.current().findViewById(R.id.edit_phone_login)).setText("13800138000");
        host.tap("获取验证码");
        assertEquals("请阅读并勾选《婴联邦用户协议》《婴联邦隐私协议》", ShadowToast.getTextOfLatestToast());
        ((TextView) host.current().findViewById(R.id.edit_phone_login)).setText("1380013800");
        // The agreement is now ticked, so only the ten-digit number, one short of the eleven in
        // the valid one, can stop the request.
        host.click(R.id.iv_agree);
        host.tap("获取验证码");
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ACT_UserLogin);
        assertTrue(backend.table("smsCodes").isEmpty());
    }
}
