/*
 * Tests the start flow: consent on ACT_AppStart, the SDKs that agreeing sets up, the update check
 * against the version the backend serves, and Home's four tabs. setUp only starts the backend and
 * builds AppHost. Each test first writes the server's version through serverVersion and only then
 * launches. With 1.0, the app's own version, no update is offered. 99.0 offers one, and a forced
 * one shows no 取消 and keeps the app on ACT_AppStart.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.fragment.FRA_Center;
import com.bellemex.ylt.fragment.FRA_Find;
import com.bellemex.ylt.fragment.FRA_Health;
import com.bellemex.ylt.fragment.FRA_Home;
import com.facebook.drawee.backends.pipeline.Fresco;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start, consent, update check, then Home with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class ACT_AppStartTest {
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

    @Test
    public void agreeingStartsTheSdksAndOpensHomeWithTheServersShopsAndEachTab() {
        // the server's version is the app's own (1.0): no update is offered
        serverVersion("1.0", false, "修复若干问题");
        host.launch();
        assertTrue(host.current() instanceof ACT_AppStart);
        assertNotNull(host.find("不同意"));

        host.tap("同意");
        // WeChat's API, Fresco and JPush are checked right after 同意, so agreeing is what sets each
        // of them up.
        assertNotNull(MyApplication.getWxApi());
        assertTrue(Fresco.hasBeenInitialized());
        assertFalse(JPushInterface.getRegistrationID(host.app).isEmpty());
        // The update text must be absent, since the server's 1.0 matches the app.
        assertNull(host.find("修复若干问题"));
        assertTrue(host.current() instanceof ACT_HomePage);
        host.answerPermissions(false); // Home asks for the location
        // Even with location denied, Home lists the first shop in the backend's shops table.
        assertNotNull(host.find(backend.table("shops").getJSONObject(0).getString("shopName")));
        assertShown(FRA_Home.class);

        host.tap("资讯");
        assertShown(FRA_Find.class);
        host.tap("健康");
        assertShown(FRA_Health.class);
        host.tap("我的");
        assertShown(FRA_Center.class);
        host.tap("首页");
        assertShown(FRA_Home.class);
    }

    @Test
    public void anOptionalUpdateCanBeDeclinedForHome() {
        serverVersion("99.0", false, "修复若干问题");

        host.launch();
        host.tap("同意");
        // With 99.0 the app stays on ACT_AppStart showing the update text, and only 取消 moves on to
        // Home.
        assertTrue(host.current() instanceof ACT_AppStart);
        assertNotNull(host.find("修复若干问题"));
        host.tap("取消");
        assertTrue(host.current() instanceof ACT_HomePage);
    }

    @Test
    public void aForcedUpdateCannotBeDeclined() {
        serverVersion("99.0", true, "必须更新");

        host.launch();
        host.tap("同意");
        assertNotNull(host.find("必须更新"));
        // A forced update offers no 取消, so the app cannot leave ACT_AppStart.
        assertNull(host.find("取消"));
        assertTrue(host.current() instanceof ACT_AppStart);
    }

    /** The version the server names as the latest ("appVersion" of the stand-in's data). */
    private void serverVersion(String version, boolean force, String updateInfo) {
        JSONObject v = new JSONObject();
        v.put("version", version);
        v.put("force", force);
        v.put("updateInfo", updateInfo);
        v.put("versionUrl", backend.base() + "/files/ylt.apk");
        // This must happen before launch, because the update check runs once 同意 is tapped.
        backend.db.put("appVersion", v);
    }

    /**
     * The current activity is cast to FragmentActivity, so this works on Home only. It checks the
     * first fragment of the given class: it must be visible and its root view VISIBLE. If no
     * fragment of that class has been added, it throws "not added".
     */
    private void assertShown(Class<? extends Fragment> cls) {
        Activity home = host.current();
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                assertTrue(cls.getSimpleName() + " hidden", f.isVisible());
                assertEquals(View.VISIBLE, f.getView().getVisibility());
                return;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not added");
    }
}
