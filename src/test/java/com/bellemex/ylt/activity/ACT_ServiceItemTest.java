/*
 * Each test opens a service from a shop's page as a guest, through ACT_ShopDetailTest.open, and
 * checks what its screen shows. One pool service must show its content, its price and list price,
 * its booked count, its shop and the shop's other services. A care-centre service must show its
 * duration, effect, course steps, audience and cautions.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;

import java.util.List;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A service of a shop's page, with its content, prices, shop and other services. */
@RunWith(RobolectricTestRunner.class)
public class ACT_ServiceItemTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Home, the shop, then the service in its list. */
    private List<String> service(String shop, String name) {
        // No sign-in happens here, so the page is seen as a guest, with location refused.
        ACT_ShopDetailTest.open(host, shop, false);
        host.tap(name);
        assertTrue(host.current() instanceof ACT_ServiceItem);
        return AppHost.texts(host.current().getWindow().getDecorView());
    }

    @Test
    public void aPoolServiceShowsItsContentPricesShopAndOtherServices() {
        List<String> shown = service("婴联邦婴儿游泳馆(人民广场店)", "婴儿游泳");
        // Each expected text is passed as the assertion message, so a failure names the missing
        // one.
        for (String s : new String[]{"一对一婴儿游泳，含洗澡与抚触", "98.00", "¥128.00", "已预约36", "婴联邦婴儿游泳馆(人民广场店)",
                "游泳30分钟+抚触10分钟", "空腹或刚吃完奶不宜下水", "婴儿游泳10次卡", "婴儿抚触"}) {
            assertTrue(s, shown.contains(s));
        }
    }

    @Test
    public void aCareCentreServiceShowsItsCourse() {
        List<String> shown = service("婴联邦产后康复中心(静安店)", "盆底肌修复");
        for (String s : new String[]{"60分钟", "改善漏尿、松弛", "服务流程", "盆底评估", "10分钟", "修复治疗", "产后42天以上妈妈", "经期不宜"}) {
            assertTrue(s, shown.contains(s));
        }
        // The last label checked is part of the pool service's page but must not appear on a
        // care-centre service.
        assertFalse(shown.contains("服务内容"));
    }
}
