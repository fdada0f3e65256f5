package com.bellemex.ylt.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.pojo.AppointmentServeListEntity;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 20: the booking confirmation links to the shop and to the booking. */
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
        // as ACT_ShopAppointment passes the booking the server made
        AppointmentServeListEntity.ListEntity made = ACT_OrderTest.booking(backend, "ap1", 0, "2030-01-01 10:00")
                .toJavaObject(AppointmentServeListEntity.ListEntity.class);
        host.start(new Intent(host.app, ACT_AppointmentSuccess.class).putExtra("entity", made));
        host.settle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theShopNameOpensTheShop() {
        host.click(R.id.shop_name_tv);
        assertTrue(host.current() instanceof ACT_ShopDetail);
        assertTrue(AppHost.texts(host.current().getWindow().getDecorView()).contains("上海市黄浦区人民大道100号"));
    }

    @Test
    public void seeOrderOpensTheBooking() {
        host.tap("查看订单");
        assertTrue(host.current() instanceof ACT_OrderDetail);
        assertTrue(host.texts().contains("YYap1"));
    }
}
