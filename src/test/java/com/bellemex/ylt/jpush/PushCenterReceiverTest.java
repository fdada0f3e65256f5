/*
 * Signs in and launches the app, then sends JPush's notification-opened broadcast with a JSON
 * extras string. pushType "0" must open ACT_WebViewNoTitle with the extras' url passed on as the
 * "url" extra. pushType "1" must leave ACT_HomePage in front.
 */
package com.bellemex.ylt.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.activity.ACT_HomePage;
import com.bellemex.ylt.activity.ACT_WebViewNoTitle;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening a push notification opens its campaign page. */
@RunWith(RobolectricTestRunner.class)
public class PushCenterReceiverTest {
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
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aCampaignNotificationOpensItsPage() {
        open("{\"pushType\":\"0\",\"url\":\"https://web.partner.example/#/newUser\"}");
        assertTrue(host.current() instanceof ACT_WebViewNoTitle);
        // The url must pass through unchanged, including its # fragment.
        assertEquals("https://web.partner.example/#/newUser", host.current().getIntent().getStringExtra("url"));
    }

    @Test
    public void anotherKindOfNotificationOpensNothing() {
        open("{\"pushType\":\"1\",\"url\":\"https://web.partner.example/#/newUser\"}");
        // After the signed-in launch the home page is in front. A notification of another type
        // must not replace it.
        assertTrue(host.current() instanceof ACT_HomePage);
    }

    private void open(String extras) {
        // Setting the package delivers the broadcast only to this app's receivers.
        host.app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(host.app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        host.settle();
    }
}
