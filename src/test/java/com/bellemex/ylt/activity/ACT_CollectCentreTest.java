/*
 * Tests the favourites screen ACT_CollectCentre, reached either from the Me tab's collection count
 * or from a shop detail's more menu. The shop test favourites a shop first, then finds it in the
 * list and opens it again. The other two tests check the empty message and an article favourite
 * written straight into the collects table.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertTrue;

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

/** Favourites, reached from the Me tab and from a shop's "more" menu. */
@RunWith(RobolectricTestRunner.class)
public class ACT_CollectCentreTest {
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

    /** Me tab, then the favourites count. */
    private void openFavourites() {
        host.launch();
        host.tap("我的");
        host.click(R.id.ll_collection);
        assertTrue(host.current() instanceof ACT_CollectCentre);
    }

    @Test
    public void aFavouritedShopIsListedAndOpens() {
        ACT_ShopDetailTest.open(host, "婴联邦婴儿游泳馆(人民广场店)", false);
        // Favouriting the shop first means the list has an entry to show.
        host.click(R.id.shop_details_iv_collect);
        host.click(R.id.shop_details_iv_more);
        host.tap("我的收藏");
        assertTrue(host.current() instanceof ACT_CollectCentre);
        // The listed entry is recognised by the shop's address, read from every text in the
        // current window.
        assertTrue(AppHost.texts(host.current().getWindow().getDecorView()).contains("上海市黄浦区人民大道100号"));

        host.tap("婴联邦婴儿游泳馆(人民广场店)");
        assertTrue(host.current() instanceof ACT_ShopDetail);
        assertTrue(AppHost.texts(host.current().getWindow().getDecorView()).contains("婴联邦婴儿游泳馆(人民广场店)"));
    }

    @Test
    public void withNoFavouritesItSaysSo() {
        openFavourites();
        assertTrue(host.texts().contains("还没有收藏，快去收藏一波~"));
    }

    @Test
    public void favouriteArticlesAreUnderNews() {
        // The article favourite is placed directly in the backend: user u10001, message a2,
        // collectType "0", which the test expects to appear under the 资讯 tab with a2's title.
        JSONObject c = new JSONObject();
        c.put("userId", "u10001");
        c.put("messageId", "a2");
        c.put("collectType", "0");
        backend.table("collects").add(c);
        openFavourites();
        host.tap("资讯");
        assertTrue(host.texts().contains("产后42天，盆底修复正当时"));
    }
}
