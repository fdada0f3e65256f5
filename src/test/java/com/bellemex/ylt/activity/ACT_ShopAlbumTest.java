/*
 * Each test checks the shop album screen, reached from a shop's page opened as a guest in setUp.
 * The "check all" link lists the shop's photos, and one of them opens a full-size viewer that
 * shows its position. The first banner page opens the same activity as the store live page, with
 * its video view showing.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;
import com.bellemex.ylt.R;
import com.bellemex.ylt.widget.browseimg.JBrowseImgActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop's album and its store live page, from the shop's banner. */
@RunWith(RobolectricTestRunner.class)
public class ACT_ShopAlbumTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        // No sign-in happens; the album is reachable as a guest.
        ACT_ShopDetailTest.open(host, "婴联邦婴儿游泳馆(人民广场店)", false);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void checkAllShowsTheShopsPhotosAndOneOpensLarge() {
        host.tap("查看全部");
        assertTrue(host.current() instanceof ACT_ShopAlbum);
        assertTrue(host.texts().contains("商家相册"));
        RecyclerView album = host.current().findViewById(R.id.rv_album);
        // The list lays out one child per photo, so two children means two photos.
        assertEquals(2, album.getChildCount());

        // The second photo opens the viewer, whose counter reads position over total, 2/2.
        album.getChildAt(1).performClick();
        host.settle();
        assertTrue(host.current() instanceof JBrowseImgActivity);
        assertTrue(host.texts().contains("2/2"));
    }

    @Test
    public void theFirstBannerPhotoOpensTheStoreLivePage() {
        ViewGroup pager = ((ACT_ShopDetail) host.current()).shopDetailsBanner.getViewPager();
        // Child 0 of the banner's ViewPager is taken as its first photo.
        pager.getChildAt(0).performClick();
        host.settle();
        assertTrue(host.current() instanceof ACT_ShopAlbum);
        // The live page is titled with the shop's name, and its video view must be visible.
        assertTrue(AppHost.texts(host.current().getWindow().getDecorView()).contains("婴联邦婴儿游泳馆(人民广场店)"));
        assertTrue(host.texts().contains("门店相册"));
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.ec_video).getVisibility());
    }
}
