/*
 * Each test drives the feedback screen reached from Me, backed by a local Backend. One test types
 * a short note, watches the character counter and sends it. The other shows that an empty submit
 * sends nothing, then that text past the 100-character limit is cut with a warning.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.*;

import android.widget.EditText;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback (Me → 意见反馈 → ACT_OpinionCoupleBack). */
@RunWith(RobolectricTestRunner.class)
public class ACT_OpinionCoupleBackTest {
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
        host.tap("意见反馈");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The box is looked up on each call, because host.current() is whichever activity is on top at
     * that moment.
     */
    private EditText box() {
        return host.current().findViewById(R.id.edit_user_opinion);
    }

    @Test
    public void feedbackIsSent() {
        assertNotNull(host.find("0字"));
        box().setText("希望周末多开放几个时段");
        // The counter follows the text length: the eleven characters typed read as 11.
        assertNotNull(host.find("11字"));
        host.tap("提交");
        assertEquals("反馈信息成功", ShadowToast.getTextOfLatestToast());
        assertEquals("希望周末多开放几个时段", backend.table("feedbacks").getJSONObject(0).getString("content"));
        // After a successful send the screen closes, leaving the home activity on top.
        assertTrue(host.current() instanceof ACT_HomePage);
    }

    @Test
    public void emptyFeedbackIsRefusedAndLongFeedbackCut() {
        host.tap("提交");
        assertEquals("请先输入意见", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.table("feedbacks").isEmpty());
        // new char[100] holds 100 '\0' characters, and replace turns each into the same visible
        // character, giving exactly 100.
        box().setText(new String(new char[100]).replace('\0', '好'));
        // The cursor is put at the end so the appended character lands past the limit. The length
        // stays 100 with a toast, so the extra character is refused.
        box().setSelection(100);
        box().append("!");
        assertEquals("限制100字！", ShadowToast.getTextOfLatestToast());
        assertEquals(100, box().length());
    }
}
