/*
 * Shows one news item, fetched by id, in a WebView and lets the user collect it, cancel the
 * collect or share it. The id comes from the launch extras, and initViewsAndEvents sets up the
 * WebView and asks the presenter for the item. The presenter answers through getNewsDetails, which
 * stores the title and collect state and loads the HTML content. getNewsDetails, setCollectMessage
 * and setCancelMessage keep the collectType flag and the collect icon's selected state in step,
 * and onClick reads that flag to choose which request to send. Sharing opens a bottom dialog whose
 * buttons call ShareNews, and onActivityResult forwards results to the share SDK.
 */
package com.bellemex.ylt.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bellemex.ylt.R;
import com.bellemex.ylt.Utils.API;
import com.bellemex.ylt.Utils.Constants;
import com.bellemex.ylt.Utils.CustomUtils;
import com.bellemex.ylt.Utils.HtmlUtil;
import com.bellemex.ylt.Utils.StatusBarUtil;
import com.bellemex.ylt.Utils.StringUtil;
import com.bellemex.ylt.pojo.GetTitleByidEntity;
import com.bellemex.ylt.presenter.impl.NewsDetailsPresenterImpl;
import com.bellemex.ylt.view.INewsDetailsView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yonyou.framework.library.base.BaseActivity;
import com.yonyou.framework.library.base.BaseAppCompatActivity;
import com.yonyou.framework.library.bean.ErrorBean;
import com.yonyou.framework.library.common.utils.ToastUtil;
import com.yonyou.framework.library.dialog.AlertDialog;


public class ACT_NewsDetails extends BaseActivity<NewsDetailsPresenterImpl> implements INewsDetailsView {

    /**
     * View fields are filled by ACT_NewsDetails_ViewBinding and set back to null by its unbind, so
     * they can only be used between those two points.
     */
    ImageView newsDetailsIvBack;
    TextView newsDetailsTvTitle;
    ImageView newsDetailsIvShare;
    ImageView newsDetailsIvCollect;
    RelativeLayout newsDetailsRlTop;
    WebView webveiwNews;
    LinearLayout llTargetView;

    /**
     * Mirrors whether the item is collected: true sends the next collect-icon tap to the cancel
     * request, false sends it to the collect request.
     */
    private boolean collectType;
    /**
     * News id from the launch extras, used for the detail request, both collect requests and the
     * share link.
     */
    private String id;
    private String mTitle;
    private String webUrl;
    private String content;
    /**
     * The share dialog last built, kept so it can be dismissed before a new one is made and from
     * the share callbacks.
     */
    private AlertDialog shareDialog;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // If the "id" extra is absent, id stays null and that null is passed on to the presenter
        // and the share URL.
        id = extras.getString("id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_news_details;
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
    protected View getLoadingTargetView() {
        // The base activity uses this layout as the area for its loading views.
        return llTargetView;
    }

    @Override
    protected void initViewsAndEvents() {
        // The status bar gets a white colour with light-mode icons, then CustomUtils adjusts the
        // top bar for an immersive status bar.
        StatusBarUtil.setStatusBarColor(this, R.color.ylt_whit);
        StatusBarUtil.StatusBarLightMode(this);
        CustomUtils.setImmersiveStatusBar(mContext, newsDetailsRlTop);

        // JavaScript is enabled and pinch zoom is kept while the on-screen zoom buttons are
        // hidden, and network images are not blocked.
        webveiwNews.getSettings().setJavaScriptEnabled(true);
        webveiwNews.getSettings().setJavaScriptEnabled(true);
        webveiwNews.getSettings().setBuiltInZoomControls(true);
        webveiwNews.getSettings().setDisplayZoomControls(false);
        webveiwNews.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0就是不给滚动条一点空间
        webveiwNews.getSettings().setDefaultTextEncodingName("UTF-8");

        webveiwNews.getSettings().setBlockNetworkImage(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webveiwNews.setWebViewClient(new WebViewClient());
        webveiwNews.setWebChromeClient(new WebChromeClient());

        // HtmlUtil.initWebView runs after the settings above, so anything it sets overrides the
        // same settings made here.
        HtmlUtil.initWebView(webveiwNews);
        Log.e("xx", "请求资讯详情:" + id);
        // The request uses the current Constants.TOKEN, and the result arrives later through
        // getNewsDetails.
        mPresenter.getNews(Constants.TOKEN,id);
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

    @Override
    public void showBusinessError(ErrorBean error) {
    }

    @Override
    public void getNewsDetails(GetTitleByidEntity getTitleByidEntity) {
        // A null response leaves the page blank and the collect state at its default of false.
        if (getTitleByidEntity == null) {
            return;
        }
        Log.e("xx", "getNewsDetails:" + getTitleByidEntity.getContentUrl());
        Log.e("xx", "getNewsDetails:" + getTitleByidEntity.getContent());
        String getCollect = getTitleByidEntity.getGetCollect();
        // Only the exact string "0" means not collected. Any other value, such as "1" or null,
        // selects the icon and sets the flag to true.
        if ("0".equals(getCollect)) {
            collectType = false;
            newsDetailsIvCollect.setSelected(false);
        } else {
            collectType = true;
            newsDetailsIvCollect.setSelected(true);
        }
        mTitle = getTitleByidEntity.getTitle();
        webUrl = getTitleByidEntity.getContentUrl();
        content= getTitleByidEntity.getSubTitle();
        // The content is HTML passed to HtmlUtil.loadDescription for rendering, not a URL to
        // navigate to.
        HtmlUtil.loadDescription(webveiwNews, getTitleByidEntity.getContent());
    }

    @Override
    public void setCollectMessage() {
        // Runs after the presenter reports a successful collect. The flag and icon change here and
        // in setCancelMessage, never on the tap itself.
        collectType = true;
        newsDetailsIvCollect.setSelected(true);
        ToastUtil.makeText(mContext, "收藏成功", false);
    }

    @Override
    public void setCancelMessage() {
        collectType = false;
        newsDetailsIvCollect.setSelected(false);
        ToastUtil.makeText(mContext, "取消收藏", false);
    }

    /**
     * Click handler for the back, share and collect views wired in ACT_NewsDetails_ViewBinding.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.news_details_iv_back:
                finish();
                break;
            case R.id.news_details_iv_share:
                umShareDialogShow();
                break;
            case R.id.news_details_iv_collect:
                // With no token the user is sent to the login screen and the collect state is left
                // untouched. A later tap uses whatever token login has set.
                if (StringUtil.isEmpty(Constants.TOKEN)) {
                    MobclickAgent.onEvent(getApplicationContext(), "User_Login_Open_Count");
                    readyGo(ACT_UserLogin.class);
                    return;
                }
                // The request is chosen by the local flag, so the icon only matches the server
                // once the presenter calls setCollectMessage or setCancelMessage.
                if (collectType) {
                    mPresenter.setCancelMessage(Constants.TOKEN, id);
                } else {
                    mPresenter.setCollectMessage(Constants.TOKEN, id,Constants.COMPANYID);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 分享对话框
     */
    public void umShareDialogShow() {
        // Any earlier dialog is dismissed before it is replaced, so repeated taps do not stack
        // dialogs.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        // The dialog spans the screen width, opens from the bottom and closes on an outside tap.
        shareDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_um_share_view)
                .setCancelableOntheOutside(true)
                .setWidthAndHeight(mScreenWidth, 900)
                .fromBottom(true)
                .create();

        shareDialog.setOnClickListener(R.id.btn_share_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button except btn_share_sina first checks that the target app's package is
                // installed and shows a toast instead of sharing when it is missing.
                if (isInstallByread("com.tencent.mm")) {
                    ShareNews(SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }
            }
        });
        shareDialog.setOnClickListener(R.id.btn_share_qq_space, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mobileqq")) {
                    ShareNews(SHARE_MEDIA.QZONE);
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }
            }
        });
        shareDialog.setOnClickListener(R.id.btn_share_sina, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareNews(SHARE_MEDIA.SINA);
            }
        });
        shareDialog.setOnClickListener(R.id.btn_share_qq_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mobileqq")) {
                    ShareNews(SHARE_MEDIA.QQ);
                } else {
                    ToastUtil.makeText(mContext, "QQ应用未安装", false);
                }
            }
        });
        shareDialog.setOnClickListener(R.id.btn_share_circle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallByread("com.tencent.mm")) {
                    ShareNews(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ToastUtil.makeText(mContext, "微信未安装", false);
                }
            }
        });
        shareDialog.setOnClickListener(R.id.btn_share_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }
        });
        // The share callbacks below dismiss this dialog when a share finishes, fails or is
        // cancelled.
        shareDialog.show();
    }

    /**
     * 分享资讯
     */
    public void ShareNews(SHARE_MEDIA share_media) {
        // The link is the share base URL plus the news id, for example id 42 gives SHARE_URI +
        // "?id=42". The title is whatever the last getNewsDetails call set, and it is null if no
        // response has arrived yet.
        String url = API.SHARE_URI+"?id=" + id;
        UMWeb  web = new UMWeb(url);
        web.setTitle(mTitle);
        web.setDescription("每日一篇育儿小贴士");
        web.setThumb(new UMImage(mContext, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app)));
        // shareListener receives the outcome, and the dialog stays open until one of its callbacks
        // runs.
        new ShareAction(mContext).setPlatform(share_media).withMedia(web).setCallback(shareListener).share();

    }

    /**
     * 分享接口回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_LONG).show();
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to UMShareAPI so the share SDK can complete a share that returned from
        // another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 是否安装
     */
    private boolean isInstallByread(String packageName) {
        // Delegates to CustomUtils.isInstalled, with this activity as the context.
        return CustomUtils.isInstalled(this, packageName);
    }
}
