/*
 * Each test checks the message centre against a local Backend. setUp starts a fresh server, points
 * the app at it through the ylt.server system property, resets the static MyApplication.api and
 * makes a new AppHost. openMessages signs in, launches, opens the Me tab and taps the bell. The
 * tests then check the seeded list and its order, or the empty view when the notices table is
 * cleared first.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message list from Me's bell. */
@RunWith(RobolectricTestRunner.class)
public class ACT_MessageCenterTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // A new Backend is started for each test, so tables changed by one test never reach the
        // next; base() gives the address the app is told to use.
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Stopping here releases each test's server even when an assertion failed.
        backend.stop();
    }

    @Test
    public void theBellListsTheUsersMessagesNewestFirst() {
        openMessages();
        // The adapter count, not the visible rows, shows that exactly the two seeded notices of
        // this user were loaded.
        assertEquals(2, ((RecyclerView) host.current().findViewById(R.id.message_rlv)).getAdapter().getItemCount());
        assertNotNull(host.find("婴联邦五一活动开始啦，游泳次卡限时8折！"));
        // Newest first holds when the later timestamp's text comes before the earlier one in the
        // screen's text list.
        assertTrue(host.texts().indexOf("2024-05-01 09:00:00") < host.texts().indexOf("2024-04-12 15:02:00"));
    }

    @Test
    public void noMessagesShowsTheEmptyView() {
        // Clearing before openMessages means the screen's first load finds no rows at all.
        backend.table("notices").clear();
        openMessages();
        assertNotNull(host.find("暂无消息~"));
    }

    private void openMessages() {
        host.signIn(backend, "13800138000");
        host.launch();
        host.tap("我的");
        host.click(R.id.center_iv_message);
        assertTrue(host.current() instanceof ACT_MessageCenter);
    }
}
