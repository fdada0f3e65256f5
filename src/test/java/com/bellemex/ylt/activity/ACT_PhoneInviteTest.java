/*
 * Each test drives a phone invitation from the Health tab's invite action against a local Backend.
 * The invitee's relation is picked from a list. The first test walks the checks in order: no
 * relation, then a 10-digit number, then success. It then reads the new relation row. The second
 * shows that a refused invite keeps the invite screen open.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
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

/** Inviting by phone from the Record (邀请亲友 → 手机), where the invitee's relation is chosen. */
@RunWith(RobolectricTestRunner.class)
public class ACT_PhoneInviteTest {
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
        host.tap("健康");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Each attempt asserts the newest toast, so it checks this attempt's message and not an
     * earlier one.
     */
    private void invite(String phone, String toast) {
        ((TextView) host.current().findViewById(R.id.et_phone)).setText(phone);
        host.tap("邀请");
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRelationAndAValidPhoneAreNeededThenTheRelativeJoins() {
        host.tap("邀请亲友");
        // The last root is the window shown on top by the invite tap; the phone choice is clicked
        // inside it.
        host.roots().get(host.roots().size() - 1).findViewById(R.id.iv_phone).performClick();
        // settle lets the started invite activity come up before host.current() is checked.
        host.settle();
        assertTrue(host.current() instanceof ACT_PhoneInvite);
        // With a valid number but no relation, the relation check answers first.
        invite("13900139000", "请选择与孩子的关系");
        host.current().findViewById(R.id.rl_relate).performClick();
        host.settle();
        host.tap("奶奶");
        // A 10-digit number is refused.
        invite("1390013900", "手机号输入有误");
        invite("13900139000", "邀请成功");

        // The invitee's row is read at index 1, so the table already held one row before this
        // invite.
        JSONObject row = backend.table("babyRelations").getJSONObject(1);
        assertEquals("13900139000", row.getString("phone"));
        assertEquals("奶奶", row.getString("relationshipName"));
        assertTrue(host.current() instanceof ACT_HomePage);
    }

    @Test
    public void aRefusedInviteStaysOnTheScreen() {
        host.tap("邀请亲友");
        host.roots().get(host.roots().size() - 1).findViewById(R.id.iv_phone).performClick();
        host.settle();
        host.current().findViewById(R.id.rl_relate).performClick();
        host.settle();
        // This relation leads to a refused invite; the screen stays open instead of returning
        // home.
        host.tap("妈妈");
        ((TextView) host.current().findViewById(R.id.et_phone)).setText("13900139000");
        host.tap("邀请");
        assertTrue(host.current() instanceof ACT_PhoneInvite);
    }
}
