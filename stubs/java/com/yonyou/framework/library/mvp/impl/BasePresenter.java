// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: base presenter.
package com.yonyou.framework.library.mvp.impl;

import android.content.Context;

import com.yonyou.framework.library.view.BaseView;

public abstract class BasePresenter<V extends BaseView> {

    protected V mView;
    protected Context mContext;

    /** Called by BaseActivity / BaseFragment right after creating the presenter. */
    public void attachView(V view, Context context) {
        mView = view;
        mContext = context;
    }
}
