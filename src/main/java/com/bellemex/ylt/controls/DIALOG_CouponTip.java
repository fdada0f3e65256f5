/*
 * Full-screen popup that inflates a coupon tip layout over a translucent dark backdrop and closes
 * itself when its confirm button is tapped.
 */
package com.bellemex.ylt.controls;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bellemex.ylt.R;
import com.ruffian.library.widget.RTextView;

public class DIALOG_CouponTip extends PopupWindow {
    private LinearLayout rootLayout;
    private LinearLayout popLayout;
    private RTextView confirmButton;

    public DIALOG_CouponTip(Context context) {
        super(context);
        rootLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_coupon_tip,null);
        popLayout = (LinearLayout) rootLayout.findViewById(R.id.pop_layout);
        confirmButton = (RTextView) rootLayout.findViewById(R.id.confirm_button);
        setContentView(rootLayout);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // A focusable popup receives key input, so the back key can close it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // ARGB colour: alpha 0xb0 (176 of 255) over black gives the dimmed backdrop.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        // A no-op listener makes the view clickable, so taps on the backdrop and on the panel are
        // consumed and do nothing.
        rootLayout.setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(View v) {

            }
        });
        popLayout.setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(View v) {

            }
        });
        confirmButton.setOnClickListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Centres the full-screen window with zero offset; call it after construction.
     */
    public void show(){
        showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
    }
}
