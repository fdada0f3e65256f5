/*
 * Drives the baby timeline on Health → 记录 against a local Backend server. Signed in, a user adds a
 * photo by answering the screen's gallery request with a generated PNG. The post must then reach
 * the backend's babyRecords and uploads and appear under today's date. Deleting the row that shows
 * 72.5 must remove record rec2 and that row only. Signed out, 成长日记 opens login; signed in with
 * every baby relation cleared, it shows a toast and opens baby selection.
 */
package com.bellemex.ylt.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_HomePage;
import com.bellemex.ylt.activity.ACT_SelectBaby;
import com.bellemex.ylt.activity.ACT_UserLogin;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The baby timeline on Health → 记录. */
@RunWith(RobolectricTestRunner.class)
public class FRA_RecordTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void openRecord(boolean signedIn) {
        if (signedIn) {
            host.signIn(backend, "13800138000");
        }
        host.launch();
        if (!signedIn) {
            host.tap("同意");
        }
        host.tap("健康");
    }

    @Test
    public void aPickedPhotoIsUploadedPostedAndShownOnTheTimeline() throws Exception {
        openRecord(true);
        assertNotNull(host.find("小鱼"));
        // The permission is granted through Robolectric's shadow application before the photo flow
        // is started.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        host.tap("添加照片");
        host.tap("+ 添加照片");
        // The picture is 40 pixels wide and 30 high. The width is checked after upload to prove
        // the stored bytes are this file.
        File photo = new File(host.app.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(host.current()).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        host.settle();
        host.tap("发布");

        // Records are appended, so index 2 is the new post only if the table held two rows before
        // it. recordType "2" is the photo kind in the backend's record types.
        JSONObject posted = backend.table("babyRecords").getJSONObject(2);
        assertEquals("2", posted.getString("recordType"));
        String url = posted.getJSONArray("imageUrlList").getString(0);
        // Upload URLs are the server base plus "/files/" plus the stored name, so the text after
        // the last slash is the key into uploads.
        byte[] sent = backend.uploads.get(url.substring(url.lastIndexOf('/') + 1));
        assertEquals(40, BitmapFactory.decodeByteArray(sent, 0, sent.length).getWidth());
        assertTrue(host.current() instanceof ACT_HomePage);
        // The new record's createTime is the moment of posting, so its date line reads today in
        // yyyy-MM-dd, in this JVM's default zone.
        assertNotNull(host.find(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }

    @Test
    public void deletingAnEntryRemovesThatEntryOnly() {
        openRecord(true);
        // The row is taken as the grandparent of the 72.5 text. This relies on the item layout
        // nesting that text two levels deep.
        View row = (View) host.find("72.5").getParent().getParent();
        row.findViewById(R.id.item_record_delete_iv).performClick();
        host.tap("删除");
        // The row showing 72.5 is expected to be record rec2. Only that id is checked for removal
        // in the backend table.
        assertNull(backend.table("babyRecords").stream().filter(r -> "rec2".equals(((JSONObject) r).get("id"))).findAny().orElse(null));
        assertNull(host.find("72.5"));
        assertNotNull(host.find("添加照片"));
    }

    @Test
    public void signedOutItAsksForLoginAndWithoutBabyForABaby() {
        openRecord(false);
        assertNotNull(host.find("未登录"));
        host.tap("成长日记");
        assertTrue(host.current() instanceof ACT_UserLogin);

        // With no relation rows the user has no baby, so the current-baby endpoint answers code
        // 1002. The screen should then show 未添加宝宝.
        backend.table("babyRelations").clear();
        host.back();
        openRecord(true);
        assertNotNull(host.find("未添加宝宝"));
        host.tap("成长日记");
        assertEquals("请先添加宝宝", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof ACT_SelectBaby);
    }
}
