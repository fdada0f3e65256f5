/*
 * Checks the signed-in user's coupon list, which is split into state tabs, and the path from a
 * coupon's detail to one of the shops it applies in. Setup seeds three user coupons and moves one
 * ticket's end date into the past. It then opens the list from the 我的 tab. The tests read each
 * tab's page by finding the fragment behind it and searching its view tree for an exact text.
 */
package com.bellemex.ylt.activity.coupons;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_ShopDetail;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My coupons by state, a coupon's detail with the shops it applies in, and on to a shop. */
@RunWith(RobolectricTestRunner.class)
public class ACT_MyCouponsTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.signIn(backend, "13800138000");
        // uc1 (k3) and uc3 (k2) both have status "0", but k2's end date is then moved into the
        // past. That should leave only uc1 on page 0 and send uc3 to page 2, the tab for ended
        // coupons.
        mine("uc1", "k3", "0");
        mine("uc2", "k1", "1");
        mine("uc3", "k2", "0");
        backend.table("coupons").getJSONObject(1).put("endDate", 1704153600000L); // k2 ended in 2024
        host.launch();
        host.tap("我的");
        host.click(R.id.ll_coupon);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aCouponsDetailListsTheShopsItAppliesInAndOpensOne() {
        assertTrue(host.current() instanceof ACT_MyCoupons);
        // The first 查看详情>> found belongs to the coupon on page 0, so the detail opened is 修复满减券's.
        assertTrue(onPage(0, "修复满减券"));
        host.tap("查看详情>>");
        assertTrue(host.current() instanceof ACT_CouponDetail);
        assertNotNull(host.find("满300.0可用"));
        // A shop the coupon does not apply in must be absent from its detail.
        assertNull(host.find("婴联邦婴儿游泳馆(人民广场店)"));
        host.tap("婴联邦产后康复中心(静安店)");
        assertTrue(host.current() instanceof ACT_ShopDetail);
        assertTrue(AppHost.texts(host.current().getWindow().getDecorView()).contains("上海市静安区南京西路1266号"));
    }

    @Test
    public void eachTabListsTheCouponsInItsState() {
        // k1 (status "1") and k2 (ended) must not leak into page 0 while appearing on pages 1 and
        // 2.
        assertFalse(onPage(0, "新人满减券"));
        assertFalse(onPage(0, "新人游泳体验券"));
        assertTrue(onPage(1, "新人满减券"));
        assertTrue(onPage(2, "新人游泳体验券"));
    }

    private void mine(String id, String ticket, String status) {
        backend.table("userCoupons").add(new JSONObject().fluentPut("id", id).fluentPut("userId", "u10001").fluentPut("ticketId", ticket).fluentPut("status", status));
    }

    /** Whether the tab's page of coupons shows this text. */
    private boolean onPage(int page, String text) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>".
        // This only works for a page the pager has already created; an unmade page gives a null
        // fragment and a NullPointerException.
        View v = ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.coupon_vp + ":" + page).getView();
        return has(v, text);
    }

    /**
     * Depth-first search over the view tree for a TextView whose text equals the given string
     * exactly. contentEquals compares by content, so styled or spannable text still matches. A
     * partial match does not count.
     */
    private static boolean has(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (has(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
