/*
 * Shows one baby's growth chart as a web page inside a WebView. The fragment arguments choose
 * between the height chart and the weight chart. newInstance stores the chart type and baby id as
 * arguments. initViewsAndEvents reads them, sets up the WebView and then builds and loads the page
 * URL. The page can call back through a JavaScript bridge named "android" to open the add-record
 * screen. The page reloads each time the fragment becomes visible or is unhidden, and onDestroy
 * removes all cookies and detaches the WebView's clients.
 */
package com.bellemex.ylt.fragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.activity.ACT_AddGrowRecord;
import com.yonyou.framework.library.base.BaseFragment;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.eventbus.EventCenter;

public class FRA_GrowUpCurve extends BaseFragment {
    /**
     * Chart type values stored under KEY_CURVE_TYPE; only "h" selects the height chart, and any
     * other value, null included, gives the weight chart.
     */
    public static final String CURVE_WEIGHT = "w";
    public static final String CURVE_HEIGHT = "h";
    public static final String KEY_CURVE_TYPE = "curve_type";
    public static final String KEY_BABY_ID = "baby_id";
    private static final String TAG = "FRA_GrowUpCurve";
    WebView wbCurve;
    private String curveType;
    private String babyId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_grow_up_curve;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public boolean hasFragment() {
        return true;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {
        // Reloads whatever page reloadUrl last loaded, so it depends on initViewsAndEvents having
        // already run.
        wbCurve.reload();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            wbCurve.reload();
        }
    }

    /**
     * Builds the chart URL from babyId and the chart type. For example, curveType "h" and babyId
     * "12" give BASE_WEB_URL + "/?babyId=12#/childHeight", while curveType "w" gives
     * "#/childWeight".
     */
    private void reloadUrl() {
        // Clearing the cache and history first means the chart is not served from an old cached
        // copy, and back navigation cannot return to a previously shown chart.
        wbCurve.clearCache(true);
        wbCurve.clearHistory();
        String type;
        // Calling equals on the constant keeps a null curveType from throwing, so null falls
        // through to the weight chart.
        if (CURVE_HEIGHT.equals(curveType)) {
            type = "childHeight";
        } else {
            type = "childWeight";
        }
        String url = String.format(API.BASE_WEB_URL + "/?babyId=%s#/" + type, babyId);
        wbCurve.loadUrl(url);
        Log.e(TAG, "reloadUrl: " + url);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {

        // Requires arguments to have been set, as newInstance does; if getArguments() returns
        // null, this line throws.
        curveType = getArguments().getString(KEY_CURVE_TYPE);
        babyId = getArguments().getString(KEY_BABY_ID);

        initWebView();

        reloadUrl();
    }

    private void initWebView() {

        wbCurve.getSettings().setUseWideViewPort(true);
        wbCurve.getSettings().setJavaScriptEnabled(true);
        // Exposes JSBridge to page scripts under the name "android", so the page can call
        // android.goAddRecord(); this only works because JavaScript is enabled on the line above.
        wbCurve.addJavascriptInterface(new JSBridge(), "android");
        wbCurve.setWebChromeClient(new WebChromeClient());
        wbCurve.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false keeps every navigation inside this WebView instead of handing it
                // to another app.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading dialog shown here on every page start is closed in onPageFinished.
                toggleShowDialogLoading("加载中...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissDialogLoad();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the WebView refuse any page whose certificate check fails,
                // rather than loading it anyway.
                handler.cancel();
            }
        });

    }


    class JSBridge {
        @JavascriptInterface
        public void goAddRecord() {
            Bundle bundle = new Bundle();
            bundle.putString("key_baby_id", StringUtil.get(babyId));
            readyGo(ACT_AddGrowRecord.class, bundle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // CookieSyncManager.getInstance throws unless createInstance has been called, so this call
        // must stay before the sync below; removeAllCookie clears the app-wide cookie store, not
        // just this page's cookies.
        CookieSyncManager.createInstance(mContext);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        // Detaching both clients and turning JavaScript off stops callbacks into this fragment
        // after it is destroyed.
        wbCurve.setWebViewClient(null);
        wbCurve.setWebChromeClient(null);
        wbCurve.getSettings().setJavaScriptEnabled(false);
        wbCurve.clearCache(true);
    }

    public static FRA_GrowUpCurve newInstance(String curveType, String babyId) {
        FRA_GrowUpCurve fragment = new FRA_GrowUpCurve();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CURVE_TYPE, curveType);
        bundle.putString(KEY_BABY_ID, babyId);
        fragment.setArguments(bundle);
        return fragment;
    }

}
