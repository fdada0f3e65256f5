/*
 * Shows a centred, modal consent popup about the user and privacy agreements, with two links into
 * ACT_UserProtocol and buttons to agree or decline. The constructor stores the callback and sets
 * the layout, and onViewCreated looks up the three views. Each showPopupWindow call then sets the
 * animations, blocks back and outside dismissal, wires the buttons and builds the styled text.
 * Agreeing sets isCheckClicked and dismisses, and onDismiss runs the callback only when that flag
 * is set. Declining finishes every activity instead of dismissing.
 */
package com.bellemex.ylt.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bellemex.ylt.R;
import com.bellemex.ylt.activity.ACT_UserProtocol;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class ProtocolDialog extends BasePopupWindow {
    private AppCompatTextView spvCancel;
    private AppCompatTextView spvCheck;
    private AppCompatTextView tvTip;
    /**
     * Tells a dismiss caused by agreeing apart from any other dismiss; nothing here sets it back
     * to false.
     */
    private boolean isCheckClicked = false;
    /**
     * Called from onDismiss after agreement, so it must be non-null by then.
     */
    private ClickCallBack clickCallBack;

    public ProtocolDialog(Context context, ClickCallBack clickCallBack) {
        super(context);
        this.clickCallBack = clickCallBack;
        setContentView(R.layout.dialog_protocol_user_provacy);

    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // The views are looked up here because the content view exists only after the base class
        // creates it, and initData relies on these fields.
        initView();
    }


    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Runs after the base show, so the animations, listeners and text are set again on every
        // show. It depends on onViewCreated having filled the view fields.
        initData();
    }

    private void initView() {
        spvCancel = findViewById(R.id.spv_cancel);
        spvCheck = findViewById(R.id.spv_check);
        tvTip = findViewById(R.id.tv_tip);
    }

    private void initData() {


        setShowAnimation(AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .withAlpha(AlphaConfig.IN)
                .toShow());

        setDismissAnimation(AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .withAlpha(AlphaConfig.OUT)
                .toDismiss());
        setPopupGravity(Gravity.CENTER);
        // Neither the back key nor a tap outside closes the popup, which leaves the two buttons as
        // the way out.
        setBackPressEnable(false);
        setOutSideDismiss(false);
        setOutSideTouchable(false);

        // Declining the protocol closes the whole app
        spvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not call dismiss, so onDismiss and the callback do not run on decline.
                ActivityUtils.finishAllActivities();
            }
        });

        spvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismiss() so that onDismiss, which checks it, sees the agreement.
                isCheckClicked = true;
                dismiss();
            }
        });


        // SpanUtils styles the most recently appended text, so each setForegroundColor or
        // setClickSpan applies to the append just before it.
        SpanUtils span = new SpanUtils()
                .append("欢迎您使用" + getContext().getString(R.string.app_name) + "！请您务必审慎阅读、充分理解“用户协议”和“隐私保护协议”各条款，包括但不限于：为了更好为您提供服务，我们需要手机你的设备标识、操作日志等信息用于分析、优化应用性能")
                .setForegroundColor(Color.GRAY);

        // Two line breaks leave a blank line between paragraphs.
        span.appendLine()
                .appendLine();

        span.append("您可阅读")
                .setForegroundColor(Color.GRAY)
                .append("《用户协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(getContext(), ACT_UserProtocol.class);
                        // The user-agreement link passes ENTER_TYPE 0 and the privacy link passes
                        // 1, so one activity serves both links.
                        intent.putExtra(ACT_UserProtocol.ENTER_TYPE, 0);
                        getContext().startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // linkColor must be set before super.updateDrawState, which copies it into
                        // the paint colour and underlines the link; bgColor gives the span a white
                        // background.
                        ds.linkColor = 0xff555555;
                        ds.bgColor = Color.WHITE;
                        super.updateDrawState(ds);
                    }

                })
                .append("与")
                .append("《隐私保护协议》")
                .setForegroundColor(0xcd0031)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {

                        Intent intent = new Intent(getContext(), ACT_UserProtocol.class);
                        intent.putExtra(ACT_UserProtocol.ENTER_TYPE, 1);
                        getContext().startActivity(intent);

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.linkColor = 0xff555555;
                        ds.bgColor = Color.WHITE;
                        super.updateDrawState(ds);
                    }
                })
                .append("了解详情")
                .setForegroundColor(Color.GRAY);


        span.appendLine().appendLine();
        span.append("如您同意，请点击“同意”开始接受我们的服务")
                .setForegroundColor(Color.GRAY);


        tvTip.setText(span.create());
        // LinkMovementMethod routes taps to the ClickableSpans; without it the links would render
        // but not respond.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // A dismiss from any path other than the agree button skips the callback.
        if (isCheckClicked) {
            clickCallBack.onClick();
        }
    }

    public interface ClickCallBack {
        void onClick();
    }

}
