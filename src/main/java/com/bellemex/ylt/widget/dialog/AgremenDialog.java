/*
 * Non-cancelable dialog that shows one fixed web page in a WebView and forwards its confirm and
 * cancel clicks to a listener. BaseDialog's onCreate inflates the layout and then calls initView,
 * which wires both buttons and starts the page load. The listener is read at click time, so it can
 * be set before or after the dialog is shown.
 */
package com.bellemex.ylt.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bellemex.ylt.R;

public class AgremenDialog extends BaseDialog {
    /**
     * When null, both buttons do nothing, and the dialog stays open.
     */
    OnClickListener onClickListener;
    WebView webViewUser;

    public AgremenDialog(Context context) {
        super(context, R.style.DialogTheme);
        // Replaces BaseDialog's defaults, so neither the back key nor a tap outside closes it;
        // closing is left to the listener's code.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        TextView confirm = findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener != null) {
                    onClickListener.confirm();
                }
            }
        });

        TextView cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener != null) {
                    onClickListener.onCancel();
                }
            }
        });

        webViewUser = findViewById(R.id.webView_user);
        webViewUser.getSettings().setJavaScriptEnabled(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webViewUser.getSettings().setBuiltInZoomControls(true);
        webViewUser.getSettings().setDisplayZoomControls(false);
        webViewUser.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webViewUser.getSettings().setDefaultTextEncodingName("UTF-8");//设置字符编码
        webViewUser.getSettings().setBlockNetworkImage(false);

        webViewUser.setWebChromeClient(new WebChromeClient());
        webViewUser.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl("https://agreement-host.example/#/privacy");
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

        });
        webViewUser.loadUrl("https://agreement-host.example/#/privacy");
    }

    public interface OnClickListener {
        void confirm();
        void onCancel();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Required by the show and dismiss listener interfaces that BaseDialog registers; nothing
     * extra happens on show or dismiss here.
     */
    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_agrement;
    }
}
