/*
 * Shows a web page inside a WebView and lets the user share a link to it through the Umeng share
 * SDK. The title, page URL, description and entry type come from the launch extras. The entry type
 * picks a hash route that is appended to the URL both for loading and for sharing; only the
 * isShare query flag differs between the two. Share buttons live in a bottom dialog that is
 * rebuilt on each request. All share outcomes report through one listener that closes that dialog.
 */
package com.bellemex.ylt.activity;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.StatusBarUtil;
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


import butterknife.BindView;

/**
 * Uses the BaseActivity template hooks: extras are read first, the layout is inflated, then
 * initViewsAndEvents builds the page from the stored fields.
 */
public class ACT_WebView extends BaseActivity {
    @BindView(R.id.include_rl_view)
    RelativeLayout mIncludeRlView;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.mWebView)
    WebView mWebView;
    /**
     * mTitle is shown in the title bar and reused as the share title; mDescription is used only as
     * the share description.
     */
    private String mTitle;
    private String mDescription;
    private String mUrl;
    /**
     * Possible values of the "enterType" extra; each maps to one hash route in initEnterName.
     */
    public static final int CARD   = 1;
    public static final int SERVICE = 2;
    public static final int SWIM = 3;
    /**
     * Stays 0 when the extra is absent, because Bundle.getInt returns 0 for a missing key. Zero
     * matches no case, so enterName keeps its empty value.
     */
    private int enterType = 0;
    private String enterName = "";  //  根据 1-3 判断跳转的 hash 路由

    /**
     * Holds the most recent share dialog so the listener and the cancel button can dismiss it.
     */
    private AlertDialog   mShareDialog;   //  分享的弹窗
    //   分享监听
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancel from the platform named "QQ" skips the toast but still dismisses the
            // dialog.
            if (!platform.getName().equals("QQ")) {
                Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
            }
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }
    };


    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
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
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Must run before initViewsAndEvents, since the route, the URL and the title all read these
     * fields.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        //   标题
        mTitle = extras.getString("title");
        //   url
        mUrl = extras.getString("url");
        //  进入
        enterType = extras.getInt("enterType");
        //   详情
        mDescription = extras.getString("description");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_webview;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, mIncludeRlView);
        //  进入那里
        initEnterName();
        mTitleTv.setText(mTitle);
        initWebView();
        // SWIM and unknown types keep the share icon in its layout-defined state.
        if (enterType == CARD  || enterType == SERVICE) {
            //   只有 卡星 发卡 的时候 才会有分享
            share.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets enterName from enterType. With no default branch, any value other than 1 to 3 leaves
     * enterName as "".
     */
    private void initEnterName() {
        switch (enterType) {
            case CARD:
                enterName = "timeInfo";
                break;
            case SERVICE:
                enterName = "serviceInfo";
                break;
            case SWIM:
                enterName = "swimmingPool";
                break;
        }
    }

    private void initWebView() {
        // A plain WebViewClient makes links open inside this view instead of being handed to an
        // external browser.
        mWebView.setWebViewClient(new WebViewClient());

        mWebView.setWebChromeClient(new WebChromeClient());

        // 这句话打开js支持
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // setMixedContentMode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 不允许访问文件
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启 application Cache功能
        webSettings.setAppCacheMaxSize(8388608);//设置缓冲大小，我设的是8M
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(false);
        webSettings.setAppCacheEnabled(true);
        // mUrl is expected to already hold a query string, since "&" is appended directly.
        // Example: mUrl "…/page?id=5" with enterType 1 gives
        // "…/page?id=5&isShare=false#/timeInfo". If enterType is 0 the URL ends in "#/".
        mWebView.loadUrl(mUrl + "&isShare=false#" + "/" + enterName);
        Log.e("initWebView: ", mUrl + "&isShare=false#" + "/" + enterName);
    }

    /**
     * @desc 点击事件
     */
    public void toggleEvent(View view) {
        finish();
    }

    /**
     * Entry point for the share icon; it only opens the share dialog.
     */
    public void onViewClicked() {
        umShareDialogShow();
    }

    //   友盟分享
    public void umShareDialogShow() {
        if (mShareDialog != null) mShareDialog.dismiss();
        String shareUrl = mUrl + "&isShare=true#" + "/" + enterName;
        Log.e("umShareDialogShow: ", shareUrl);
        // The web media object is final because every button's click handler captures it.
        final UMWeb web = new UMWeb(shareUrl);
        web.setTitle(mTitle);//标题
        web.setDescription(mDescription);//描述
        // The thumbnail is decoded from an app resource, not taken from the web page.
        web.setThumb( new UMImage(mContext, BitmapFactory.decodeResource(getResources(),R.mipmap.ic_share_app)));
        // The dialog spans the full screen width, has a fixed height of 900 pixels and slides in
        // from the bottom.
        mShareDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_um_share_view)
                .setCancelableOntheOutside(true)//点击外部 取消
                .setWidthAndHeight(mScreenWidth, 900)//高度
                .fromBottom(true)
                .create();
        //   微信
        mShareDialog.setOnClickListener(R.id.btn_share_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WEIXIN and WEIXIN_CIRCLE are tried only when package "com.tencent.mm" is
                // installed; otherwise a toast explains why nothing happens.
                if (isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }
            }
        });
        mShareDialog.setOnClickListener(R.id.btn_share_qq_space, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QZONE and QQ both need "com.tencent.mobileqq" to be installed.
                if (isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }
            }
        });
        //   新浪
        mShareDialog.setOnClickListener(R.id.btn_share_sina, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SINA sharing runs with no install check, unlike the other targets.
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(shareListener).share();
            }
        });
        //   qq
        mShareDialog.setOnClickListener(R.id.btn_share_qq_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mobileqq")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }
            }
        });
        //  微信朋友圈
        mShareDialog.setOnClickListener(R.id.btn_share_circle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mm")) {
                    new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }
            }
        });
        //  取消
        mShareDialog.setOnClickListener(R.id.btn_share_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareDialog != null) mShareDialog.dismiss();
            }
        });
        mShareDialog.show();
    }

    /**
     * @desc 判断app是否安装
     */
    private boolean isInstallByread(String packageName) {
        return CustomUtils.isInstalled(this, packageName);
    }
    @Override
    public void showBusinessError(ErrorBean businessError) {

    }

}
