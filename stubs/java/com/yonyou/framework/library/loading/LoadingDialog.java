// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: modal loading dialog built in code.
package com.yonyou.framework.library.loading;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends Dialog {

    private final TextView message;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int p = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(p, p, p, p);
        box.addView(new ProgressBar(context));
        message = new TextView(context);
        box.addView(message);
        setContentView(box);
        setCanceledOnTouchOutside(false);
    }

    public void show(String msg) {
        message.setText(msg);
        message.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        if (!isShowing()) {
            show();
        }
    }
}
