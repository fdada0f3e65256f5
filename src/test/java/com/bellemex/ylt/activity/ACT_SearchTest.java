/*
 * Each test drives search, opened from Home's search bar, against a local Backend. setUp signs in,
 * sets touch mode, launches and opens the search screen. search types a keyword and fires the
 * keyboard's search action. The tests cover a hot word and its booking shortcut, the news tab, a
 * search with no hits being kept in history, and an empty search being refused.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;

import java.util.List;

import backend.Backend;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search from Home's bar: hot words, shops with their services, articles, history. */
@RunWith(RobolectricTestRunner.class)
public class ACT_SearchTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        host.signIn(backend, "13800138000");
        // a finger on the screen, as on a phone: no view takes focus by itself
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        host.launch();
        // The bar is tapped by its hint text to open the search screen.
        host.tap("搜索门店、服务");
        assertTrue(host.current() instanceof ACT_Search);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private List<String> screen() {
        return AppHost.texts(host.current().getWindow().getDecorView());
    }

    /**
     * Sends IME_ACTION_SEARCH as the keyboard's search key would, then settles so the request and
     * list updates finish before the caller asserts.
     */
    private void search(String keyword) {
        EditText box = host.current().findViewById(R.id.et_search);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
    }

    @Test
    public void aHotWordFindsShopsWithThatServiceAndItsBookShortcut() {
        // A hot word lists only shops offering that service, with its price. The care centre does
        // not offer it, so it is absent.
        host.tap("婴儿抚触");
        List<String> shown = screen();
        assertTrue(shown.contains("婴联邦婴儿游泳馆(人民广场店)"));
        assertTrue(shown.contains("68.00"));
        assertFalse(shown.contains("婴联邦产后康复中心(静安店)"));

        // The shortcut opens the booking form with the searched service already shown.
        host.tap("去预约");
        assertTrue(host.current() instanceof ACT_ShopAppointment);
        assertTrue(screen().contains("婴儿抚触"));
    }

    @Test
    public void theNewsTabFindsArticlesThatOpen() {
        search("盆底");
        // The news tab lists matching articles with their category, and one of them opens its
        // detail.
        host.tap("资讯");
        assertTrue(screen().contains("产后康复"));
        host.tap("产后42天，盆底修复正当时");
        assertTrue(host.current() instanceof ACT_NewsDetails);
    }

    @Test
    public void aSearchWithNoHitSaysSoAndIsRemembered() {
        search("火星店");
        assertTrue(screen().contains("没有找到相关门店"));
        // Going back and reopening shows the no-hit keyword under history, so even a failed search
        // is remembered.
        host.back();
        host.tap("搜索门店、服务");
        assertTrue(screen().contains("历史搜索"));
        assertTrue(screen().contains("火星店"));
    }

    @Test
    public void anEmptySearchIsRefused() {
        // The empty text is refused with a toast.
        search("");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
    }
}
