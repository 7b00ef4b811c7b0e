/*
 * Shows content passed in the launching Intent in a WebView, with back navigation, saving of
 * long-pressed images and sharing. initView reads the extras, binds views, sets up the toolbar
 * from the title extra, then setDid clears cookies, installs the clients and either loads the
 * content or shows an empty state. The title selects the mode: two fixed titles load content as a
 * URL and get no share icon, while any other title renders content as rewritten HTML and gets a
 * share icon that opens ShareDialog and passes the chosen index to share2. Back presses step
 * through WebView history before closing the activity.
 */
package com.valdato.modulemain.ui.webview;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.valdato.modulecommon.base.BaseActivity;
import com.valdato.modulecommon.service.WebViewBackgroundImgService;
import com.valdato.modulemain.R;
import com.valdato.modulemain.ui.dialog.share.ShareDialog;

import com.apkfuns.logutils.LogUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.net.URLDecoder;

import text.util.StringUtils;
import com.valdato.modulecommon.ui.dialog.UpdateDialogs;

/**
 * Registered with ARouter under this path so other modules can open it by path string; the extras
 * read in loadIntentExtras decide what is shown.
 */
@Route(path = "/main/WebViewActivity")
public class WebViewActivity extends BaseActivity {

    /**
     * uuid feeds only the shared link, message becomes the share description, and content is
     * treated either as a URL or as HTML depending on title.
     */
    public String uuid;
    public String content;
    public String title;
    public String time;
    public WebView webView;

    public ProgressBar progressBar;

    public TextView titleView;

    public TextView timeView;

    public String message;


    @Override
    public int getNaviteColor() {
        return 0;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public boolean useBaseLayout() {
        return true;
    }

    public final void loadIntentExtras() {
        Intent intent = getIntent();
        message = intent.getStringExtra("message");
        uuid = intent.getStringExtra("uuid");
        content = intent.getStringExtra("content");
        title = intent.getStringExtra("title");
        time = intent.getStringExtra("time");
    }

    /**
     * title must be non-null when this runs, since a switch on a null String throws
     * NullPointerException.
     */
    public final void setupToolbar() {
        // Both header views start hidden; only the default branch shows them again, and only when
        // title or time is non-empty.
        timeView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);

        setCenterTitle(title);

        switch (title) {
            case "示例公司隐私权政策":
                setCenterTitle("新绿新能源隐私权政策");
                setRightIcon(0, null);
                break;
            case "示例公司用户服务协议":
                setCenterTitle("新绿新能源用户服务协议");
                setRightIcon(0, null);
                break;
            default:
                setCenterTitle("");
                // The ShareDialog reports the chosen target as an int, which share2 maps to a
                // platform.
                setRightIcon(R.mipmap.icon_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareDialog shareDialog = new ShareDialog();
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        shareDialog.setOnCallShareListener(new ShareDialog.OnCallShareListener() {
                            @Override
                            public void callBackShareListener(int type) {
                                share2(type);
                            }
                        });
                        shareDialog.show(ft, "share");
                    }
                });
                if (!StringUtils.isEmpty(title)) {
                    titleView.setText(title);
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(time)) {
                    timeView.setText(time);
                    timeView.setVisibility(View.VISIBLE);
                } else {
                    timeView.setVisibility(View.GONE);
                }
                break;
        }

        // Mirrors the hardware back key: it steps back in page history while there is any, and
        // otherwise closes the activity.
        setLeftIcon(R.mipmap.icon_new_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack())
                    webView.goBack();
                else
                    finish();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters: the extras must be loaded and the views bound before setupToolbar reads
        // title and time and writes to titleView and timeView, and webView must be bound before
        // setDid configures it.
        loadIntentExtras();

        webView = (WebView) findViewById(R.id.webview);

        progressBar = (ProgressBar) findViewById(R.id.progress_horizontal);

        titleView = (TextView) findViewById(R.id.tvTitle);

        timeView = (TextView) findViewById(R.id.tvTime);

        setupToolbar();

        setDid();

        setupLongClickListener();
    }

    /**
     * Removes session and persistent cookies every time the page opens, so no earlier login or
     * tracking state carries over; sync flushes the removal to storage.
     */
    public final void clearCookies() {
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();//移除
        cookieManager.removeAllCookie();
        cookieSyncManager.sync();
    }

    public final void setupLongClickListener() {
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // getExtra holds the image URL for these two hit types; returning false leaves the
                // long click unconsumed, so the WebView's default handling still runs.
                final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) { // 如果是图片类型或者是带有图片链接的类型
                    showSaveImageDialog(hitTestResult.getExtra());
                }
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the key only while history exists; otherwise the default handling finishes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            if (webView.canGoBack()) {
                webView.goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void setDid() {
        clearCookies();

        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);

        // An empty or null content shows the placeholder view instead of loading anything.
        if (!TextUtils.isEmpty(content)) {
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportZoom(false);

            // Rewrites the markup before display: every img gets a full-width style with auto
            // height, and every embed gets width and height attributes and is then renamed to
            // video, so the resulting video tags keep those sizes.
            Document parse = Jsoup.parse(content);
            Elements imgElements = parse.getElementsByTag("img");
            for (int i = 0; i < imgElements.size(); i++) {
                Element img = imgElements.get(i);
                img.attr("style", "width: 100%; height: auto;");
            }
            Elements embeds = parse.getElementsByTag("embed");
            for (Element emb : embeds) {
                emb.attr("width", "100%").attr("height", "auto");
            }
            parse.select("embed").tagName("video");

            // For the two fixed titles content is a URL loaded directly and the parsed document is
            // discarded; for any other title the rewritten HTML is loaded inline as UTF-8 with no
            // base URL.
            switch (title) {
                case "示例公司隐私权政策":
                case "示例公司用户服务协议":
                    webView.loadUrl(content);
                    break;
                default:
                    webView.loadDataWithBaseURL(null, parse.toString(), "text/html", "UTF-8", null);
                    break;
            }
        } else {
            showEmpty(R.mipmap.empty_nodata, "客官，暂时没有相关详情展示哦，敬请期待");
        }
    }


    /**
     * Drives the horizontal bar: at 100 it hides the bar, and any lower value shows it and sets
     * the value, for example 40 gives a visible bar at 40.
     */
    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                if (View.VISIBLE != progressBar.getVisibility()) {//开始加载网页时显示进度条
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String s) {
            super.onReceivedTitle(view, s);
            // A page whose title contains "404" is stopped mid-load.
            if (s.contains("404")) {
                view.stopLoading();
            }
        }
    };

    /**
     * A null URL returns false so the WebView handles it. A scheme other than http or https is
     * handed to another app through ACTION_VIEW, for example a mailto link; if that throws, such
     * as when no app can handle it, the navigation is swallowed by returning true. Any other URL
     * is loaded in this same WebView.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) return false;
            try {
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                if (URLDecoder.decode(url, "utf-8").startsWith("tel"))
                    return true;
            } catch (Exception e) {
                return true;
            }
            webView.loadUrl(url);
            return true;
        }
    };

    /**
     * Only the result, error and cancel callbacks react, each with a short toast; onStart does
     * nothing.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showShortMessage("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showShortMessage("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showShortMessage("取消分享");
        }
    };

    /**
     * On confirm the download runs in WebViewBackgroundImgService, which receives the URL under
     * the "ImgUrlExtra" key, so both sides must use the same key.
     */
    public final void showSaveImageDialog(final String imgUrl) {
        UpdateDialogs.showSaveImgDialog(this, "保存图片到本地", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(WebViewActivity.this, WebViewBackgroundImgService.class);
                intent.putExtra("ImgUrlExtra", imgUrl);
                startService(intent);// 开启保存图片服务
            }
        });
    }

    /**
     * Builds the shared link from uuid (a null uuid is concatenated as the text "null") with title
     * and message from the extras; index 0 to 3 selects WEIXIN_CIRCLE, WEIXIN, QQ or QZONE, and
     * any other index shares nothing.
     */
    public final void share2(int index) {
        String shareUrl = "http://share.example/static/pages/articleDetails.html?uuid=" + uuid + "&apiUrl=http://api.example";
        UMImage image = new UMImage(WebViewActivity.this, R.mipmap.icon_logo);
        LogUtils.e(shareUrl);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);  //标题
        web.setThumb(image);  //缩略图
        web.setDescription(message);//描述
        ShareAction shareAction = new ShareAction(WebViewActivity.this);
        switch (index) {
            case 0:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).withMedia(web).withExtra(image).share();
                break;
            case 1:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).withMedia(web).withExtra(image).share();
                break;
            case 2:
                shareAction.setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).withMedia(web).withExtra(image).share();
                break;
            case 3:
                shareAction.setPlatform(SHARE_MEDIA.QZONE).setCallback(shareListener).withMedia(web).withExtra(image).share();
                break;
        }
    }

}
