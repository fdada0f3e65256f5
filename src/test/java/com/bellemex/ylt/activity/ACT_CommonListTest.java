/*
 * Tests ACT_CommonList, opened from a 更多 link on the home list. The list must show only care
 * centres and open one's detail, and it must load another page when scrolled to its end.
 * careCentres pads the backend with copies of a care-centre shop, and screen() collects every text
 * in the current window.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;

import backend.Backend;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home "more" opens the list of pools or care centres, then a shop. */
@RunWith(RobolectricTestRunner.class)
public class ACT_CommonListTest {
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

    /** Adds care centres (type 1) until there are n of them. */
    private void careCentres(int n) {
        // The shop at index 2 is the template. Copies get ids "3"+i and names 护理中心+i, and the loop
        // starts at 2 because two care centres are expected to exist already. For example, n=4
        // adds ids "32" and "33", and n=25 adds 23 copies.
        JSONObject model = backend.table("shops").getJSONObject(2);
        for (int i = 2; i < n; i++) {
            // Cloned so the put calls change the new row and leave the template row in the table
            // untouched.
            JSONObject s = (JSONObject) model.clone();
            s.put("id", "3" + i);
            s.put("shopName", "护理中心" + i);
            backend.table("shops").add(s);
        }
    }

    private List<String> screen() {
        return AppHost.texts(host.current().getWindow().getDecorView());
    }

    @Test
    public void careCentreMoreListsCareCentresAndOpensOne() {
        careCentres(4);
        host.launch();
        host.answerPermissions(false);
        host.scrollTo(R.id.rv_home, "更多");
        host.tap("更多");
        assertTrue(host.current() instanceof ACT_CommonList);
        List<String> shown = screen();
        assertTrue(shown.contains("母婴护理中心"));
        assertTrue(shown.contains("婴联邦月子会所(浦东店)"));
        // The swimming pool shop must not appear in the care-centre list.
        assertFalse(shown.contains("婴联邦婴儿游泳馆(人民广场店)"));

        host.tap("婴联邦月子会所(浦东店)");
        assertTrue(host.current() instanceof ACT_ShopDetail);
        assertTrue(screen().contains("上海市浦东新区世纪大道2000号"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        careCentres(25);
        host.launch();
        host.answerPermissions(false);
        host.scrollTo(R.id.rv_home, "更多");
        host.tap("更多");
        ACT_CommonList list = (ACT_CommonList) host.current();
        // Two adapter items are not shops, so 22 items means 20 shops, which is the first page.
        assertEquals(20, list.rvList.getAdapter().getItemCount() - 2);
        // Position 21 is the last item when there are 22 (indices 0 to 21).
        list.rvList.scrollToPosition(21);
        host.settle();
        // The next page is expected to be fetched from the idle-state callback, which is called by
        // hand here after the jump.
        list.rvList.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // the list comes to rest at its end
        host.settle();
        // 25 is the 20 shops from the first page plus the 5 remaining.
        assertEquals(25, list.rvList.getAdapter().getItemCount() - 2);
    }
}
