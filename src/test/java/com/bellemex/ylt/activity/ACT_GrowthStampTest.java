/*
 * Tests the growth diary's photo albums. Photo records (recordType "2") are grouped by the month
 * of their createTime. An album opens ACT_PhotoBrowser titled with its month, and a photo opens
 * ACT_MultiBigPhotos showing its position within the album.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.*;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Growth stamps (Record → 成长日记 → ACT_GrowthStamp → ACT_PhotoBrowser → ACT_MultiBigPhotos). */
@RunWith(RobolectricTestRunner.class)
public class ACT_GrowthStampTest {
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

    private void open() {
        host.launch();
        host.tap("健康");
        host.tap("成长日记");
    }

    @Test
    public void albumsByMonthOpenTheirPhotosAndAPhotoBig() {
        // Shared JSON prefix that is left open, completed by each record's own fields.
        String p = "{\"babyId\":\"b10001\",\"userId\":\"u10001\",\"recordType\":\"2\",";
        // 1715000000000 ms falls in May 2024 and 1718000000000 in June 2024, giving one album per
        // month; May holds two images and June one.
        backend.table("babyRecords").add(JSON.parseObject(p + "\"id\":\"p1\",\"createTime\":1715000000000,\"imageUrlList\":[\"http://img/a.png\",\"http://img/b.png\"]}"));
        backend.table("babyRecords").add(JSON.parseObject(p + "\"id\":\"p2\",\"createTime\":1718000000000,\"imageUrlList\":[\"http://img/c.png\"]}"));
        open();
        assertNotNull(host.find("2024-06"));
        // Matches the photo count of the May album, which has two images.
        assertNotNull(host.find("共有2张照片"));
        host.tap("2024-05");
        assertTrue(host.current() instanceof ACT_PhotoBrowser);
        assertEquals("2024-05", ((Toolbar) host.current().findViewById(R.id.toolbar)).getTitle().toString());
        host.current().findViewById(R.id.item_photobrowser_pic).performClick();
        host.settle();
        assertTrue(host.current() instanceof ACT_MultiBigPhotos);
        // 1/2 means the first of May's two photos.
        assertNotNull(host.find("1/2"));
    }

    @Test
    public void withoutPhotosTheAlbumSaysSo() {
        open();
        assertTrue(host.current() instanceof ACT_GrowthStamp);
        assertNotNull(host.find("还没有照片哦"));
    }
}
