/*
 * Every test starts on the new-phone screen. setUp signs in, goes from Me's settings to the phone
 * entry, requests a code for the old number, reads it from the backend with AppHost.smsCode and
 * enters it. One test binds a new number and then closes the account in the same session. The
 * other checks that a number already held by another user is refused before any code is sent.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change the phone (verify the old one by SMS, then bind a new one by SMS). */
@RunWith(RobolectricTestRunner.class)
public class ACT_UpdatePhoneTest {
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
        host.tap("手机号");
        host.tap("获取验证码");
        // smsCode reads the code the backend issued for this number, so the request tap has to
        // come first.
        type(R.id.edit_update_code, AppHost.smsCode(backend, "13800138000"));
        host.tap("下一步");
        assertTrue(host.current() instanceof ACT_SetNewPhone);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theNewPhoneIsBoundAndShownInSettings() {
        type(R.id.edit_new_phone, "13900139000");
        host.tap("获取验证码");
        type(R.id.edit_update_code, AppHost.smsCode(backend, "13900139000"));
        host.tap("确定");
        // The change is checked on both sides: the backend's first user row and the phone saved in
        // preferences.
        assertEquals("13900139000", backend.table("users").getJSONObject(0).getString("phone"));
        assertEquals("13900139000", new AppSharedPreferences(host.app).getString("user_phone"));
        assertTrue(host.current() instanceof ACT_UserSetting);
        // The settings row shows the number masked, keeping its first three and last four digits.
        assertNotNull(host.find("139****9000"));
        // closing the account in the same session names the new phone
        host.tap("注销账号");
        host.tapLink("我已阅读并同意");
        host.tap("下一步");
        assertTrue(backend.table("users").isEmpty());
    }

    @Test
    public void noCodeIsAskedForWhenTheServerRefusesTheNewPhone() {
        JSONObject other = new JSONObject();
        other.put("id", "u2");
        other.put("phone", "13900139000");
        // A second user already holding 13900139000 gives the server a reason to refuse the new
        // number.
        backend.table("users").add(other);
        type(R.id.edit_new_phone, "13900139000");
        host.tap("获取验证码");
        // the check came first and failed: no code request, no countdown
        assertTrue(backend.table("smsCodes").isEmpty());
        assertNotNull(host.find("获取验证码"));
    }

    /**
     * Sets the text directly on the current screen's view found by id, with no key events. A
     * missing id gives a NullPointerException.
     */
    private void type(int id, String text) {
        ((TextView) host.current().findViewById(id)).setText(text);
    }
}
