// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: base activity (MVP, ButterKnife, EventBus, loading views).
package com.yonyou.framework.library.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.bellemex.ylt.R;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.eventbus.EventCenter;
import com.yonyou.framework.library.loading.LoadingDialog;
import com.yonyou.framework.library.loading.VaryViewHelperController;
import com.yonyou.framework.library.mvp.impl.BasePresenter;
import com.yonyou.framework.library.view.BaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;

public abstract class BaseActivity<P extends BasePresenter> extends BaseAppCompatActivity implements BaseView {

    protected Activity mContext;
    protected P mPresenter;
    protected int mScreenWidth;
    protected VaryViewHelperController mVaryViewHelperController;
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handleMsg(msg);
        }
    };
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (toggleOverridePendingTransition()) {
            if (getOverridePendingTransitionMode() == TransitionMode.RIGHT) {
                overridePendingTransition(R.anim.yonyou_right_in, 0);
            } else if (getOverridePendingTransitionMode() == TransitionMode.BOTTOM) {
                overridePendingTransition(R.anim.yonyou_bottom_in, 0);
            }
        }
        super.onCreate(savedInstanceState);
        mContext = this;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        if (isApplyStatusBarTranslucency()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // made before the extras are read: ACT_ConfirmPayment calls its presenter in getBundleExtras
        mPresenter = createPresenter(getClass(), BaseActivity.class, this, this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }
        if (getContentViewLayoutID() != 0) {
            setContentView(getContentViewLayoutID());
        }
        ButterKnife.bind(this);
        if (getLoadingTargetView() != null) {
            mVaryViewHelperController = new VaryViewHelperController(getLoadingTargetView());
        }
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        initViewsAndEvents();
    }

    /** The presenter named by the first type argument (a BasePresenter) below base; null for raw subclasses. */
    @SuppressWarnings("unchecked")
    static <T extends BasePresenter> T createPresenter(Class<?> cls, Class<?> base, BaseView view, Context context) {
        for (Class<?> c = cls; c != null && c != base; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                for (Type a : ((ParameterizedType) t).getActualTypeArguments()) {
                    if (a instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) a)) {
                        try {
                            T p = (T) ((Class<?>) a).newInstance();
                            p.attachView(view, context);
                            return p;
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        if (toggleOverridePendingTransition()) {
            if (getOverridePendingTransitionMode() == TransitionMode.RIGHT) {
                overridePendingTransition(0, R.anim.yonyou_right_out);
            } else if (getOverridePendingTransitionMode() == TransitionMode.BOTTOM) {
                overridePendingTransition(0, R.anim.yonyou_bottom_out);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        mHandler.removeCallbacksAndMessages(null);
        dismissDialogLoad();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter eventCenter) {
        onEventComming(eventCenter);
    }

    protected abstract void getBundleExtras(Bundle extras);

    protected abstract int getContentViewLayoutID();

    protected abstract View getLoadingTargetView();

    protected abstract void initViewsAndEvents();

    protected abstract boolean isBindEventBusHere();

    protected abstract boolean isApplyStatusBarTranslucency();

    protected abstract boolean isApplyKitKatTranslucency();

    protected abstract boolean toggleOverridePendingTransition();

    protected abstract TransitionMode getOverridePendingTransitionMode();

    protected void onEventComming(EventCenter eventCenter) {
    }

    protected void handleMsg(Message msg) {
    }

    public String getCurrentScreenName() {
        return getClass().getSimpleName();
    }

    public boolean hasFragment() {
        return false;
    }

    protected void readyGo(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGo(Class<?> clazz, Intent intent) {
        startActivity(intent.setClass(this, clazz));
    }

    protected void readyGo(Intent intent) {
        startActivity(intent);
    }

    protected void readyGoThenKill(Class<?> clazz) {
        readyGo(clazz);
        finish();
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /** true: an empty view (image, text) over the loading target; false: the target again. */
    protected void toggleShowEmpty(boolean toggle, int imgResId, String msg) {
        if (mVaryViewHelperController == null) {
            return;
        }
        if (toggle) {
            mVaryViewHelperController.showEmpty(imgResId, msg);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    protected void toggleShowDialogLoading(String msg) {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show(msg);
    }

    protected void dismissDialogLoad() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected void setViewVisibility(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showBusinessError(ErrorBean error) {
    }

    @Override
    public void showError(String msg) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showError(msg);
        }
    }

    @Override
    public void showException(String msg) {
        showError(msg);
    }

    @Override
    public void showNetError() {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showNetworkError();
        }
    }

    @Override
    public void showLoading(String msg) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showLoading(msg);
        }
    }

    @Override
    public void hideLoading() {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.restore();
        }
    }

    @Override
    public void showDialogLoading(String msg) {
        toggleShowDialogLoading(msg);
    }

    @Override
    public void dismissDialogLoading() {
        dismissDialogLoad();
    }
}
