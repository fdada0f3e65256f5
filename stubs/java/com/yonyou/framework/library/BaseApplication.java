// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: base application.
package com.yonyou.framework.library;

import android.app.Application;

public class BaseApplication extends Application {

    public static BaseApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }
}
