/*
 * Drives ACT_BabyManage under Robolectric against an in-process Backend that is started fresh for
 * each test and stopped in tearDown. setUp signs in, adds a second baby 小虾 with an admin relation
 * for user u10001, and then starts the activity directly. Each test finds a baby's list row by its
 * name through row(), clicks an icon in that row, and then checks both the backend tables and what
 * the list still shows.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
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

/** Managing babies (ACT_BabyManage, as FRA_HealthData opens it). */
@RunWith(RobolectricTestRunner.class)
public class ACT_BabyManageTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.signIn(backend, "13800138000");
        // The baby is added before the activity starts, so the first load already lists two
        // babies; 小鱼 must come from the backend's existing data, since only 小虾 is added here.
        backend.table("babies").add(JSON.parseObject("{\"id\":\"b10002\",\"number\":\"100002\",\"name\":\"小虾\",\"gender\":\"1\",\"birthDay\":\"2025-06-01\"}"));
        // Links 小虾 to the signed-in user u10001 as 妈妈 with admin true;
        // settingAnotherBabyAsDefaultMovesTheDefault reads this row back as index 1 of
        // babyRelations.
        backend.table("babyRelations").add(JSON.parseObject("{\"id\":\"r10002\",\"babyId\":\"b10002\",\"userId\":\"u10001\",\"relationshipId\":\"1\",\"relationshipName\":\"妈妈\",\"admin\":true}"));
        host.start(new Intent(host.app, ACT_BabyManage.class));
        host.settle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Walks up from the view that shows the name until its parent is the RecyclerView, and returns
     * that whole item view so the row's icons can be found by id. The name must be on screen,
     * because a null from find fails at getParent.
     */
    private View row(String name) {
        View v = host.find(name);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void anotherBabyIsDeletedTheDefaultOneCannotBe() {
        // The default baby's delete icon is hidden, so only 小虾 can be removed.
        assertFalse(row("小鱼").findViewById(R.id.item_baby_iv_delete).isShown());
        row("小虾").findViewById(R.id.item_baby_iv_delete).performClick();
        host.settle();
        // One row left in the backend shows that the click reached the server and did not only
        // change the list.
        assertEquals(1, backend.table("babies").size());
        assertNull(host.find("小虾"));
        assertNotNull(host.find("小鱼"));
    }

    @Test
    public void settingAnotherBabyAsDefaultMovesTheDefault() {
        row("小虾").findViewById(R.id.item_baby_tv_default).performClick();
        host.settle();
        // Index 1 is the relation added in setUp for 小虾, and its "default" flag must now be true.
        JSONObject second = backend.table("babyRelations").getJSONObject(1);
        assertTrue(second.getBooleanValue("default"));
        // The set-default button is shown only on rows that are not the default, so after the move
        // it is gone from 小虾 and back on 小鱼.
        assertFalse(row("小虾").findViewById(R.id.item_baby_tv_default).isShown());
        assertTrue(row("小鱼").findViewById(R.id.item_baby_tv_default).isShown());
    }
}
