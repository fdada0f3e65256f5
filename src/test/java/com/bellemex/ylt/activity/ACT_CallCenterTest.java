/*
 * Checks the help screens reached from the Me tab without signing in. setUp launches the app, taps
 * 同意 and opens 我的. One test opens a question in ACT_CommonIssue, goes back and dials the hotline.
 * The other test opens the about page.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Help (Me → 服务中心 → ACT_CallCenter: questions, hotline; Me → 关于我们). */
@RunWith(RobolectricTestRunner.class)
public class ACT_CallCenterTest {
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
        host.tap("我的");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aQuestionShowsItsAnswerAndTheHotlineIsDialled() {
        host.tap("服务中心");
        host.tap("宝宝多大可以开始游泳？");
        assertTrue(host.current() instanceof ACT_CommonIssue);
        assertNotNull(host.find("出生满7天、脐带脱落且伤口愈合的宝宝即可游泳，具体请咨询门店护理师。"));
        host.back();
        host.tap("拨打客服电话");
        assertNotNull(host.find("4000-000-000"));
        // Robolectric records the started activity instead of launching a dialler, so
        // getNextStartedActivity returns the intent that 呼叫 sent.
        host.find("呼叫").performClick();
        Intent dial = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number shown in the prompt must be the one placed in the tel: URI.
        assertEquals("tel:4000-000-000", dial.getDataString());
    }

    @Test
    public void aboutUsDescribesTheApp() {
        host.tap("关于我们");
        assertTrue(host.current() instanceof ACT_AboutUs);
        assertNotNull(host.find("婴联邦"));
    }
}
