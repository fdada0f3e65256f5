/*
 * Each test checks a booking's detail screen against a local Backend. detail seeds one booking
 * with a chosen status through ACT_OrderTest.booking and opens it from Me's order list. It returns
 * the texts of that screen's window. The tests check what a booked (status 0) or done (status 2)
 * booking shows, the rebook path and the link to the shop.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;

import java.util.List;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A booking's detail from my bookings, its QR code, its shop, and booking it again. */
@RunWith(RobolectricTestRunner.class)
public class ACT_OrderDetailTest {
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

    private List<String> detail(int status) {
        // The row is found by its time text, so the same time string must be used here and in the
        // tap below.
        ACT_OrderTest.booking(backend, "ap1", status, "2030-01-01 10:00");
        host.launch();
        host.tap("我的");
        host.tap("我的订单");
        host.tap("预约时间：2030-01-01 10:00");
        assertTrue(host.current() instanceof ACT_OrderDetail);
        // Texts are read from the detail activity's own decor view.
        return AppHost.texts(host.current().getWindow().getDecorView());
    }

    @Test
    public void aBookedOneShowsItsQrCodeAndCanBeCancelled() {
        List<String> shown = detail(0);
        assertTrue(shown.contains("预约成功"));
        // booking builds orderCode as "YY" plus the id, so "ap1" shows as YYap1.
        assertTrue(shown.contains("YYap1"));
        // The fixture's phone appears with its middle four digits masked.
        assertTrue(shown.contains("138****8000"));
        assertTrue(shown.contains("取消预约"));
        // The casts fail if no bitmap was set, so the QR code must really have been drawn into the
        // image view.
        assertNotNull(((BitmapDrawable) ((ImageView) host.current().findViewById(R.id.qr_code_iv)).getDrawable()).getBitmap());
    }

    @Test
    public void aDoneOneCanBeBookedAgainWithItsDetails() {
        // Only a done booking offers the rebook action asserted here.
        assertTrue(detail(2).contains("再次预约"));
        host.tap("再次预约");
        assertTrue(host.current() instanceof ACT_ShopAppointment);
        assertTrue(AppHost.texts(host.current().getWindow().getDecorView()).contains("婴儿游泳"));
        // The booking form is filled from the old booking: its user name, and its gender selects
        // the woman option.
        assertEquals("小鱼妈妈", ((TextView) host.current().findViewById(R.id.input_name_et)).getText().toString());
        assertTrue(host.current().findViewById(R.id.woman_select_tv).isSelected());
    }

    @Test
    public void theShopNameOpensTheShop() {
        detail(0);
        // The shop name is clickable and opens that shop's detail, which shows the shop's address.
        host.click(R.id.store_name_tv);
        assertTrue(host.current() instanceof ACT_ShopDetail);
        assertTrue(AppHost.texts(host.current().getWindow().getDecorView()).contains("上海市黄浦区人民大道100号"));
    }
}
