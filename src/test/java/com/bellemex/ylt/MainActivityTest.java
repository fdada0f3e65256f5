package com.bellemex.ylt;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MainActivity: the demo screen nothing starts, opened by its class; its socket is built but never connected. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheRingChartAndTheStyledText() throws Exception {
        AppHost host = new AppHost();
        // Opened directly by its class, since no other screen starts MainActivity.
        host.start(new Intent(host.app, MainActivity.class));
        host.settle();
        assertTrue(host.current().findViewById(R.id.ring_chard).isShown());
        TextView text = host.current().findViewById(R.id.text_view);
        assertTrue(text.isShown());
        // Only a substring is checked, so styling around the phrase can change without failing
        // this test.
        assertTrue(text.getText().toString().contains("我对你爱爱爱爱不完"));
        // 像截图那样把整屏画出来：圆环的 onDraw 按颜色段分 270 度
        host.screenshot(java.io.File.createTempFile("main", ".png").getPath());
    }
}
