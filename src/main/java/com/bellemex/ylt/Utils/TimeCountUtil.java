/*
 * Countdown for a resend-verification-code button. The caller starts it with start(). Each tick
 * locks the button and shows the remaining seconds in grey. When it finishes, the button is
 * clickable again with its resend text and blue color.
 */
package com.bellemex.ylt.Utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellemex.ylt.R;

// 获取验证码倒计时：计时中按钮不可点
public class TimeCountUtil extends CountDownTimer {
    private final Context mContext;
    private final TextView mButton;

    public TimeCountUtil(long millisInFuture, long countDownInterval, Context context, TextView button) {
        super(millisInFuture, countDownInterval);
        mContext = context;
        mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Set on every tick, so the button stays locked even if other code makes it clickable
        // during the countdown.
        mButton.setClickable(false);
        // Integer division drops the fraction, e.g. 59800 ms left shows "59s后重新获取".
        mButton.setText(millisUntilFinished / 1000 + "s后重新获取");
        mButton.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
    }

    @Override
    public void onFinish() {
        mButton.setClickable(true);
        mButton.setText("重新获取验证码");
        // Restores the clickable state and color that the ticks changed.
        mButton.setTextColor(ContextCompat.getColor(mContext, R.color.color_008ADE));
    }
}
