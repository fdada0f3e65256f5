package com.bellemex.ylt;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MainActivity: the demo screen nothing starts, opened by its class; its socket is built but never connected. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
    public void showsTheRingChartAndTheStyledText() {
        host.start(new Intent(host.app, MainActivity.class));
        host.settle();
        assertTrue(host.current().findViewById(R.id.ring_chard).isShown());
        TextView text = host.current().findViewById(R.id.text_view);
        assertTrue(text.isShown());
        assertTrue(text.getText().toString().contains("我对你爱爱爱爱不完"));
    }
}
