package com.bellemex.ylt.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.DateUtils;
import com.bellemex.ylt.Utils.NotificationsUtils;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.Utils.UtilDynamicWidth;
import com.bellemex.ylt.activity.coupons.ACT_CouponDetail;
import com.bellemex.ylt.events.AddBabySuccessEvent;
import com.bellemex.ylt.events.LoginSuccessEvent;
import com.bellemex.ylt.pojo.CouponDetailEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.dialog.AlertDialog;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ACT_WebViewNoTitle extends BaseActivity {

    public static final int CARD = 1;
    public static final int SERVICE = 2;
    public static final int SWIM = 3;

    WebView mWebView;

    private String enterName = "";
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Start URL from the launch extras. Its host is also the reference that checkUrl compares
     * every http link against, so same-host links stay inside this WebView.
     */
    private String mUrl = "";
    private AlertDialog dialog;

    /**
     * Runs on the main thread, where WebView calls belong, and forwards to the private
     * loginSuccess, which hands the current token to the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        loginSuccess();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSuccess(AddBabySuccessEvent event) {

        // Calls the page's global addBaby function through a javascript: URL so the page can react
        // to the baby added natively.
        mWebView.loadUrl("javascript:addBaby()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the call when no WebView is bound. Otherwise each return to this screen asks the
        // page to re-read its notification switch, for example after the user comes back from the
        // system settings that setPushStatus can open.
        if (mWebView == null) {
            return;
        }
        mWebView.loadUrl("javascript:refreshNotificationSwitch()");
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing "url" key yields null, replacing the empty default.
        mUrl = extras.getString("url");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_webview_notitle;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {

        initWebView();
    }

    private void jump2CouponDetail(String jsonStr) {

        // Parses the page's JSON into CouponDetailEntity and copies its fields into extras for
        // ACT_CouponDetail. The start and end timestamps are converted to display strings here, so
        // the detail screen receives text, not numbers.
        CouponDetailEntity entity = JSON.parseObject(jsonStr, CouponDetailEntity.class);
        Intent intent = new Intent(mContext, ACT_CouponDetail.class);
        Bundle bundle = new Bundle();
        bundle.putString("activityId", entity.getActivityId());
        bundle.putString("ticketId", entity.getTicketId());
        bundle.putString("ticketName", entity.getTicketName());
        bundle.putString("ticketSubName", entity.getTicketSubName());
        bundle.putString("startDate", DateUtils.stampToDate1(entity.getStartDate()));
        bundle.putString("endDate", DateUtils.stampToDate1(entity.getEndDate()));
        bundle.putDouble("ticketAmount", entity.getTicketAmount());
        bundle.putDouble("limitAmount", entity.getLimitAmount());
        bundle.putInt("ticketType", entity.getTicketType());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    private boolean checkUrl(String url) {
        if (url.startsWith("share://")) {
            umShareDialogShow("\u53c2\u52a0\u5a74\u5e7c\u513f\u6e38\u6cf3\u6bd4\u8d5b\uff0c\u514d\u8d39\u9001\u60a85\u6b21\u6e38\u6cf3\u52a0\u629a\u89e6\u5662!",
                    "\u5b9d\u8d1d\u6e38\u5427\u9996\u5c4a\u840c\u840c\u5c0f\u201c\u6cf3\u201d\u58eb\u5a74\u5e7c\u513f\u6e38\u6cf3\u6bd4\u8d5b\u5f00\u8d5b\u5566",
                    API.WEB_SWIMMING
                    );
            return true;
        } else if (url.startsWith("addbaby://")) {
            // Without a token the user is sent to login first; with one, the baby picker opens.
            if (StringUtil.isEmpty(Constants.TOKEN)) {
                readyGo(ACT_UserLogin.class);
            } else {
                ACT_SelectBaby.startActResource(mContext,10);
            }
            return true;
        }else if (url.startsWith("goback://")){
            finish();
            return true;
        }else if (url.startsWith("login://")){
            // Login opens only when no token is held. With a token the scheme is still consumed,
            // and nothing happens.
            if (StringUtil.isEmpty(Constants.TOKEN)) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constants.ENTER_TYPE, 4097);
                readyGo(ACT_UserLogin.class, bundle);
            }
            return true;
        }else if (url.startsWith("http") && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(mUrl).getHost())){
            // 外站页面交给浏览器打开，不带 android 接口
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        return false;
    }

    private void initWebView() {
        Log.e("initWebView: ", "url: " + mUrl);
        // Both overloads return true, so the WebView never navigates on its own. URLs that
        // checkUrl does not handle are loaded explicitly through mWebView.loadUrl.
        WebViewClient client = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (!checkUrl(url)) {
                    mWebView.loadUrl(url);
                }
                return true;
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // The request-based overload is used by newer WebView versions in place of the
                // String one, and routes through checkUrl the same way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (!checkUrl(request.getUrl().toString())) {
                        mWebView.loadUrl(request.getUrl().toString());
                    }
                }
                return true;
            }
        };
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);//将图片调整到适应webView的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript must be on for the "android" bridge and for the javascript: calls this
        // activity makes. The cache mode above makes each load fetch the page again.
        webSettings.setJavaScriptEnabled(true);
        // Exposes JsInterfaec to page script as window.android. Only its methods marked
        // @JavascriptInterface can be called from the page.
        mWebView.addJavascriptInterface(new JsInterfaec(), "android");

        if (android.os.Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setBlockNetworkImage(false);
        mWebView.setWebViewClient(client);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.loadUrl(mUrl);
    }

    /**
     * The page calls these methods on a WebView background thread, not the UI thread, so work that
     * touches views is posted with runOnUiThread.
     */
    public class JsInterfaec {

        //获取token给网页使用
        @JavascriptInterface
        public String getToken() {
            return Constants.TOKEN;
        }

        @JavascriptInterface
        public void jump2Coupon(String jsonStr) {

            jump2CouponDetail(jsonStr);
        }

        //分享
        @JavascriptInterface
        public void goShare(final String title, final String content, final String share) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    umShareDialogShow(title, content,share.replace("/#/","?token="+Constants.TOKEN+"&companyId="+Constants.COMPANYID+"#/"));
                }
            });
        }

        @JavascriptInterface
        public String setPushStatus(String sCallBack) {

            // The dialog is shown only when notifications are off. It is posted to the UI thread,
            // so this method returns before the user answers.
            if (!NotificationsUtils.checkNotification(mContext)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stored in the field so that both button listeners can dismiss it.
                        dialog = new AlertDialog.Builder(mContext)
                                .setContentView(R.layout.dialog_clear_search_history)
                                .setWidthAndHeight(UtilDynamicWidth.dip2px(310), UtilDynamicWidth.dip2px(170))
                                .setCancelableOntheOutside(true)
                                .setText(R.id.tv_content, "检测到您没有打开通知权限，是否去打开")
                                .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Intent localIntent = new Intent();
                                        localIntent.addFlags(268435456);
                                        // On API 9 and above NotificationsUtils.openManager opens
                                        // the settings. The explicit settings-screen intent below
                                        // is built only for older versions.
                                        if (Build.VERSION.SDK_INT >= 9) {
                                            NotificationsUtils.openManager(mContext);
                                        } else if (Build.VERSION.SDK_INT <= 8) {
                                            localIntent.setAction(Intent.ACTION_VIEW);
                                            localIntent.setClassName("com.android.settings",
                                                    "com.android.settings.InstalledAppDetails");
                                            localIntent.putExtra("com.android.settings.ApplicationPkgName",
                                                   mContext.getPackageName());
                                            startActivity(localIntent);
                                        }
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .show();
                    }
                });
            }
            // Checks again at return time and reports "1" when notifications are enabled and "0"
            // otherwise.
            return NotificationsUtils.checkNotification(mContext)?"1":"0";
        }
    }

    private void loginSuccess() {
        // Passes the token as a single-quoted JavaScript string literal to the page's
        // getSignUpShopId function.
        mWebView.loadUrl("javascript:getSignUpShopId('" + Constants.TOKEN + "')");
    }

    private AlertDialog mShareDialog;

    /**
     * Builds one UMWeb from the title, description, URL and the app icon thumbnail, then a bottom
     * sheet whose buttons each share that same object to one platform through shareListener.
     * checkUrl and goShare both call it on the UI thread. Dismissing the earlier sheet first
     * leaves only the new one open and referenced by mShareDialog.
     */
    public void umShareDialogShow(String title, String content, String shareUrl) {
        if(mShareDialog!=null){
            mShareDialog.dismiss();
        }
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);//标题
        web.setDescription(content);//描述
        //封面图片
        web.setThumb(new UMImage(mContext, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app)));
        mShareDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_um_share_view)
                .setCancelableOntheOutside(true)
                .setWidthAndHeight(mScreenWidth, 900)
                .fromBottom(true)
                .create();
        //微信分享
        mShareDialog.setOnClickListener(R.id.btn_share_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Targets that need an installed client are checked by package name first and show
                // a toast when it is missing. The SHARE_MEDIA.SINA button below shares without
                // such a check.
                if(isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                }else {
                    ToastUtil.makeText(mContext,"微信未安装",false);
                }
            }
        });
        //qq空间
        mShareDialog.setOnClickListener(R.id.btn_share_qq_space, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QZONE)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                }else {
                    ToastUtil.makeText(mContext,"QQ应用未安装",false);
                }
            }
        });
        //新浪分享
        mShareDialog.setOnClickListener(R.id.btn_share_sina, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        });
        //qq好友
        mShareDialog.setOnClickListener(R.id.btn_share_qq_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                }else {
                    ToastUtil.makeText(mContext,"QQ应用未安装",false);
                }
            }
        });
        //朋友圈
        mShareDialog.setOnClickListener(R.id.btn_share_circle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                }else {
                    ToastUtil.makeText(mContext,"微信未安装",false);
                }
            }
        });
        //取消分享
        mShareDialog.setOnClickListener(R.id.btn_share_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; no share callback runs.
                if(mShareDialog!=null){
                    mShareDialog.dismiss();
                }
            }
        });
        mShareDialog.show();
    }

    /**
     * One listener serves every button of every share sheet. Success, error and cancel each
     * dismiss whatever sheet mShareDialog holds at that moment.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
            if(mShareDialog!=null) {
                mShareDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // When the throwable has no message, string concatenation prints "null" after the
            // text.
            Toast.makeText(mContext, "分享失败" +throwable.getMessage(), Toast.LENGTH_LONG).show();
            if(mShareDialog!=null) {
                mShareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // A cancel reported for the platform whose name is "QQ" closes the sheet without the
            // cancel toast.
            if(!share_media.getName().equals("QQ")) {
                Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
            }
            if(mShareDialog!=null) {
                mShareDialog.dismiss();
            }

        }
    };

    //检查是否安装某app
    private boolean isInstallByread(String packageName) {
        // Delegates to CustomUtils.isInstalled, using this activity as the context.
        return CustomUtils.isInstalled(this, packageName);
    }
}
