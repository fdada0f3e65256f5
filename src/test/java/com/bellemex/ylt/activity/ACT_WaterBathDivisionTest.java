/*
 * Opens the shop page with location refused, taps the teacher 王老师, and checks that the profile
 * screen shows the name with the years of experience and the remarks.
 */
package com.bellemex.ylt.activity;

import static org.junit.Assert.assertTrue;

import com.bellemex.ylt.AppHost;
import com.bellemex.ylt.MyApplication;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A teacher on the shop's page opens the teacher's profile. */
@RunWith(RobolectricTestRunner.class)
public class ACT_WaterBathDivisionTest {
    private Backend backend;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("ylt.server", backend.base());
        MyApplication.api = null;
        host = new AppHost();
        ACT_ShopDetailTest.open(host, "婴联邦婴儿游泳馆(人民广场店)", false);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aTeacherShowsNameExperienceAndRemarks() {
        host.tap("王老师");
        assertTrue(host.current() instanceof ACT_WaterBathDivision);
        // The name and the years are joined by three spaces in one text, so the whole string must
        // match exactly.
        assertTrue(host.texts().contains("王老师   5年经验"));
        assertTrue(host.texts().contains("国家级婴儿游泳指导师"));
    }
}
