/*
 * Displays a web page with water-quality or air-quality detail for one shop. Callers start it
 * through startAct, which stores shopId, type and feature as extras. getBundleExtras reads them
 * back under the same keys, and initViewsAndEvents then uses them to build the title and the page
 * URL. The WebView runs JavaScript, keeps navigation inside itself, shows a loading dialog while
 * each page loads and refuses pages whose certificate check fails.
 */
package com.bellemex.ylt.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.log.Elog;

/**
 * 空气质量和水质详情H5页面
 */
public class ACT_WaterAirDetail extends BaseActivity {
    RelativeLayout mIncludeRlView;
    TextView includeTvTitle;
    ImageView includeIvRight;
    WebView wvAirWater;

    /**
     * Type codes select the category; they feed both the title built in getActTitle and the type
     * query parameter.
     */
    public static final int TYPE_WATER = 1;
    public static final int TYPE_AIR = 2;

    /**
     * Feature codes are read only together with the type, because the same number means different
     * things: 2 is turbidity for water but temperature for air.
     */
    public static final int FEATURE_WATER_PH = 1;
    public static final int FEATURE_WATER_DIRTY = 2;
    public static final int FEATURE_WATER_TEMPER = 3;


    public static final int FEATURE_AIR_PM = 1;
    public static final int FEATURE_AIR_TEMPER = 2;
    public static final int FEATURE_AIR_MOIST = 3;
    public static final int FEATURE_AIR_POLLUTE = 4;

    private String mShopId;
    private int mType;
    private int mFeature;

    /**
     * The extra keys here must match those read in getBundleExtras, or the page opens with a null
     * shop id and zero codes.
     */
    public static void startAct(Context context, String shopId,int type, int feature) {
        Intent intent = new Intent(context, ACT_WaterAirDetail.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("type", type);
        intent.putExtra("feature", feature);
        context.startActivity(intent);
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_water_air_detail;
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
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mShopId = extras.getString("shopId");
        // Bundle.getInt yields 0 for a missing key, and 0 matches no type or feature, so the title
        // would stay empty.
        mType = extras.getInt("type");
        mFeature = extras.getInt("feature");
    }

    @Override
    protected void initViewsAndEvents() {
        //修改状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_style_orange);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext,mIncludeRlView);

        includeTvTitle.setText(getActTitle());
        initWebView();

        // The ints are formatted as decimal text. For shopId "12", type 1 and feature 3, the query
        // ends in shopId=12&type=1&feature=3, and the fragment #/air is appended for both water
        // and air.
        String url = String.format(API.BASE_WEB_URL+"?companyId=%s&shopId=%s&type=%s&feature=%s#/air",
                Constants.COMPANYID, mShopId, mType, mFeature);
        Elog.e("WaterAirDetail",url);
        wvAirWater.loadUrl(url);

    }

    private void initWebView(){
        wvAirWater.getSettings().setUseWideViewPort(true); //适应屏幕
        wvAirWater.getSettings().setJavaScriptEnabled(true);
        wvAirWater.setWebChromeClient(new WebChromeClient());
        wvAirWater.setWebViewClient(new WebViewClient(){
            // Returning false lets the WebView load the requested link itself instead of handing
            // it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon){
                super.onPageStarted(view, url, favicon);
                // The dialog opened on every page start is closed in onPageFinished, so the
                // loading text shows for each navigation inside the view.
                toggleShowDialogLoading("加载中...");
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissDialogLoad();
            }

            //证书校验失败时不加载页面
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
    }

    /**
     * Builds "<category> - <feature>"; for type 2 and feature 1 this gives "空气 - pm2.5". An
     * unknown feature leaves just the category and the separator, and an unknown type returns an
     * empty string.
     */
    private String getActTitle(){
        StringBuffer sbTitle = new StringBuffer();
        switch (mType){
            case TYPE_WATER:
                sbTitle.append("水质").append(" - ");
                switch (mFeature){
                    case FEATURE_WATER_PH:
                        sbTitle.append("ph");
                        break;
                    case FEATURE_WATER_DIRTY:
                        sbTitle.append("浑浊度");
                        break;
                    case FEATURE_WATER_TEMPER:
                        sbTitle.append("水温");
                        break;

                }
                break;

            case TYPE_AIR:
                sbTitle.append("空气").append(" - ");
                switch (mFeature){
                    case FEATURE_AIR_PM:
                        sbTitle.append("pm2.5");
                        break;
                    case FEATURE_AIR_TEMPER:
                        sbTitle.append("温度");
                        break;
                    case FEATURE_AIR_MOIST:
                        sbTitle.append("湿度");
                        break;
                    case FEATURE_AIR_POLLUTE:
                        sbTitle.append("甲醛");
                        break;

                }
                break;
        }
        return sbTitle.toString();
    }
}
