package com.bellemex.ylt;

import android.app.Activity;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app from its launcher in Robolectric, against the backend stand-in named by
 * -Dylt.server (one is started here when it is not given), taps the texts -Dylt.tap names (comma-separated,
 * in order), prints the screen shown and its texts, and writes target/start.png.
 * mvn -q test -Dtest=StartApp [-Dylt.server=http://127.0.0.1:8090] [-Dylt.tap=同意]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // An absent or empty ylt.server starts a Backend here; the property is set before the
        // AppHost is built, so the launched app uses it.
        if (System.getProperty("ylt.server", "").isEmpty()) {
            System.setProperty("ylt.server", new Backend().start(0).base());
        }
        AppHost host = new AppHost();
        host.launch();
        // "".split(",") gives one empty element, and "a,,b" gives an empty middle one; both are
        // skipped, so no -Dylt.tap means no taps.
        for (String text : System.getProperty("ylt.tap", "").split(",")) {
            if (!text.isEmpty()) {
                host.tap(text);
            }
        }
        // This is whatever screen the last tap left, not necessarily the launcher.
        Activity shown = host.current();
        System.out.println("screen: " + shown.getClass().getName());
        for (String text : host.texts()) {
            System.out.println("  " + text);
        }
        host.screenshot("target/start.png");
        System.out.println("picture: target/start.png");
    }
}
