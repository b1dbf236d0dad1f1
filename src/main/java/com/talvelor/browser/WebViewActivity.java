/*
 * Shows a web page inside the app in a WebView, with title text, back and close buttons, a
 * progress bar, an action button and an ad area. A caller starts it through Launcher, which puts
 * title, URL and mode into the intent and stores a static finish callback. initData reads those
 * extras back, configures the WebView through BrowserViewModel and loads the URL, and onDestroy
 * fires the callback with true. The view model's streams for title, loading, progress and
 * main-frame loading drive the views through the small static handlers, and all views are reached
 * through the binding.
 */
package com.talvelor.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.talvelor.ads.WidgetUpdateProvider;
import com.natives.x.NativeBridge;

import core.text.crypto.codec.impl.StringDecoder;
import app.autosize.config.base.binding.BaseBindingActivity;
import app.download.model.ValueConsumer;
import analytics.core.ApiResult;
import app.cache.files.WindowStyler;
import app.remote.data.SessionConfig;
import app.auth.TokenStore;
import app.logging.debug.TaggedLogger;
import app.web.browser.BrowserViewModel;
import core.lib.feature.browser.databinding.WebViewBinding;
import app.widget.settings.pin.PinWidgetHelper;

import app.zoom.ZoomController;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class WebViewActivity extends BaseBindingActivity<WebViewBinding, BrowserViewModel> {
    private String title = "";
    /**
     * Launch URL from the intent; initData ends the screen before any WebView setup when it is
     * empty.
     */
    private String url = "";
    /**
     * Launch mode from the intent, 0 when absent; only the value 2 (MODE_REFRESH) changes
     * behaviour, in initData.
     */
    private int mode;
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALT = 1;
    public static final int MODE_REFRESH = 2;
    public static final Launcher LAUNCHER = new Launcher();
    public static final String FIRST_KEY = StringDecoder.decode(new byte[]{}, 222);
    public static final String SECOND_KEY = NativeBridge.decode(new byte[]{}, 215);
    public static final String THIRD_KEY = NativeBridge.decode(new byte[]{}, 84);
    public static final String FOURTH_KEY = StringDecoder.decode(new byte[]{}, 55);
    /**
     * Shared by all instances: Launcher sets it just before starting, and onDestroy invokes it
     * with true and clears it; a second launch before the first screen is destroyed replaces it.
     */
    private static ValueConsumer<Boolean> finishCallback;
    /**
     * Back navigation steps through the WebView's history first and closes the screen only when no
     * earlier page remains; the back button and the system back key both use it.
     */
    private final void goBackOrFinish() {
        if (((WebViewBinding)this.getBinding()).webView.canGoBack()) {
            ((WebViewBinding)this.getBinding()).webView.goBack();
        } else {
            this.finish();
        }
    }

    private static void onBackClick(WebViewActivity activity, View view) {
        activity.goBackOrFinish();
    }

    /**
     * Closes at once, ignoring any WebView history.
     */
    private static void onCloseClick(WebViewActivity activity, View view) {
        activity.finish();
    }

    // Reloads the view model's current URL, or the launch URL when it has none.
    private static void onOpenInBrowserClick(WebViewActivity activity, View view) {
        BrowserViewModel viewModel = activity.getViewModel();
        WebView webView = ((WebViewBinding)activity.getBinding()).webView;
        String currentUrl = activity.getViewModel().getCurrentUrl();
        viewModel.loadUrl(webView, currentUrl == null ? activity.url : currentUrl);
    }

    /**
     * Each emission from SessionConfig acts only as a trigger: the result itself is not read, and
     * the current level index from ZoomController is passed to the view model with the WebView.
     */
    private static void onCacheVersionChanged(WebViewActivity activity, ApiResult result) {
        int version = ZoomController.INSTANCE.getInstance().getLevelIndex();
        BrowserViewModel viewModel = activity.getViewModel();
        WebView webView = ((WebViewBinding)activity.getBinding()).webView;
        viewModel.updateCacheVersion(webView, version);
    }

    /**
     * Null titles are skipped, so the last shown text stays on screen.
     */
    private static void applyTitle(WebViewActivity activity, String title) {
        if (title != null) {
            ((WebViewBinding)activity.getBinding()).titleText.setText(title);
        }
    }

    /**
     * The Boolean is unboxed, so the stream must not emit null; true shows the progress bar and
     * false removes it from layout with GONE.
     */
    private static void applyProgressVisibility(WebViewActivity activity, Boolean isLoading) {
        if (isLoading) {
            ((WebViewBinding)activity.getBinding()).progressBar.setVisibility(View.VISIBLE);
        } else {
            ((WebViewBinding)activity.getBinding()).progressBar.setVisibility(View.GONE);
        }
    }

    private static void updateProgress(WebViewActivity activity, Integer progress) {
        ProgressBar progressBar = ((WebViewBinding)activity.getBinding()).progressBar;
        progressBar.setProgress(progress.intValue());
    }

    /**
     * Inverse of the loading state: the action button hides while the main frame loads and
     * reappears once it stops.
     */
    private static void setOverlayVisible(WebViewActivity activity, Boolean isLoading) {
        if (isLoading) {
            ((WebViewBinding)activity.getBinding()).browserActionContainer.openInBrowserButton.setVisibility(View.GONE);
        } else {
            ((WebViewBinding)activity.getBinding()).browserActionContainer.openInBrowserButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return android.gosctsyd.atqctsapple.R.layout.k67;
    }

    /**
     * The action button starts hidden; setOverlayVisible shows it once a main-frame load reports
     * it has stopped.
     */
    @Override
    public void setupViews() {
        WindowStyler.INSTANCE.applyFullscreenStyle(this.getWindow());
        // Decor view flags are set only on API 23 and above; older versions get just the
        // full-screen style from WindowStyler.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = this.getWindow();
            if (window != null) {
                window.getDecorView()
                    .setSystemUiVisibility(9216);
            }
        }

        ((WebViewBinding)this.getBinding()).browserActionContainer.openInBrowserButton.setVisibility(View.GONE);
        ((WebViewBinding)this.getBinding()).backButton
            .setOnClickListener(
                view -> onBackClick(this, view)
            );
        ((WebViewBinding)this.getBinding()).closeButton
            .setOnClickListener(
                view -> onCloseClick(this, view)
            );
        ((WebViewBinding)this.getBinding()).browserActionContainer.openInBrowserButton
            .setOnClickListener(
                view -> onOpenInBrowserClick(this, view)
            );
    }

    @Override
    public void observeData() {
        // Five streams are observed, session results and then the view model's title, loading,
        // progress and main-frame loading, each routed to one static handler above.
        WebViewActivity context = this;
        SessionConfig.companion.getInstance()
            .getResults()
            .observe(
                this,
                result -> onCacheVersionChanged(context, result)
            );
        ((BrowserViewModel)this.getViewModel())
            .getTitle()
            .observe(
                this,
                title -> applyTitle(context, title)
            );
        ((BrowserViewModel)this.getViewModel())
            .getLoading()
            .observe(
                this,
                isLoading -> applyProgressVisibility(context, isLoading)
            );
        ((BrowserViewModel)this.getViewModel())
            .getProgress()
            .observe(
                this,
                progress -> updateProgress(context, progress)
            );
        ((BrowserViewModel)this.getViewModel())
            .getMainFrameLoading()
            .observe(
                this,
                isLoading -> setOverlayVisible(context, isLoading)
            );
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Title and URL fall back to an empty string and mode to 0 when the intent or the extra is
        // missing.
        Intent titleIntent = this.getIntent();
        String titleExtra;
        if (titleIntent == null
                || (titleExtra = titleIntent.getStringExtra(StringDecoder.decode(new byte[]{}, 130))) == null) {
            titleExtra = "";
        }
        title = titleExtra;
        Intent urlIntent = this.getIntent();
        String urlExtra;
        if (urlIntent == null || (urlExtra = urlIntent.getStringExtra(NativeBridge.decode(new byte[]{}, 82))) == null) {
            urlExtra = "";
        }
        url = urlExtra;
        Intent modeIntent = this.getIntent();
        mode = modeIntent == null ? 0
            : modeIntent.getIntExtra(NativeBridge.decode(new byte[]{}, 58), 0);
        TokenStore logger = TokenStore.instance;
        // The trailing null, 4, null arguments leave the optional third parameter at its default.
        TaggedLogger.track(logger,
            StringDecoder.decode(new byte[]{}, 220),
            NativeBridge.decode(new byte[]{}, 74) + title + StringDecoder.decode(new byte[]{}, 27) + url
                + StringDecoder.decode(new byte[]{}, 204) + mode, null, 4, null);
        // An empty URL, for example a launch without the URL extra, is reported and ends the
        // screen before any WebView setup or ad request.
        if (url.length() == 0) {
            TaggedLogger.report(logger,
                NativeBridge.decode(new byte[]{}, 75),
                NativeBridge.decode(new byte[]{}, 129), null, 4, null);
            this.finish();
            return;
        }

        ((WebViewBinding)this.getBinding()).titleText.setText(title);
        // Mode 2 clears a string in the widget holder and asks the pin widget helper to update,
        // before the page is set up and loaded.
        if (mode == 2) {
            WidgetUpdateProvider.holder.setStringOne("");
            PinWidgetHelper.instance.update();
        }

        // WebView setup and client installation run before loadUrl, so whatever they set on the
        // WebView is in place when the first load starts; the ad is requested last.
        BrowserViewModel setupViewModel = this.getViewModel();
        WebView setupWebView = ((WebViewBinding)this.getBinding()).webView;
        setupViewModel.setupWebView(setupWebView);
        BrowserViewModel clientsViewModel = this.getViewModel();
        WebView clientsWebView = ((WebViewBinding)this.getBinding()).webView;
        clientsViewModel.setupClients(clientsWebView);
        BrowserViewModel loadViewModel = this.getViewModel();
        WebView loadWebView = ((WebViewBinding)this.getBinding()).webView;
        loadViewModel.loadUrl(loadWebView, url);
        BrowserViewModel adViewModel = this.getViewModel();
        FrameLayout adContainer = ((WebViewBinding)this.getBinding()).adContainer;
        adViewModel.showAd(this, adContainer);
    }

    @Override
    public BrowserViewModel createViewModel() {
        // A ViewModelProvider scoped to this activity returns the same BrowserViewModel across
        // configuration changes.
        ViewModel viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        return (BrowserViewModel) viewModel;
    }

    @Override
    public void onBackPressed() {
        this.goBackOrFinish();
    }

    @Override
    public void onDestroy() {
        // The WebView is removed from its parent before destroy(), so it is out of the view
        // hierarchy when released.
        ViewParent parent = ((WebViewBinding)this.getBinding()).webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(((WebViewBinding)this.getBinding()).webView);
        }

        ((WebViewBinding)this.getBinding()).webView.destroy();
        // The finish callback fires after super.onDestroy(), always with true, whether the screen
        // ended by close, back or an empty URL.
        super.onDestroy();
        ValueConsumer<Boolean> callback = finishCallback;
        if (callback != null) {
            callback.accept(Boolean.TRUE);
        }

        // Clearing the static reference lets the callback and whatever it holds be collected, and
        // keeps a later destroy from calling it again unless a new launch sets it.
        finishCallback = null;
    }

    @Override
    public void onPause() {
        // The WebView is paused and resumed along with the activity so its own processing follows
        // the screen's visibility.
        super.onPause();
        ((WebViewBinding)this.getBinding()).webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((WebViewBinding)this.getBinding()).webView.onResume();
    }

    /**
     * Takes a raw ValueConsumer, so any consumer is accepted and stored as the finish callback.
     */
    public static final void setFinishCallback(ValueConsumer callback) {
        finishCallback = callback;
    }

    /**
     * Single entry point exposed as LAUNCHER; the private constructor allows no other instance.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public final void startActivity(Context context, String title, String url, int mode, ValueConsumer<Boolean> callback) {
            Intent intent = new Intent(context, WebViewActivity.class);
            // A non-Activity context, such as an application or service context, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            intent.putExtra(StringDecoder.decode(new byte[]{}, 189), title);
            intent.putExtra(NativeBridge.decode(new byte[]{}, 194), url);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 126), mode);
            // The callback is stored before startActivity, so it is already set when the new
            // activity is created.
            WebViewActivity.setFinishCallback(callback);
            context.startActivity(intent);
        }

        // Uses a null callback when bit 0x10 of the mask is set.
        public static void startActivity(Launcher launcher, Context context, String title, String url, int mode, ValueConsumer callback, int mask, Object marker) {
            // For example, mask 20 gives 20 & 16 = 16, so the callback is dropped; mask 4 gives 0
            // and the callback is passed through.
            launcher.startActivity(context, title, url, mode, (mask & 16) != 0 ? null : callback);
        }
    }
}
