/*
 * Tests the checks made before a height/weight record is saved. setUp signs in, then goes 健康 →
 * 身高体重. It calls goAddRecord on the JavaScript interface registered as "android" on the curve
 * WebView, as the page would, and settles to reach the form. The backend's babyRecords table
 * starts with two records; index 1 is dated 2024-04-30 with height 72.5. The tests count and read
 * these after each save.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** The rules of saving a height/weight record (Record → 身高体重 → the curve page's add → ACT_AddGrowRecord). */
@RunWith(RobolectricTestRunner.class)
public class ACT_AddGrowRecordTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        // signIn runs before launch, so the app starts already logged in.
        host.signIn(backend, "13800138000");
        host.launch();
        host.tap("健康");
        host.tap("身高体重");
        // the curve page (H5) calls its bridge's goAddRecord
        Object page = shadowOf((WebView) host.current().findViewById(R.id.wb_curve)).getJavascriptInterface("android");
        // getMethod finds only public methods; setAccessible lets the call go through even when
        // the bridge's class is not public.
        Method add = page.getClass().getMethod("goAddRecord");
        add.setAccessible(true);
        add.invoke(page);
        // settle lets the activity opened by the bridge come up before the tests look for its
        // views.
        host.settle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void fill(String date, String height, String weight) {
        ((TextView) host.current().findViewById(R.id.tv_date)).setText(date);
        ((TextView) host.current().findViewById(R.id.et_add_height)).setText(height);
        ((TextView) host.current().findViewById(R.id.et_add_weight)).setText(weight);
        // Each field's text is set directly, with no date picker, and then 保存 runs the checks.
        host.tap("保存");
    }

    @Test
    public void outOfRangeValuesAreSavedOnlyWhenConfirmed() {
        // Height 60 raises the 身高偏低 warning. 取消 leaves 2 records. A second 保存 on the form, then 保存
        // in the warning, stores the record as the third, at index 2.
        fill("2024-09-18", "60", "9.8");
        assertNotNull(host.find("身高偏低"));
        host.tap("取消");
        assertEquals(2, backend.table("babyRecords").size());
        host.tap("保存");
        host.tap("保存");
        assertEquals(3, backend.table("babyRecords").size());
        assertEquals("60", backend.table("babyRecords").getJSONObject(2).getString("height"));
        assertTrue(host.current() instanceof ACT_GrowUpRecord);
    }

    @Test
    public void aDateWithARecordIsOverwrittenOnlyWhenConfirmed() {
        // 2024-04-30 already has the record at index 1 with height 72.5. It stays unchanged until
        // 覆盖; after that the count stays 2 and the height becomes 73.
        fill("2024-04-30", "73", "8.8");
        assertEquals("72.5", backend.table("babyRecords").getJSONObject(1).getString("height"));
        host.tap("覆盖");
        assertEquals(2, backend.table("babyRecords").size());
        assertEquals("73", backend.table("babyRecords").getJSONObject(1).getString("height"));
    }

    @Test
    public void aRecordWithoutWeightIsRefusedAndTheTimelineStillShows() {
        // An empty weight is refused with a toast and nothing is stored.
        fill("2024-09-18", "76", "");
        assertEquals("请输入正确的身高和体重", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.table("babyRecords").size());
        host.back();
        host.back();
        // the timeline reloads when its tab shows again
        host.tap("游泳");
        // The existing record with height 72.5 must still be listed after switching away from 记录
        // and back.
        host.tap("记录");
        assertNotNull(host.find("72.5"));
    }
}
