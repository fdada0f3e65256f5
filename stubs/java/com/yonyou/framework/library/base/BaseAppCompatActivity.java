// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: base AppCompat activity (holds TransitionMode).
package com.yonyou.framework.library.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseAppCompatActivity extends AppCompatActivity {

    /** Open and close animation of an activity whose toggleOverridePendingTransition() is true. */
    public enum TransitionMode {
        RIGHT, BOTTOM
    }
}
