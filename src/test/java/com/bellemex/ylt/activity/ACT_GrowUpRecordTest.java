/*
 * Tests growth records for baby b10001 on the health tab's 身高体重 page: the curve WebView, adding a
 * record from it, and a record's detail and deletion. The add path calls the page's JavaScript
 * bridge by reflection, as the web page would, then fills in the add screen and saves.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ljy.babyheight.BabyRecordDetailActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** Growth records (Record → 身高体重 → ACT_GrowUpRecord: curves, records, ACT_AddGrowRecord, detail). */
@RunWith(RobolectricTestRunner.class)
public class ACT_GrowUpRecordTest {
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
        host.tap("身高体重");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aRecordAddedFromTheCurvePageJoinsTheRecords() throws Exception {
        WebView curve = host.current().findViewById(R.id.wb_curve);
        // The curve page must be loaded for the current baby's height route.
        assertTrue(shadowOf(curve).getLastLoadedUrl().endsWith("?babyId=b10001#/childHeight"));
        // Fetches the object registered under "android" from the shadow WebView. setAccessible
        // lets the reflective call succeed even when the bridge's class is not public.
        Object page = shadowOf(curve).getJavascriptInterface("android");
        Method add = page.getClass().getMethod("goAddRecord");
        add.setAccessible(true);
        add.invoke(page);
        host.settle();
        ((TextView) host.current().findViewById(R.id.tv_date)).setText("2024-09-18");
        ((TextView) host.current().findViewById(R.id.et_add_height)).setText("76");
        ((TextView) host.current().findViewById(R.id.et_add_weight)).setText("9.8");
        host.tap("保存");

        // Index 2, because the two existing records (2024-04-30 and 2024-03-01) occupy 0 and 1.
        JSONObject added = backend.table("babyRecords").getJSONObject(2);
        assertEquals("76", added.getString("height"));
        assertTrue(host.current() instanceof ACT_GrowUpRecord);
        // 2024-09-18 is a Wednesday, so the list shows 星期三.
        assertNotNull(host.find("2024-09-18 星期三"));
        host.back();
        // Going back from the record list returns home, so the add screen did not stay on the
        // stack.
        assertTrue(host.current() instanceof ACT_HomePage);
    }

    @Test
    public void aRecordShowsItsEvaluationAndCanBeDeleted() {
        host.tap("记录");
        host.tap("2024-04-30 星期二");
        assertTrue(host.current() instanceof BabyRecordDetailActivity);
        assertNotNull(host.find("评价：+0.36"));
        host.back();
        ((View) host.find("2024-04-30 星期二").getParent()).findViewById(R.id.iv_more).performClick();
        // 删除 is tapped twice: first in the menu, then in the confirmation.
        host.tap("删除");
        host.tap("删除");
        assertEquals(1, backend.table("babyRecords").size());
        assertNull(host.find("2024-04-30 星期二"));
        assertNotNull(host.find("2024-03-01 星期五"));
    }
}
