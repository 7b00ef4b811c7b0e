/*
 * Links page events to BridgeWebView. It intercepts message URLs and forwards their decoded JSON,
 * and it reports the end of each page load so that queued calls go out. Both
 * shouldOverrideUrlLoading overloads follow the same path.
 */
package com.valdato.modulejsbridge;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The bridge's WebViewClient: the page sends a message by loading
 * "yy://message/" + the URI-encoded message JSON, which is handed to the BridgeWebView instead of
 * being loaded; when the page has finished loading, the messages called before it are delivered.
 */
public class BridgeWebViewClient extends WebViewClient {
    static final String MESSAGE_URL = "yy://message/";

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith(MESSAGE_URL)) {
            try {
                webView.handleMessage(URLDecoder.decode(url.substring(MESSAGE_URL.length()), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            // Returning true cancels the navigation, so a message URL is never loaded, even when
            // decoding it fails.
            return true;
        }
        // Any other URL keeps the default behaviour.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request form delegates to the string form, so both overloads treat message URLs the
        // same way.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // This runs after every finished load, but BridgeWebView acts only on the first.
        webView.onPageLoaded();
    }
}
