/*
 * Each test opens a recommended article from the Discover tab as a signed-in user and toggles its
 * collect mark against a local Backend. setUp leaves every test on the article list. The first
 * test reads the HTML handed to the article's WebView and collects it. The second test seeds a
 * collect row first, so the screen opens already marked, then removes the mark.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** An article from the Discover tab, read and collected. */
@RunWith(RobolectricTestRunner.class)
public class ACT_NewsDetailsTest {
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
        host.tap("资讯");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aRecommendedArticleShowsItsContentAndCanBeCollected() {
        host.tap("产后42天，盆底修复正当时");
        assertTrue(host.current() instanceof ACT_NewsDetails);
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so this checks
        // the body actually given to the view, not what it renders.
        String page = shadowOf(((ACT_NewsDetails) host.current()).webveiwNews).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("产后42天复查后即可开始盆底肌修复"));

        host.click(R.id.news_details_iv_collect);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The collect row names the article by messageId; collectType "0" marks an article, where
        // the shop page's heart writes "1".
        JSONObject c = backend.table("collects").getJSONObject(0);
        assertEquals("a2", c.getString("messageId"));
        assertEquals("0", c.getString("collectType"));
    }

    @Test
    public void aCollectedArticleCanBeUncollected() {
        // Seeding the row before the article opens makes the screen load it as collected, which
        // the selected icon then shows.
        JSONObject c = new JSONObject();
        c.put("userId", "u10001");
        c.put("messageId", "a2");
        c.put("collectType", "0");
        backend.table("collects").add(c);
        host.tap("产后42天，盆底修复正当时");
        assertTrue(host.current().findViewById(R.id.news_details_iv_collect).isSelected());
        host.click(R.id.news_details_iv_collect);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        // Uncollecting deletes the row instead of flagging it, so the table ends up empty.
        assertTrue(backend.table("collects").isEmpty());
    }
}
