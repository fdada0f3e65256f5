/*
 * Tests adding and editing babies on ACT_EditBabyInfo. The editor is reached from the health tab's
 * 添加宝宝, from the baby list's add button, from the family circle, and by tapping the current baby's
 * name. set() writes text straight into a view of the current activity, and relation() picks a row
 * from the relation dialog. Each test checks the babies and babyRelations tables and the screen
 * the app lands on after saving.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.*;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a baby (Record, the baby list or 亲友团 → 添加宝宝 → ACT_SelectBaby → ACT_EditBabyInfo) and editing one. */
@RunWith(RobolectricTestRunner.class)
public class ACT_EditBabyInfoTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.signIn(backend, "13800138000");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Writes directly into the view and skips any picker. For tv_birthday this means the save step
     * reads the birthday from the view's text.
     */
    private void set(int id, String text) {
        ((TextView) host.current().findViewById(id)).setText(text);
    }

    /** Opens the relation list and picks this row (0 妈妈, 1 爸爸). */
    private void relation(int row) {
        // Clicking tv_relate opens an AlertDialog; performItemClick passes the row as both
        // position and id to select it.
        host.click(R.id.tv_relate);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, row, row);
    }

    @Test
    public void aNewBabyIsSavedWithItsRelationAndShownOnTheRecord() {
        // Relations are cleared, so the new baby's relation becomes index 0. The babies table
        // keeps its first row.
        backend.table("babyRelations").clear();
        host.launch();
        host.tap("健康");
        host.tap("添加宝宝");
        // Choosing 女宝宝 is expected to be stored as gender "1".
        host.tap("女宝宝");
        set(R.id.input_name_et, "小虾");
        host.current().findViewById(R.id.tv_birthday).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so (2024, 0, 15) is 15 January 2024, saved as
        // "2024-01-15".
        date.updateDate(2024, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Row 1 is 爸爸, which is checked on the stored relation.
        relation(1);
        host.tap("保存");

        // Index 1, because the existing baby stays at index 0.
        JSONObject baby = backend.table("babies").getJSONObject(1);
        assertEquals("小虾", baby.getString("name"));
        assertEquals("1", baby.getString("gender"));
        assertEquals("2024-01-15", baby.getString("birthDay"));
        assertEquals("爸爸", backend.table("babyRelations").getJSONObject(0).getString("relationshipName"));
        assertTrue(host.current() instanceof ACT_HomePage);
        assertNotNull(host.find("小虾"));
    }

    @Test
    public void fromTheBabyListNothingIsSentUntilCompleteThenTheBabyIsListedThere() {
        host.launch();
        host.tap("健康");
        host.click(R.id.record_title_babylist_iv);
        host.click(R.id.include_iv_right);
        host.tap("男宝宝");
        host.tap("保存");
        // Save checks the name, then the birthday, then the relation, and shows a toast for the
        // first one missing.
        assertEquals("请输入宝宝姓名", ShadowToast.getTextOfLatestToast());
        set(R.id.input_name_et, "小虾");
        host.tap("保存");
        assertEquals("请选择宝宝生日", ShadowToast.getTextOfLatestToast());
        set(R.id.tv_birthday, "2024-01-15");
        host.tap("保存");
        assertEquals("请选择与宝宝的关系", ShadowToast.getTextOfLatestToast());
        // None of the refused saves reached the backend, so only the existing baby is there.
        assertEquals(1, backend.table("babies").size());

        relation(1);
        host.tap("保存");
        assertEquals(2, backend.table("babies").size());
        // When the editor is opened from the baby list, saving returns to ACT_SwitchBaby, which
        // must list the new baby.
        assertTrue(host.current() instanceof ACT_SwitchBaby);
        assertTrue(AppHost.texts(host.current().getWindow().getDecorView()).contains("小虾"));
    }

    @Test
    public void aBabyAddedFromTheFamilyCircleIsShownThere() {
        // With no relations left, 小虾's relation is the only one when the family circle shows
        // again.
        backend.table("babyRelations").clear();
        host.launch();
        host.tap("我的");
        host.tap("亲友团");
        host.tap("添加宝宝");
        host.tap("女宝宝");
        set(R.id.input_name_et, "小虾");
        set(R.id.tv_birthday, "2024-01-15");
        relation(0);
        host.tap("保存");
        assertTrue(host.current() instanceof ACT_Family);
        assertNotNull(host.find("小虾的亲友团"));
    }

    @Test
    public void theAdminEditsTheCurrentBabyFromTheRecordHeader() {
        host.launch();
        host.tap("健康");
        // Tapping the current baby's name on the record header opens the same editor titled 编辑宝宝.
        host.tap("小鱼");
        assertNotNull(host.find("编辑宝宝"));
        set(R.id.input_name_et, "小鲸鱼");
        host.tap("保存");
        // Editing updates the existing row rather than adding one: there is still one baby, now
        // renamed.
        assertEquals(1, backend.table("babies").size());
        assertEquals("小鲸鱼", backend.table("babies").getJSONObject(0).getString("name"));
        assertNotNull(host.find("小鲸鱼"));
    }
}
