/*
 * Each test drives Me's order list against a local Backend. The static booking helper writes a
 * full appointment row and is shared with the order detail and shop booking tests. The tests check
 * that every booking is listed, that the status tabs filter the list, and that an empty list shows
 * its notice. They also check that some rows of the Me page are not shown.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;

import java.util.List;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Me, my bookings, by status. */
@RunWith(RobolectricTestRunner.class)
public class ACT_OrderTest {
    private Backend backend;
    private AppHost host;

    /** A booking of the signed-in user at pool 101 (status 0 booked, 1 in progress, 2 done, 3 cancelled), as POST_ADD_APPOINTMENT keeps it. */
    public static JSONObject booking(Backend b, String id, int status, String time) {
        // In the format, %1$s reuses the id for both order codes, and the plain %d and %s go on
        // with the second and third arguments (status, then time). So "ap1" gives orderCode
        // "YYap1". fastjson accepts the single-quoted, unquoted-key text; status stays a number
        // because it is not quoted.
        JSONObject a = JSON.parseObject(String.format("{id:'%s',orderCode:'YY%1$s',orderCode2:'YY%1$s',userId:'u10001',status:%d,shopId:'101',"
                + "name:'婴联邦婴儿游泳馆(人民广场店)',address:'上海市黄浦区人民大道100号',fixPhone:'021-63210001',serviceId:'sv1',serviceName:'婴儿游泳',"
                + "cashCollection:'128',technicianId:'t1',technicianName:'王老师',appointmentTime:'%s',userName:'小鱼妈妈',userPhone:'13800138000',"
                + "gender:'女士',remark:'',createTime:'2024-05-01 10:00:00'}", id, status, time));
        // The row is added to the shared table and returned, so a caller can read or change it.
        b.table("appointments").add(a);
        return a;
    }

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

    /**
     * Reads every text in the current window, so each call sees the list as it is after the last
     * tap.
     */
    private List<String> screen() {
        return AppHost.texts(host.current().getWindow().getDecorView());
    }

    @Test
    public void allBookingsAreListedAndEachTabShowsItsStatus() {
        booking(backend, "ap1", 0, "2030-01-01 10:00");
        booking(backend, "ap2", 2, "2024-05-02 10:00");
        host.launch();
        host.tap("我的");
        // 我的页没有处理的行不显示
        assertNull(host.find("我的预约"));
        // None of these Me-page rows may appear, checked before the order list is opened.
        assertNull(host.find("我的秒杀"));
        assertNull(host.find("我的限时购"));
        host.tap("我的订单");
        assertTrue(host.current() instanceof ACT_Order);
        // With no tab chosen, both bookings are listed whatever their status.
        assertTrue(screen().contains("预约时间：2030-01-01 10:00"));
        assertTrue(screen().contains("预约时间：2024-05-02 10:00"));

        host.tap("进行中");
        // The in-progress tab drops the status 0 booking.
        assertFalse(screen().contains("预约时间：2030-01-01 10:00"));
        host.tap("已完成");
        // The done tab keeps only the status 2 booking.
        assertTrue(screen().contains("预约时间：2024-05-02 10:00"));
        assertFalse(screen().contains("预约时间：2030-01-01 10:00"));
    }

    @Test
    public void withNoBookingsItSaysSo() {
        host.launch();
        host.tap("我的");
        host.tap("我的订单");
        // No bookings were seeded, so the list falls back to its empty notice.
        assertTrue(screen().contains("您还没有下过订单哦，赶快去预约吧～"));
    }
}
