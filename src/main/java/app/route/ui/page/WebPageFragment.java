package app.route.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.base.framework.core.ui.page.RoutedFragment;
import app.base.framework.core.ui.store.cache.RouteCache;
import app.route.util.RouterHelperKt;
import app.ui.databinding.WebViewBinding;

/**
 * The routed web page: the address it shows, its title and tag, and whether it may use the cache,
 * as PageRouter leaves them in the route cache. Its WebViewController sets up the web view (with the
 * client that reports each load's state) and loads the address; the reload button shows while
 * the page failed, and the title of a page that has none of its own is the loaded page's.
 */
public class WebPageFragment extends RoutedFragment implements WebPageListener {
    public String url = "";
    public String title = "";
    public String tag = "";
    public boolean useCache;

    private WebViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = WebViewBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PageRouter.RouteParams params = RouterHelperKt.takeCached(RouteCache.getInstance(), PageRouter.KEY);
        if (params != null) {
            params.copyInto(this);
        }
        WebViewController controller = new ViewModelProvider(this).get(WebViewController.class);
        binding.setContentBinding(controller);
        WebView web = binding.webView;
        controller.setupWebView(web, null, this, false);
        binding.button.setOnClickListener(v -> controller.loadPendingUrl(web));
        controller.getNavigationEnabledState().observe(getViewLifecycleOwner(),
                state -> binding.button.setVisibility(state.isSuccess() ? View.GONE : View.VISIBLE));
        controller.getUrlState().observe(getViewLifecycleOwner(), state -> controller.loadPendingUrl(web));
        controller.setUrl(url);
        setTitle(title);
    }

    @Override
    public void loadUrl(WebView view, String url) {
        if (title.isEmpty()) {
            setTitle(view.getTitle());
        }
    }

    private void setTitle(CharSequence text) {
        FragmentActivity activity = getActivity();
        if (activity != null && text != null && text.length() > 0) {
            activity.setTitle(text);
        }
    }
}
