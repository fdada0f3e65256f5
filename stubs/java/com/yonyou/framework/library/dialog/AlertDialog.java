// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: dialog over an app content layout, built by Builder.
package com.yonyou.framework.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

public class AlertDialog extends Dialog {

    AlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public <V extends View> V getView(int viewId) {
        return findViewById(viewId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public static class Builder {
        private final AlertDialog mDialog;

        public Builder(Context context) {
            mDialog = new AlertDialog(context);
        }

        /** Installs the layout at once, so later calls and the created dialog can find its views. */
        public Builder setContentView(int layoutId) {
            mDialog.setContentView(layoutId);
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            TextView tv = mDialog.getView(viewId);
            tv.setText(text);
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            mDialog.setOnClickListener(viewId, listener);
            return this;
        }

        /** Window size in px (or LayoutParams constants). */
        public Builder setWidthAndHeight(int width, int height) {
            mDialog.getWindow().setLayout(width, height);
            return this;
        }

        public Builder fullWidth() {
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mDialog.getWindow().getAttributes().height);
            return this;
        }

        /** At the bottom of the screen, sliding up when {@code isAnimation}. */
        public Builder fromBottom(boolean isAnimation) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            if (isAnimation) {
                mDialog.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
            }
            return this;
        }

        public Builder setCancelableOntheOutside(boolean cancel) {
            mDialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        public AlertDialog create() {
            return mDialog;
        }

        public AlertDialog show() {
            mDialog.show();
            return mDialog;
        }
    }
}
