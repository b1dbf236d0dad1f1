package core.lib.feature.browser.databinding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.ViewsBinding;

/**
 * Binding of the in-app browser's layout (k67): title bar with back and close, progress bar, the
 * web view, the reload action shown after a failed load, and the bottom banner slot.
 */
public class WebViewBinding extends ViewsBinding {
    private static final SparseIntArray IDS = ids(R.id.back_button, R.id.close_button, R.id.title_text,
            R.id.progress_bar, R.id.web_view, R.id.open_in_browser_button, R.id.ad_container);

    public final TextView backButton;
    public final TextView closeButton;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final BrowserActions browserActionContainer;
    public final FrameLayout adContainer;

    public WebViewBinding(DataBindingComponent component, View root) {
        this(component, root, views(component, root, IDS));
    }

    private WebViewBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, views);
        backButton = (TextView) views[1];
        closeButton = (TextView) views[2];
        titleText = (TextView) views[3];
        progressBar = (ProgressBar) views[4];
        webView = (WebView) views[5];
        browserActionContainer = new BrowserActions((Button) views[6]);
        adContainer = (FrameLayout) views[7];
    }

    /** The action over the page: the reload button. */
    public static final class BrowserActions {
        public final Button openInBrowserButton;

        BrowserActions(Button openInBrowserButton) {
            this.openInBrowserButton = openInBrowserButton;
        }
    }
}
