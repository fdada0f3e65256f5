/*
 * Shows one of three agreement pages in a WebView, chosen by the integer intent extra under
 * ENTER_TYPE. initViewsAndEvents may style the status bar based on a stored flag, then maps the
 * extra to a URL and configures the WebView. It installs clients that show a loading dialog while
 * a page loads, and then loads the URL. The view fields are filled by
 * ACT_UserProtocol_ViewBinding.
 */
package com.bellemex.ylt.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.AppSharedPreferences;

public class ACT_UserProtocol extends BaseActivity {

    ImageView includeIvBack;
    TextView includeTvTitle;
    WebView webViewUser;

    /**
     * Selector read from the intent: 0 for the user agreement, 1 for the privacy page, 2 for the
     * cancellation privacy page.
     */
    private int type = 0;
    public static String ENTER_TYPE = "ENTER_TYPE";
    /**
     * Starts equal to userUrl, so an ENTER_TYPE outside 0 to 2 falls through the switch and still
     * shows the user agreement.
     */
    private String url = "http://protocol.example/#/agreemen";
    RelativeLayout mIncludeRlView;
    private AppSharedPreferences mSp;

    public final static String userUrl ="http://protocol.example/#/agreemen";
    public final static String zxUrl ="http://protocol.example/#/cancelprivacy";
    public final static String ysurl="http://protocol.example/#/privacy";


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_user_protocol;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents()
    {
        mSp = new AppSharedPreferences(getApplicationContext());
        // The status bar is styled only when the stored isFirst flag is true; a missing key reads
        // as false and leaves the default bar.
        boolean isFirst = mSp.getBoolean("isFirst", false);
        if(isFirst){
            StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
            StatusBarUtil.StatusBarLightMode(this);
            CustomUtils.setImmersiveStatusBar(mContext, mIncludeRlView);
        }
        // A missing extra defaults to 0. For example, ENTER_TYPE 1 sets url to ysurl and
        // ENTER_TYPE 2 sets it to zxUrl.
        type = getIntent().getIntExtra(ENTER_TYPE,0);
        includeIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        switch (type){
            case 0:
                /*获取服务器用户协议*/
                url = userUrl;
                break;
            case 1:
                url = ysurl;
                break;
            case 2:
                url = zxUrl;
                break;
        }
        webViewUser.getSettings().setJavaScriptEnabled(true);
        // Pinch zoom is allowed, while the on-screen zoom buttons are hidden by the next line.
        webViewUser.getSettings().setBuiltInZoomControls(true);
        webViewUser.getSettings().setDisplayZoomControls(false);
        webViewUser.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); //滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
        webViewUser.getSettings().setDefaultTextEncodingName("UTF-8"); //设置网页在加载的时候用UTF-8编码
        webViewUser.getSettings().setBlockNetworkImage(false);
        // LOAD_NO_CACHE makes every load go to the network instead of a stored copy.
        webViewUser.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViewUser.setWebChromeClient(new WebChromeClient());
        webViewUser.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(url);

                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                toggleShowDialogLoading("加载中...");
            }

            @Override//网页加载完成后关闭
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissDialogLoad();
            }
        });
        // This first load triggers onPageStarted, which shows the loading dialog.
        webViewUser.loadUrl(url);
    }


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

}
