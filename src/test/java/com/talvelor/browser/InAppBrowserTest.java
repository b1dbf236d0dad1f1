package com.talvelor.browser;

import static app.feed.Screens.await;
import static app.feed.Screens.find;
import static app.feed.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.core.ApiResult;
import android.content.Intent;
import android.gosctsyd.atqctsapple.R;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.ads.AdSlot;
import app.pages.list.viewmodel.TabsFragment;
import app.remote.data.SessionConfig;
import com.garnetec.host.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import standin.backend.BackendData;
import standin.backend.BackendServer;

/**
 * The in-app browser: a channel message opens it; it loads the URL it is given and shows the
 * page's title and progress, goes back and closes, reloads after a failed load, and hands links of
 * other schemes and downloads to other apps.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppBrowserTest {

  private static final String PAGE = "http://127.0.0.1:18087/page/1";

  // The page's title, URL and mode are read under hidden keys, which read as empty: a URL given
  // under that key is what the page opens (and shows as its title until the page names itself).
  private static ActivityController<WebViewActivity> open(String url) {
    Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("android.gosctsyd.atqctsapple",
        WebViewActivity.class.getName()).putExtra(WebViewActivity.FIRST_KEY, url);
    return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
  }

  private static WebView webView(WebViewActivity page) {
    return page.findViewById(R.id.web_view);
  }

  @Test
  public void aChannelMessageTappedOpensTheBrowser() throws Exception {
    BackendServer server = BackendServer.start(new BackendData().tab("news", "News", true)
        .message("news", "First", "https://example.org/1", "Daily", ""));
    try {
      SessionConfig.getInstance().getResults().setValue(ApiResult.FACTORY.success(new AdSlot("backend")));
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      main.getTab(MainActivity.TAB_CONTENT).select();
      shadowOf(Looper.getMainLooper()).idle();
      Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
      await(() -> texts(tab.requireView()).contains("First"));

      View item = find(tab.requireView(), TextView.class, "First");
      while (!item.hasOnClickListeners()) {
        item = (View) item.getParent();
      }
      item.performClick();
      Intent started = shadowOf(main).getNextStartedActivity();
      assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
    } finally {
      server.stop();
    }
  }

  @Test
  public void loadsItsUrlAndShowsTitleAndProgress() {
    WebViewActivity page = open(PAGE).get();
    WebView web = webView(page);
    assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
    TextView title = page.findViewById(R.id.title_text);
    assertEquals(PAGE, title.getText().toString());

    View progress = page.findViewById(R.id.progress_bar);
    shadowOf(web).getWebViewClient().onPageStarted(web, PAGE, null);
    shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, progress.getVisibility());
    assertEquals(40, ((android.widget.ProgressBar) progress).getProgress());

    shadowOf(web).pushEntryToHistory(PAGE);
    shadowOf(web).getWebViewClient().onPageFinished(web, PAGE);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, progress.getVisibility());
  }

  @Test
  public void backGoesBackInThePageThenClosesAndCloseCloses() {
    WebViewActivity page = open(PAGE).get();
    ShadowWebView web = shadowOf(webView(page));
    web.setCanGoBack(true);
    page.findViewById(R.id.back_button).performClick();
    assertEquals(1, web.getGoBackInvocations());
    assertTrue(!page.isFinishing());

    web.setCanGoBack(false);
    page.findViewById(R.id.back_button).performClick();
    assertTrue(page.isFinishing());

    WebViewActivity other = open(PAGE).get();
    other.findViewById(R.id.close_button).performClick();
    assertTrue(other.isFinishing());
  }

  @Test
  public void aFailedLoadOffersReloadOfTheLastPageOpened() {
    WebViewActivity page = open(PAGE).get();
    WebView web = webView(page);
    View reload = page.findViewById(R.id.open_in_browser_button);
    assertEquals(View.GONE, reload.getVisibility());

    // a link followed inside the page becomes the page to reload
    String next = "http://127.0.0.1:18087/page/2";
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next);
    shadowOf(web).getWebViewClient().onPageStarted(web, next, null);
    shadowOf(web).getWebViewClient().onReceivedError(web, mainFrame(next), new android.webkit.WebResourceError() {
      public int getErrorCode() {
        return -2;
      }

      public CharSequence getDescription() {
        return "net::ERR_NAME_NOT_RESOLVED";
      }
    });
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, reload.getVisibility());

    reload.performClick();
    assertEquals(next, shadowOf(web).getLastLoadedUrl());
  }

  @Test
  public void downloadsGoToAnotherAppAndAPageWithoutUrlCloses() {
    WebViewActivity page = open(PAGE).get();
    String file = "http://127.0.0.1:18087/files/a.apk";
    shadowOf(webView(page)).getDownloadListener().onDownloadStart(file, "", "", "application/octet-stream", 10);
    Intent view = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Uri.parse(file), view.getData());

    WebViewActivity empty = open("").get();
    assertTrue(empty.isFinishing());
  }

  private static android.webkit.WebResourceRequest mainFrame(String url) {
    return new android.webkit.WebResourceRequest() {
      public Uri getUrl() {
        return Uri.parse(url);
      }

      public boolean isForMainFrame() {
        return true;
      }

      public boolean isRedirect() {
        return false;
      }

      public boolean hasGesture() {
        return false;
      }

      public String getMethod() {
        return "GET";
      }

      public java.util.Map<String, String> getRequestHeaders() {
        return java.util.Collections.emptyMap();
      }
    };
  }
}
