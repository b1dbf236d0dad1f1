package app.route.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Objects;

import app.reactive.lifecycle.Resource;
import app.reactive.lifecycle.Resource.Empty;
import app.reactive.lifecycle.Resource.Named;
import app.reactive.lifecycle.Resource.Success;
import app.ui.base.AppHost;
import app.route.util.ToastUtilsKt;
import app.log.core.Logger2;
import app.deeplink.router.UrlRouter;
import app.util.text.codec.strings.StringDecoder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Sets up a WebView for the app and keeps the url, progress and navigation state of the page.
 */
public final class WebViewController extends ViewModel {

    private final int fileChooserRequestCode = 0x9001;
    private final List<String> allowedSchemes = kotlin.collections.CollectionsKt.mutableListOf(new String[]{});
    private final MutableLiveData<Resource<String>> urlState = new MutableLiveData<>(new Named<>(StringDecoder.decode(new byte[]{}, 109), null));
    private final MutableLiveData<Resource<Integer>> progressState = new MutableLiveData<>(new Named<>(NativeBridge.decode(new byte[]{}, 101), null));
    private final MutableLiveData<Resource<Boolean>> navigationEnabledState = new MutableLiveData<>(new Success<>(true));

    private ValueCallback<Uri[]> fileChooserCallback;

    /**
     * Client that only lets the WebView handle urls whose scheme is in the allowed list.
     */
    public final class UrlFilterWebClient extends BaseWebViewClient {

        public UrlFilterWebClient(WebPageListener strictChecks) {
            super(strictChecks);
        }

        @Override
        public void onPageReady(WebView webView, String value, boolean loading) {
            super.onPageReady(webView, value, loading);
            if (!loading) {
                navigationEnabledState.postValue(new Success<>(true));
            } else {
                navigationEnabledState.postValue(new Named<>(StringDecoder.decode(new byte[]{}, 157), true));
            }
        }

        /**
         * Overrides loading of urls whose scheme is not in the allowed list.
         *
         * @param webView Instance implementing webview.
         * @param value Url to be loaded.
         */
        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, String value) {
            if (webView == null) return true;
            if (value == null) return true;

            String scheme = Uri.parse(value).getScheme();
            String nvalue = scheme != null ? scheme.toLowerCase() : null;
            return nvalue != null && !getAllowedSchemes().contains(nvalue);
        }
    }

    /**
     * Client that lets each url pass through the {@link UrlRouter} before the WebView loads it.
     */
    public final class SecureWebClient extends BaseWebViewClient {

        private final SecurityResultConsumer resolver = new SecurityResultConsumer();
        private final UrlRouter securityFilter = new UrlRouter(resolver);

        public SecureWebClient(WebPageListener strictChecks) {
            super(strictChecks);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String value) {
            if (view == null) return true;
            if (value == null) return true;

            resolver.reset();
            boolean evaluated = securityFilter.route(value) && resolver.isAllowed();
            return evaluated ? super.shouldOverrideUrlLoading(view, value) : true;
        }

        /**
         * Receives the uri handed on by the router and keeps whether it may be loaded.
         */
        public final class SecurityResultConsumer implements Consumer<Uri> {

            private boolean allowed;

            public final boolean isAllowed() {
                return allowed;
            }

            @Override
            public void accept(Uri value) {
                allowed = securityFilter.isWebLink(value);
            }

            public final void reset() {
                allowed = false;
            }

            public final void setAllowed(boolean allowed) {
                this.allowed = allowed;
            }
        }
    }

    /**
     * Runs the given script in the page, adding the prefix when the script does not already have it.
     */
    private final void evaluateScript(String script, WebView webView) {
        if (script == null || script.length() == 0) return;
        String nscript = !kotlin.text.StringsKt.startsWith(script, StringDecoder.decode(new byte[]{}, 118), false)
                ? StringDecoder.decode(new byte[]{}, 52) + script
                : script;
        webView.evaluateJavascript(nscript, value -> onJavascriptResult(value));
    }

    public final void onActivityResult(int requestValue, int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestValue == fileChooserRequestCode) {
                    if (fileChooserCallback != null) {
                        fileChooserCallback.onReceiveValue(
                            data != null && data.getData() != null ? new Uri[]{ data.getData() } : null
                        );
                    }
                    fileChooserCallback = null;
                }
                break;
            case Activity.RESULT_CANCELED:
                if (fileChooserCallback != null) {
                    fileChooserCallback.onReceiveValue(null);
                }
                fileChooserCallback = null;
        }
    }

    private final void onJavascriptResult(String value) {
        Logger2.verbose(StringDecoder.decode(new byte[]{}, 12) + getUrlState());
    }

    /**
     * Applies the app's settings and clients to the WebView.
     *
     * @param webView Instance implementing webview.
     * @param initialValue Script run once the page has fully loaded.
     * @param strictChecks Listener handed to the web client.
     * @param isSsl Whether urls go through the {@link UrlRouter} before loading.
     */
    public final void setupWebView(WebView webView, String initialValue, WebPageListener strictChecks, boolean isSsl) {
        WebSettings webSettings = webView.getSettings();

        webView.getSettings().setBlockNetworkImage(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webView.setWebViewClient(isSsl ? new SecureWebClient(strictChecks) : new UrlFilterWebClient(strictChecks));
        webView.setDownloadListener(new DownloadStarter());
        webView.setWebChromeClient(new WebChromeClient() {

            /**
             * Publishes the loading progress and runs the script once the page is complete.
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    getProgressState().postValue(new Success<>(100));
                    evaluateScript(initialValue, webView);
                } else {
                    getProgressState().postValue(new Empty<>(newProgress));
                }

                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(
                WebView view,
                ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams
            ) {
                fileChooserCallback = filePathCallback;
                Context context = Objects.requireNonNull(view.getContext());
                Activity activity = Objects.requireNonNull(ToastUtilsKt.findHostActivity(context, null));
                WebViewController.this.openFileChooser(activity);
                return true;
            }
        });
    }

    public final MutableLiveData<Resource<Integer>> getProgressState() {
        return progressState;
    }

    /**
     * @param webView Instance implementing webview.
     */
    public final void loadPendingUrl(WebView webView) {
        // Reset error state if so
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WebViewClient webViewClient = webView.getWebViewClient();
            if (webViewClient instanceof BaseWebViewClient) {
                ((BaseWebViewClient) webViewClient).setError(false);
            }
        }
        Resource<String> pendingUrl = urlState.getValue();

        if (pendingUrl != null && pendingUrl.getValue() != null) {
            webView.loadUrl(pendingUrl.getValue());
        }
    }

    /**
     * @return Whether the WebView went back.
     */
    public final boolean goBackIfPossible(WebView webview) {
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return false;
    }

    public final List<String> getAllowedSchemes() {
        return allowedSchemes;
    }

    public final void setUrl(String value) {
        urlState.postValue(new Success<>(value));
    }

    public final MutableLiveData<Resource<String>> getUrlState() {
        return urlState;
    }

    /**
     * State of the page as reported by the web client, either ready or loading.
     */
    public final MutableLiveData<Resource<Boolean>> getNavigationEnabledState() {
        return navigationEnabledState;
    }

    /**
     * Opens a chooser for a file to upload; the result arrives in {@link #onActivityResult}.
     *
     * @param sender Activity starting the chooser.
     * @return Whether the chooser could be started.
     */
    public final boolean openFileChooser(Activity sender) {
        Intent fileIntent = new Intent(NativeBridge.decode(new byte[]{}, 9));
        fileIntent.addCategory(StringDecoder.decode(new byte[]{}, 194));
        fileIntent.setType(StringDecoder.decode(new byte[]{}, 68));
        boolean ok = true;
        try {
            sender.startActivityForResult(
                Intent.createChooser(fileIntent, NativeBridge.decode(new byte[]{}, 188)),
                fileChooserRequestCode
            );
        } catch (Exception e) {
            Toast toastError = Toast.makeText(AppHost.Companion.getApplication(), StringDecoder.decode(new byte[]{}, 232), Toast.LENGTH_SHORT);
            toastError.show();
            ok = false;
        }
        return ok;
    }
}
