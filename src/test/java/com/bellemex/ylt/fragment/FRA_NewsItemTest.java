/*
 * Runs the Discover (资讯) tab under Robolectric against a local Backend server. After the recovery
 * category is clicked, the frame layout must list one known article title and must not list
 * another. Clicking that article's row must then bring ACT_NewsDetails to the front.
 */
package com.bellemex.ylt.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_NewsDetails;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Discover tab's category lists. */
@RunWith(RobolectricTestRunner.class)
public class FRA_NewsItemTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS choose a free port, and base() then reports the real one, so the app
        // is pointed at this run's server.
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aCategoryListsItsArticlesThatOpen() {
        AppHost host = new AppHost();
        host.launch();
        host.tap("同意");
        host.tap("资讯");
        host.click(R.id.rl_news_recovery);
        List<String> list = AppHost.texts(host.current().findViewById(R.id.fra_frame_layout));
        assertTrue(list.contains("产后42天，盆底修复正当时"));
        assertFalse(list.contains("宝宝几个月可以开始游泳？"));

        ArrayList<View> item = new ArrayList<>();
        host.current().findViewById(R.id.fra_frame_layout).findViewsWithText(item, "产后42天，盆底修复正当时", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any view whose text contains the string, ignoring case, so the
        // first match is used. The earlier contains check ensures the list is not empty.
        View v = item.get(0);
        // The matched view may be a text view inside the row, so the loop walks up to the nearest
        // ancestor that has a click listener. If there is none, the walk ends in a failed cast or
        // a null, and the test fails with an exception.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        host.settle();
        assertTrue(host.current() instanceof ACT_NewsDetails);
    }
}
