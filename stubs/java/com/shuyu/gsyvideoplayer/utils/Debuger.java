// Stand-in for GSYVideoPlayer (not served): debug log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    /**
     * Always logs; the library only logs after Debuger.enable().
     */
    public static void printfError(String tag, String log) {
        Log.e(tag, log);
    }
}
