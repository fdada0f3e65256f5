// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: key-value store over one private SharedPreferences file.
package com.yonyou.framework.library.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharedPreferences {

    private static final String APP_ID_KEY = "application_id";
    private final SharedPreferences sp;

    public AppSharedPreferences(Context ctx) {
        sp = ctx.getSharedPreferences("app_shared_preferences", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** Clears everything, keeping appId under "application_id". */
    public void emptyDataWithoutAppId(String appId) {
        sp.edit().clear().putString(APP_ID_KEY, appId).apply();
    }
}
