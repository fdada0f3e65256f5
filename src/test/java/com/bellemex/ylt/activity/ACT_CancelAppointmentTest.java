/*
 * Tests cancelling a booking. setUp signs in, creates booking ap1 through ACT_OrderTest.booking,
 * then goes Me → 我的订单 → the booking's detail → 取消预约 and asserts that the cancel screen is open.
 * Each test reads the same booking JSONObject afterwards, so the assertions depend on the backend
 * changing that row in place. The three cases are a listed reason, 其它 with a typed reason, and no
 * reason chosen.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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

/** Cancelling a booking from its detail, with a reason. */
@RunWith(RobolectricTestRunner.class)
public class ACT_CancelAppointmentTest {
    private Backend backend;
    private AppHost host;
    private JSONObject booking;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.signIn(backend, "13800138000");
        // The returned row is kept so that later status and memberRemark checks can see what the
        // app sent; its starting status 0 is what withoutAReasonNothingIsCancelled expects to be
        // unchanged.
        booking = ACT_OrderTest.booking(backend, "ap1", 0, "2030-01-01 10:00");
        host.launch();
        host.tap("我的");
        host.tap("我的订单");
        host.tap("预约时间：2030-01-01 10:00");
        host.tap("取消预约");
        assertTrue(host.current() instanceof ACT_CancelAppointment);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aChosenReasonCancelsTheBookingAndIsSent() {
        host.tap("联系不上商家");
        host.tap("确认取消");
        // A cancel is expected to store status 3 and to put the chosen reason's label into
        // memberRemark.
        assertEquals(3, booking.getIntValue("status"));
        assertEquals("联系不上商家", booking.getString("memberRemark"));
        // After cancelling, the app returns to the detail page, which now shows 预约已取消.
        assertTrue(host.current() instanceof ACT_OrderDetail);
        assertTrue(host.texts().contains("预约已取消"));
    }

    @Test
    public void otherNeedsTheReasonTyped() {
        host.tap("其它");
        host.tap("确认取消");
        // When 其它 is chosen and edit_cause is empty, the app only shows a toast. Once text has
        // been typed, that text is sent instead of the label.
        assertEquals("请输入其它原因", ShadowToast.getTextOfLatestToast());
        ((TextView) host.current().findViewById(R.id.edit_cause)).setText("临时出差");
        host.tap("确认取消");
        assertEquals("临时出差", booking.getString("memberRemark"));
    }

    @Test
    public void withoutAReasonNothingIsCancelled() {
        host.tap("确认取消");
        // Confirming with no reason picked only shows a toast, and status stays 0.
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        assertEquals(0, booking.getIntValue("status"));
    }
}
