/*
 * Keeps a browser screen's state in LiveData (page title, loading flags, load progress) and
 * configures a WebView that the caller owns and passes in. setupWebView applies the settings, and
 * setupClients installs the callbacks that feed the LiveData, so both are needed before loadUrl
 * for observers to see updates. During navigation, URLs with one of two accepted prefixes stay in
 * the WebView and are stored as the current URL; other links and every download go to an external
 * activity through an Intent. showAd separately asks the banner builder to fill a given container.
 */
package app.web.browser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.vhu.x.NativeBridge;

import app.cache.files.AppHolder;
import app.ads.internal.BannerHost;
import app.auth.TokenStore;
import app.banner.model.overlay.Keyed;
import app.logging.debug.TaggedLogger;
import app.pages.list.holder.PageItemWideHolder;
import app.mvvm.base.BaseViewModel;
import app.view.container.ContainerFactory;

import androidx.lifecycle.MutableLiveData;

import app.core.strings.StringDecoder;

public final class BrowserViewModel extends BaseViewModel {

    public static final Companion Companion = new Companion();

    public static final String KEY = StringDecoder.decodeString(new byte[]{}, 189);
    
    /**
     * Set from view.getTitle() in onPageFinished, so it can hold null if the page has no title.
     */
    private final MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * Goes true in onPageStarted and false in onPageFinished.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Filled from WebChromeClient.onProgressChanged, which reports values from 0 to 100.
     */
    private final MutableLiveData<Integer> progress = new MutableLiveData<>();
    /**
     * Goes true in onPageStarted and back to false only when a main-frame request reports an
     * error; onPageFinished leaves it unchanged.
     */
    private final MutableLiveData<Boolean> mainFrameLoading = new MutableLiveData<>();
    
    // URL навигации
    private String currentUrl;
    
    /**
     * Получить текущий URL.
     *
     * @return текущий URL or null если не установлен
     */
    public String getCurrentUrl() {
        // Null until setCurrentUrl runs or an accepted URL passes through
        // shouldOverrideUrlLoading.
        return currentUrl;
    }
    
    /**
     * Получить LiveValue заголовка страницы.
     *
     * @return LiveValue с заголовком
     */
    public MutableLiveData<String> getTitle() {
        return title;
    }
    
    /**
     * Получить LiveValue состояния загрузки основного фрейма.
     *
     * @return LiveValue с состоянием загрузки
     */
    public MutableLiveData<Boolean> getMainFrameLoading() {
        return mainFrameLoading;
    }

    /**
     * Установить текущий URL.
     *
     * @param url URL для установки
     */
    public void setCurrentUrl(String url) {
        this.currentUrl = url;
    }

    /**
     * Получить LiveValue прогресса загрузки.
     *
     * @return LiveValue с прогрессом
     */
    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    /**
     * Получить LiveValue состояния загрузки.
     *
     * @return LiveValue с состоянием загрузки
     */
    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }
    

    /**
     * Загрузить URL в WebView.
     *
     * @param webView WebView для загрузки
     * @param url URL для загрузки
     */
    public void loadUrl(@NonNull final WebView webView, @NonNull final String url) {
        // The URL is not stored as currentUrl here; only setCurrentUrl or an accepted in-view
        // navigation updates it.
        webView.loadUrl(url);
    }
    
    /**
     * Настроить WebView.
     *
     * @param webView WebView для настройки
     */
    public void setupWebView(@NonNull final WebView webView) {
        // Only settings are changed here; the page and download callbacks come from setupClients.
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport with overview mode lays the page out at its own viewport width and then
        // zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // The default text encoding is decoded at runtime and is used when a page declares none.
        webSettings.setDefaultTextEncodingName(NativeBridge.decodeString(new byte[]{}, 132));
        webSettings.setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        // Compatibility mode lets the WebView load some insecure subresources on secure pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    
    /**
     * Применить масштаб текста.
     *
     * @param webView WebView
     * @param zoom уровень масштаба (1 — 120%, 2 — 140%, иначе 100%)
     */
    public void applyTextZoom(@NonNull final WebView webView, final int zoom) {
        final WebSettings webSettings = webView.getSettings();
        final int textZoom;
        // Maps the level to a percentage. For example, zoom 1 gives 120, so text draws at 120% of
        // normal size; any value other than 1 or 2, negatives included, falls to 100.
        switch (zoom) {
            case 1:
                textZoom = 120;
                break;
            case 2:
                textZoom = 140;
                break;
            case 0:
            default:
                textZoom = 100;
                break;
        }
        webSettings.setTextZoom(textZoom);
    }
    
    /**
     * Настроить WebViewClient и WebChromeClient.
     *
     * @param webView WebView для настройки
     */
    public void setupClients(@NonNull final WebView webView) {
        // These callbacks run on the UI thread, which is why they can call setValue directly on
        // the LiveData fields.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                TaggedLogger.log(TokenStore.instance, 
                    StringDecoder.decodeString(new byte[]{}, 86),
                    NativeBridge.decodeString(new byte[]{}, 33), null, 4, null);
                loading.setValue(false);
                if (view != null) {
                    title.setValue(view.getTitle());
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                TaggedLogger.log(TokenStore.instance, 
                    NativeBridge.decodeString(new byte[]{}, 102),
                    NativeBridge.decodeString(new byte[]{}, 236), null, 4, null);
                loading.setValue(true);
                mainFrameLoading.setValue(true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                TaggedLogger.log(TokenStore.instance, 
                    StringDecoder.decodeString(new byte[]{}, 137),
                    NativeBridge.decodeString(new byte[]{}, 132) + url, null, 4, null);
                // If view or url is null, the default handling decides whether to load.
                if (view != null && url != null) {
                    // Only URLs starting with one of the two decoded prefixes stay inside the
                    // WebView.
                    if (!url.startsWith(StringDecoder.decodeString(new byte[]{}, 29)) && 
                        !url.startsWith(NativeBridge.decodeString(new byte[]{}, 242))) {
                        // Прочие ссылки открываются внешним приложением; загрузка в WebView всегда отменяется
                        try {
                            // The Intent action is decoded at runtime and carries the parsed link.
                            final Intent intent = new Intent(NativeBridge.decodeString(new byte[]{}, 80), Uri.parse(url));
                            // NEW_TASK is needed because the activity is started from the
                            // application context rather than from an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AppHolder.instance.getContext().startActivity(intent);
                        } catch (Exception e) {
                            // A failure, such as no app handling the link, is only printed; the
                            // method still returns true, so the WebView never loads the link.
                            e.printStackTrace();
                        }
                        return true;
                    } else {
                        setCurrentUrl(url);
                        // The default returns false, so the WebView loads the accepted URL itself.
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Logging runs only on API 23 and later, where the error code and description
                // getters exist.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    TaggedLogger.log(TokenStore.instance, 
                        NativeBridge.decodeString(new byte[]{}, 218),
                        StringDecoder.decodeString(new byte[]{}, 160) + (error == null ? null : error.getErrorCode()) + 
                        ' ' + (error != null ? error.getDescription() : null), null, 4, null);
                }
                // Errors on subresources such as images or scripts leave mainFrameLoading
                // untouched.
                if (request != null && request.isForMainFrame()) {
                    mainFrameLoading.setValue(false);
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progress.setValue(newProgress);
            }
        });

        // Every download request is routed to startDownload rather than handled by the WebView.
        webView.setDownloadListener((url1, userAgent, contentDisposition, mimeType, contentLength) -> startDownload(url1, userAgent, contentDisposition, mimeType, contentLength));
    }
    
    private static void startDownload(String url, String userAgent, 
                                       String contentDisposition, String mimeType, long contentLength) {
        try {
            // The download URL is handed to an external activity through an Intent whose action
            // and category are decoded at runtime.
            final Intent i = new Intent(StringDecoder.decodeString(new byte[]{}, 119), Uri.parse(url));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addCategory(StringDecoder.decodeString(new byte[]{}, 33));
            AppHolder.instance.getContext().startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Показать рекламный баннер.
     *
     * @param activity Activity
     * @param container контейнер для баннера
     */
    public void showAd(@NonNull final FragmentActivity activity, @NonNull final FrameLayout container) {
        final String placement = StringDecoder.decodeString(new byte[]{}, 123);
        // The banner request is delayed by the builder; the container is wrapped by
        // ContainerFactory.ofGroup, and the result goes to onBannerResult.
        BannerHost.getBuilder().createWithDelay(
                placement, ContainerFactory.ofGroup(container), activity,
                new PageItemWideHolder(), 360, 0,
                BrowserViewModel::onBannerResult);
    }

    private static void onBannerResult(Keyed result) {
        // результат не используется
    }

    // The page's text zoom follows the app's big-font level.
    public void updateCacheVersion(WebView webView, int level) {
        // For example, level 2 becomes a text zoom of 140, and any level other than 1 or 2 resets
        // it to 100.
        applyTextZoom(webView, level);
    }

    /**
     * Its private constructor means the static Companion field holds the only instance.
     */
    public static final class Companion {
        private Companion() {}
    }

}
