// Replacement for the Yonyou framework (com.yonyou.framework.library) for this app: swaps a target view for loading / empty / error views built in code.
package com.yonyou.framework.library.loading;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class VaryViewHelperController {

    private final View target;
    private View current;

    public VaryViewHelperController(View target) {
        this.target = target;
        this.current = target;
    }

    public void showLoading(String msg) {
        LinearLayout box = box();
        box.addView(new ProgressBar(target.getContext()));
        text(box, msg);
        show(box);
    }

    public void showEmpty(int imgResId, String msg) {
        LinearLayout box = box();
        image(box, imgResId);
        text(box, msg);
        show(box);
    }

    public void showError(String msg) {
        LinearLayout box = box();
        text(box, TextUtils.isEmpty(msg) ? "加载失败" : msg);
        show(box);
    }

    public void showNetworkError() {
        showError("网络不给力，请检查网络设置");
    }

    public void showEmptyWithRoundBtn(int imgResId, String msg, String btnText, int bgResId, View.OnClickListener l) {
        LinearLayout box = box();
        if (bgResId > 0) {
            box.setBackgroundResource(bgResId);
        }
        image(box, imgResId);
        text(box, msg);
        TextView btn = text(box, btnText);
        GradientDrawable round = new GradientDrawable();
        round.setCornerRadius(100);
        round.setStroke(2, Color.GRAY);
        btn.setBackground(round);
        int p = (int) (8 * target.getResources().getDisplayMetrics().density);
        btn.setPadding(p * 3, p, p * 3, p);
        btn.setOnClickListener(l);
        show(box);
    }

    public void restore() {
        show(target);
    }

    private LinearLayout box() {
        LinearLayout box = new LinearLayout(target.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        return box;
    }

    private void image(LinearLayout box, int resId) {
        if (resId > 0) {
            ImageView iv = new ImageView(box.getContext());
            iv.setImageResource(resId);
            box.addView(iv);
        }
    }

    private TextView text(LinearLayout box, String msg) {
        Context ctx = box.getContext();
        TextView tv = new TextView(ctx);
        tv.setText(msg);
        tv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        lp.topMargin = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        box.addView(tv, lp);
        return tv;
    }

    private void show(View v) {
        ViewGroup parent = (ViewGroup) current.getParent();
        if (v == current || parent == null) {
            return;
        }
        int index = parent.indexOfChild(current);
        parent.removeViewAt(index);
        parent.addView(v, index, target.getLayoutParams());
        current = v;
    }
}
