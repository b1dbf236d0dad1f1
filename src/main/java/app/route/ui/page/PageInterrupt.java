package app.route.ui.page;

import android.webkit.WebView;

/**
 * Told by the routed web page's client (BaseWebViewClient) each time a page of the web view has
 * finished loading.
 */
public interface PageInterrupt {
    void loadUrl(WebView view, String url);
}
