/*
 * Tests the booking confirmation screen. setUp signs in and opens the shop 婴联邦婴儿游泳馆(人民广场店) through
 * ACT_ShopDetailTest.open. It taps 立即预约 and books through ACT_ShopAppointmentTest.book, so each
 * test starts on ACT_AppointmentSuccess. One test follows the shop name back to the shop's detail;
 * the other follows 查看订单 to the booking's detail.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertTrue;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The confirmation of a booking made from a shop links to the shop and to the booking. */
@RunWith(RobolectricTestRunner.class)
public class ACT_AppointmentSuccessTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.signIn(backend, "13800138000");
        ACT_ShopDetailTest.open(host, "婴联邦婴儿游泳馆(人民广场店)", false);
        host.tap("立即预约");
        ACT_ShopAppointmentTest.book(host);
        // This is asserted in setUp, so a failed booking fails here rather than at a later click.
        assertTrue(host.current() instanceof ACT_AppointmentSuccess);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theShopNameOpensTheShop() {
        host.click(R.id.shop_name_tv);
        assertTrue(host.current() instanceof ACT_ShopDetail);
        // The shop's address, read from all texts under the decor view, shows the right shop
        // opened.
        assertTrue(AppHost.texts(host.current().getWindow().getDecorView()).contains("上海市黄浦区人民大道100号"));
    }

    @Test
    public void seeOrderOpensTheBooking() {
        host.tap("查看订单");
        assertTrue(host.current() instanceof ACT_OrderDetail);
        // The expected order code is that of the backend's first appointment, the one just booked.
        assertTrue(host.texts().contains(backend.table("appointments").getJSONObject(0).getString("orderCode")));
    }
}
