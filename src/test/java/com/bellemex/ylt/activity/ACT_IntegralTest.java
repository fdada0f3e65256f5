/*
 * Runs without signIn. The user logs in by SMS with a phone number that is new to the backend, and
 * then the points screen, started by its class, must show a total of 100 and a 注册赠送 entry of +100.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ACT_Integral: nothing in the app starts it, so it is opened by its class after a new user registers by SMS. */
@RunWith(RobolectricTestRunner.class)
public class ACT_IntegralTest {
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
    public void aNewUserSeesTheRegistrationPoints() {
        host.launch();
        host.tap("同意");
        host.tap("立即登录");
        // A phone number different from the one other tests sign in with, so this login registers
        // a new user.
        host.loginBySms(backend, "13900001111");
        host.start(new Intent(host.app, ACT_Integral.class));
        host.settle();
        assertEquals("100", ((TextView) host.current().findViewById(R.id.tv_num_integral)).getText().toString());
        // The entry is matched by its prefix because its text continues after the points.
        assertTrue(AppHost.texts(host.current().getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("注册赠送  +100  ")));
    }
}
