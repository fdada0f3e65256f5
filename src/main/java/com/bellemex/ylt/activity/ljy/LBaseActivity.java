/*
 * Gives fixed answers to BaseActivity's configuration hooks, so subclasses inherit them and
 * override only what differs; the presenter type P is passed through unchanged.
 */
package com.bellemex.ylt.activity.ljy;

import android.os.Bundle;

import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.mvp.impl.BasePresenter;

/**
 * 拼团、限时购等页面的基类：默认无事件总线、无转场动画、不读取 extras
 */
public abstract class LBaseActivity<P extends BasePresenter> extends BaseActivity<P> {

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Both translucency hooks return false; the subclasses shown here set the status bar colour
     * themselves in initViewsAndEvents.
     */
    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
