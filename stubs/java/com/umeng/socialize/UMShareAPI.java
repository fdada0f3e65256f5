// Stand-in for Umeng share (not served): share entry point; UMConfigure.init (umeng common) calls init(Context, String)
// by reflection, as with the real SDK, which sets ContextUtil's context.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.utils.ContextUtil;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    /**
     * Ignores the context, unlike Umeng, which keeps it.
     */
    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    private static void init(Context context, String appKey) {
        ContextUtil.setContext(context.getApplicationContext());
    }

    /** Share results are answered at once by ShareAction: nothing comes back through activities. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
