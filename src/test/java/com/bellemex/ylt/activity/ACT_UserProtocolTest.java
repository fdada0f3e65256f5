/*
 * Checks that each way into the agreements loads the expected URL constant of ACT_UserProtocol
 * into its WebView. These are the links in the consent dialog shown on launch, the privacy entry
 * in Me, and both links on the SMS and password login screens. The last is the login screen that a
 * pushed campaign page leads to. shownUrl reads the current screen's webView_user, so it is called
 * only while ACT_UserProtocol is on top.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user agreement and privacy policy from the consent dialog, the login screens and Me. */
@RunWith(RobolectricTestRunner.class)
public class ACT_UserProtocolTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        // Consent is not accepted here, so the first test finds the consent dialog and its links
        // still showing.
        host.launch();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void consentDialogLinksShowTheAgreementAndThePrivacyPolicy() {
        host.tapLink("《用户协议》");
        assertEquals(ACT_UserProtocol.userUrl, shownUrl());
        host.back();
        host.tapLink("《隐私保护协议》");
        assertEquals(ACT_UserProtocol.ysurl, shownUrl());
    }

    @Test
    public void meAndEveryLoginScreenShowTheirDocuments() {
        // Accepting consent closes the dialog so that the tabs below it can be tapped.
        host.tap("同意");
        host.tap("我的");
        host.tap("隐私协议");
        assertEquals(ACT_UserProtocol.ysurl, shownUrl());
        host.back();
        // Tapping the signed-out label in Me opens the SMS login screen.
        host.tap("未登录");
        host.tapLink("《婴联邦用户协议》");
        assertEquals(ACT_UserProtocol.userUrl, shownUrl());
        host.back();
        host.tap("密码登录");
        host.tapLink("《婴联邦隐私协议》");
        assertEquals(ACT_UserProtocol.ysurl, shownUrl());
        // the login screen a pushed campaign page opens (enterType 4097) links the user agreement too
        host.app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(host.app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"pushType\":\"0\",\"url\":\"https://web.partner.example/#/newUser\"}"));
        host.settle();
        // The opened notification is expected to show its page in a WebView with id web_view.
        WebView web = host.current().findViewById(R.id.web_view);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "login://");
        host.settle();
        assertTrue(host.current() instanceof ACT_UserLogin);
        host.tapLink("《婴联邦用户协议》");
        assertEquals(ACT_UserProtocol.userUrl, shownUrl());
    }

    /**
     * Returns getUrl of webView_user on the current activity; a screen without that view gives a
     * NullPointerException.
     */
    private String shownUrl() {
        return ((WebView) host.current().findViewById(R.id.webView_user)).getUrl();
    }
}
