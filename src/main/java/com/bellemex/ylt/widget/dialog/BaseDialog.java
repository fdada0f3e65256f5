/*
 * Base for app dialogs: a subclass supplies a layout id and an initView step, and onCreate runs
 * them in that order. It registers itself as its own show and dismiss listener, centers its window
 * on each show, and notifies an optional OnOpearListener after showing and after dismissing.
 * Helpers hide or show the soft keyboard and start an activity by class.
 */
package com.bellemex.ylt.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bellemex.ylt.R;

public abstract class BaseDialog extends Dialog implements DialogInterface.OnShowListener,
        DialogInterface.OnDismissListener {
    public Context context;

    private OnOpearListener onOpearListener;

    public BaseDialog(Context context) {
        this(context, R.style.DialogTheme);
    }

    /**
     * 加主题
     */
    public BaseDialog(Context context, int resId) {
        // The context is kept for the keyboard helpers. Back-key and outside-tap cancelling are on
        // by default, and a subclass constructor may turn them off.
        super(context, resId);

        this.context = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Dialog keeps one listener of each kind, so calling setOnShowListener or
        // setOnDismissListener elsewhere would replace these subclass hooks.
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, or its findViewById calls would find no views.
        setContentView(getContentViewId());

        initView();
    }

    protected abstract void initView();

    protected abstract int getContentViewId();

    @Override
    public void show() {
        Log.e("xx", "show");
        getWindow().setGravity(Gravity.CENTER);
        super.show();

        // Runs after super.show, so the window is already showing when the listener is called.
        if (onOpearListener != null) {//注意判空活动invoked on a null object reference
            onOpearListener.showListener();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Log.e("xx", "dismiss");
        // Also runs after super.dismiss; an unset listener is skipped.
        if (onOpearListener != null) {
            onOpearListener.dismissListener();
        }
    }

    protected void toast(String content) {
    }

    public void startActivity(Class activityClass) {
        Intent intent = new Intent(getContext(), activityClass);
        getContext().startActivity(intent);
    }

    public void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so it does not depend on which view has focus.
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public void showInput(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public interface OnOpearListener {
        void showListener();

        void dismissListener();
    }

    public void setOnOpearListener(OnOpearListener onOpearListener) {
        this.onOpearListener = onOpearListener;
    }
}
