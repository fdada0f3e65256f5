/*
 * Each test drives booking from a shop's page against a local Backend. setUp signs in, opens the
 * pool shop and taps the book button. The static book and time helpers pick the service, tomorrow
 * at an hour and a name, then submit; other tests reuse them. The tests check the stored
 * appointment, that a technician already booked at that time is passed over, and that time and
 * service are required in order.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.DateUtils;

import java.util.ArrayList;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Booking from a shop's page: service, arrival time, name, then the booking with a free technician. */
@RunWith(RobolectricTestRunner.class)
public class ACT_ShopAppointmentTest {
    private Backend backend;
    private AppHost host;
    /**
     * Index 1 of get7date is taken as tomorrow. The value is computed once when the class loads,
     * and both the screen and the stored appointmentTime are compared with it.
     */
    private static final String tomorrow = DateUtils.get7date().get(1);

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.signIn(backend, "13800138000");
        ACT_ShopDetailTest.open(host, "婴联邦婴儿游泳馆(人民广场店)", false);
        host.tap("立即预约");
        assertTrue(host.current() instanceof ACT_ShopAppointment);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** On the booking screen: picks the service, tomorrow at 10:00 and a name, and books. */
    static void book(AppHost host) {
        host.click(R.id.select_service_item_ll);
        host.tap("婴儿游泳");
        host.tap("确定");
        // The service must be chosen first, because the time picker refuses to open without one.
        time(host, "10:00");
        // The chosen date and hour are shown joined by one space, matching the stored
        // appointmentTime.
        assertTrue(host.texts().contains(tomorrow + " 10:00"));
        ((TextView) host.current().findViewById(R.id.input_name_et)).setText("小鱼妈妈");
        host.tap("立即预约");
    }

    /** Picks tomorrow at the given hour as the arrival time. */
    static void time(AppHost host, String hour) {
        host.click(R.id.select_service_time_ll);
        // The day tab is tapped by its label from get7date1, at the same index 1 as tomorrow.
        host.tap(DateUtils.get7date1().get(1));
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            // Only the day page whose "position" argument is 1 is searched, so the hour is taken
            // from tomorrow's page.
            if (f.getArguments().getInt("position") == 1) {
                ArrayList<View> found = new ArrayList<>();
                f.getView().findViewsWithText(found, hour, View.FIND_VIEWS_WITH_TEXT);
                View v = found.get(0);
                // The matched text view may not be clickable itself, so this climbs the parents to
                // the first view with a click listener and clicks that.
                while (!v.hasOnClickListeners()) {
                    v = (View) v.getParent();
                }
                v.performClick();
            }
        }
        // Confirming closes the picker and writes the time onto the form.
        host.tap("确定");
    }

    @Test
    public void bookingCreatesTheAppointmentAndShowsIt() {
        book(host);
        assertTrue(host.current() instanceof ACT_AppointmentSuccess);
        assertTrue(AppHost.texts(host.current().getWindow().getDecorView()).contains("婴儿游泳"));
        JSONObject a = backend.table("appointments").getJSONObject(0);
        assertEquals("u10001", a.getString("userId"));
        assertEquals("sv1", a.getString("serviceId"));
        assertEquals(tomorrow + " 10:00", a.getString("appointmentTime"));
        assertEquals("13800138000", a.getString("userPhone"));
        assertEquals(0, a.getIntValue("status"));
    }

    @Test
    public void aBusyTechnicianIsPassedOverForAFreeOne() {
        // This row makes technician t1 busy tomorrow at 10:00 at shop 101.
        JSONObject busy = new JSONObject();
        busy.put("shopId", "101");
        busy.put("technicianId", "t1");
        busy.put("appointmentTime", tomorrow + " 10:00");
        busy.put("status", 0);
        backend.table("appointments").add(busy);
        host.click(R.id.select_service_item_ll);
        host.tap("婴儿游泳");
        host.tap("确定");
        // Technician t1 is picked for 11:00, and then book picks 10:00, when t1 is busy.
        time(host, "11:00");
        host.tap("王老师"); // free at 11:00, busy at 10:00
        book(host);
        assertTrue(AppHost.texts(host.current().getWindow().getDecorView()).contains("李老师"));
        // Row 0 is the busy seed, so the new booking is row 1, assigned to technician t2.
        assertEquals("t2", backend.table("appointments").getJSONObject(1).getString("technicianId"));
    }

    @Test
    public void aTimeNeedsAServiceFirstAndABookingNeedsATime() {
        // Asking for a time before a service stays on the form with a toast.
        host.click(R.id.select_service_time_ll);
        assertTrue(host.current() instanceof ACT_ShopAppointment);
        assertEquals("请先选择服务项目", ShadowToast.getTextOfLatestToast());

        // booking a cancelled one again (my bookings, from the shop's menu) brings its service but no time
        ACT_OrderTest.booking(backend, "ap1", 3, "2030-01-01 10:00");
        // From the shop page's menu, the cancelled booking's rebook action reopens the form with
        // its service but no time.
        host.back();
        host.click(R.id.shop_details_iv_more);
        host.tap("我的订单");
        host.tap("重新预约");
        assertTrue(host.current() instanceof ACT_ShopAppointment);
        host.tap("立即预约");
        assertTrue(host.current() instanceof ACT_ShopAppointment);
        assertEquals("请选择到店时间", ShadowToast.getTextOfLatestToast());
        // Submitting without a time is refused, and only the seeded booking remains.
        assertEquals(1, backend.table("appointments").size());
    }
}
