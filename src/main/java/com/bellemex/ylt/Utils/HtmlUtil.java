/*
 * Sets up a WebView and shows an HTML fragment from the server inside a page that scales to the
 * device width.
 */
package com.bellemex.ylt.Utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

// 资讯详情：WebView 显示后台给的 html 正文
public class HtmlUtil {

    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        // JavaScript in the loaded content can run with this setting.
        settings.setJavaScriptEnabled(true);
        // Together with the wide viewport, this zooms the page out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
    }

    // 图片按屏宽缩放
    public static void loadDescription(WebView webView, String content) {
        // The content is inserted into the body as raw HTML. The viewport tag and the img rule
        // shrink wide images to the screen width while keeping their aspect ratio. Null content
        // gives an empty body.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (content == null ? "" : content) + "</body></html>";
        // With a null base URL the document has no real origin, so the content should use absolute
        // image and link addresses.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
