package com.bellemex.ylt.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.activity.ACT_HomePage;

import java.lang.reflect.Method;
import java.util.List;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.bellemex.ylt.activity.ACT_OrderTest.booking;

/** FRA_Order: the bookings tab Home shows for a new intent with type 0 (nothing sends it today). */
@RunWith(RobolectricTestRunner.class)
public class FRA_OrderTest {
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

    private List<String> orders() {
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof FRA_Order) {
                return AppHost.texts(f.getView());
            }
        }
        throw new AssertionError("no FRA_Order");
    }

    @Test
    public void eachTabListsBookingsOfItsStatus() throws Exception {
        booking(backend, "ap1", 0, "2030-01-01 10:00");
        booking(backend, "ap2", 2, "2024-05-02 10:00");
        Activity home = host.launch();
        assertTrue(home instanceof ACT_HomePage);
        Method m = ACT_HomePage.class.getDeclaredMethod("onNewIntent", Intent.class);
        m.setAccessible(true);
        m.invoke(home, new Intent(home, ACT_HomePage.class).putExtra("type", 0));
        host.settle();
        assertTrue(orders().contains("预约时间：2030-01-01 10:00"));
        assertTrue(orders().contains("预约时间：2024-05-02 10:00"));

        host.tap("已预约");
        assertTrue(orders().contains("预约时间：2030-01-01 10:00"));
        assertFalse(orders().contains("预约时间：2024-05-02 10:00"));
        host.tap("已完成");
        assertTrue(orders().contains("预约时间：2024-05-02 10:00"));
        assertFalse(orders().contains("预约时间：2030-01-01 10:00"));
    }
}
