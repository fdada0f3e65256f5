/*
 * Tests the family circle of baby 小鱼. setUp adds a second user u10002 (phone 13900139000, 小鱼爸爸)
 * who can be invited by phone, then opens Me → 亲友团. One test invites the father by phone, checks
 * the new relation and the father slot, and then removes him. The other test invites through
 * WeChat and checks the shared link. text() reads a TextView of the current activity.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.umeng.socialize.ShareAction;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The family circle (Me → 亲友团 → ACT_Family, ACT_PhoneInvite). */
@RunWith(RobolectricTestRunner.class)
public class ACT_FamilyTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.signIn(backend, "13800138000");
        // A phone invite needs a user with that phone number in users; the new relation's userId
        // is expected to be this id.
        backend.table("users").add(JSON.parseObject("{\"id\":\"u10002\",\"phone\":\"13900139000\",\"nickName\":\"小鱼爸爸\"}"));
        host.launch();
        host.tap("我的");
        host.tap("亲友团");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private String text(int id) {
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    @Test
    public void aRelativeInvitedByPhoneJoinsAndCanBeRemoved() {
        assertNotNull(host.find("小鱼的亲友团"));
        assertEquals("小鱼妈妈", text(R.id.tv_mother_name));
        // 未邀请 marks an empty slot.
        assertEquals("未邀请", text(R.id.tv_father_name));
        host.current().findViewById(R.id.tv_add_father).performClick();
        assertNotNull(host.find("邀请爸爸加入"));
        // The invite choices open in their own window; the last entry of roots() is taken as that
        // newest window, and its phone icon is clicked.
        host.roots().get(host.roots().size() - 1).findViewById(R.id.iv_phone).performClick();
        host.settle();
        // The phone invite screen opens with the relation of the slot clicked already filled in.
        assertEquals("爸爸", text(R.id.tv_relate));
        ((TextView) host.current().findViewById(R.id.et_phone)).setText("13900139000");
        host.tap("邀请");

        // Index 1, because the existing relation stays at index 0.
        JSONObject row = backend.table("babyRelations").getJSONObject(1);
        assertEquals("u10002", row.getString("userId"));
        assertEquals("爸爸", row.getString("relationshipName"));
        assertTrue(host.current() instanceof ACT_Family);
        assertEquals("小鱼爸爸", text(R.id.tv_father_name));
        host.current().findViewById(R.id.tv_remove_father).performClick();
        // 确定 confirms the removal, which leaves only the first relation.
        host.tap("确定");
        assertEquals(1, backend.table("babyRelations").size());
        assertEquals("未邀请", text(R.id.tv_father_name));
    }

    @Test
    public void aWechatInviteSharesTheBabysLinkForThatRelation() {
        host.current().findViewById(R.id.tv_invite_grandma2).performClick();
        host.roots().get(host.roots().size() - 1).findViewById(R.id.iv_wechat).performClick();
        host.settle();
        // Reads the media URL of the last share request instead of opening WeChat.
        String url = ShareAction.getLastShared().getMedia().toUrl();
        // The URL must carry babyId=b10001 and end with relationName=妈妈 and invitedRelationId=6
        // for the slot clicked; the URL is also the assertion message, so a failure shows it.
        assertTrue(url, url.contains("babyId=b10001&") && url.endsWith("&relationName=妈妈&invitedRelationId=6"));
    }
}
