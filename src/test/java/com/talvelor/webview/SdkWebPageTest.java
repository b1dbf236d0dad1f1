package com.talvelor.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.gosctsyd.atqctsapple.R;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.notification.NotificationHelper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The SDK web page: it loads its URL, its JS bridge goes back and hands results to the page that
 * opened it, it picks files for the page, shows the page's alerts, offers a retry after a failed
 * load and hands a confirmed download to the download manager.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkWebPageTest {

  private static final String PAGE = "http://127.0.0.1:18087/offers";

  // The page reads its URL (and title and bar flag) under hidden keys, which read as empty.
  private static WebViewActivity open() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("", PAGE);
    return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
  }

  private static WebView web(Activity page) {
    return page.findViewById(R.id.zok);
  }

  @Test
  public void theBridgeHandsResultsBackAndGoesBack() throws Exception {
    WebViewActivity page = open();
    ShadowWebView web = shadowOf(web(page));
    assertEquals(PAGE, web.getLastLoadedUrl());
    // an https page may show http pictures but runs no http script next to the bridge
    assertEquals(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web(page).getSettings().getMixedContentMode());
    // the bridge is registered under a hidden name, which reads as empty
    WebViewActivity.JsBridge bridge = (WebViewActivity.JsBridge) web.getJavascriptInterface("");

    bridge.submitResult("coins=5");
    assertEquals(WebViewActivity.RESULT_FREEGET, shadowOf(page).getResultCode());
    assertEquals("coins=5", shadowOf(page).getResultIntent().getStringExtra(""));
    bridge.submitAlternateResult("home");
    assertEquals(WebViewActivity.RESULT_BACK_TO_HOST, shadowOf(page).getResultCode());
    assertFalse(page.isFinishing());
    bridge.goBack();
    assertTrue(page.isFinishing());
  }

  @Test
  public void aFileChosenGoesToThePageAndACancelGivesNone() {
    WebViewActivity page = open();
    Uri[][] given = new Uri[1][];
    boolean[] answered = new boolean[1];
    ValueCallback<Uri[]> callback = uris -> {
      given[0] = uris;
      answered[0] = true;
    };
    shadowOf(web(page)).getWebChromeClient().onShowFileChooser(web(page), callback, null);
    assertEquals(Intent.ACTION_CHOOSER, shadowOf(page).getNextStartedActivityForResult().intent.getAction());

    Uri photo = Uri.parse("content://media/photo/1");
    shadowOf(page).receiveResult(new Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK, new Intent().setData(photo));
    assertEquals(photo, given[0][0]);

    shadowOf(web(page)).getWebChromeClient().onShowFileChooser(web(page), callback, null);
    answered[0] = false;
    shadowOf(page).receiveResult(new Intent(Intent.ACTION_CHOOSER), Activity.RESULT_CANCELED, null);
    assertTrue(answered[0]);
    assertNull(given[0]);
  }

  @Test
  public void anAlertShowsAsADialogAndAFailedLoadOffersRetry() {
    WebViewActivity page = open();
    WebView web = web(page);
    boolean[] confirmed = new boolean[1];
    JsResult result = new JsResult(done -> confirmed[0] = done.getResult());
    shadowOf(web).getWebChromeClient().onJsAlert(web, PAGE, "Five coins added", result);
    AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertEquals("Five coins added", shadowOf(alert).getMessage().toString());
    assertTrue(confirmed[0]);

    View error = page.findViewById(R.id.oob);
    // a picture of the page that fails to load leaves the page as it is
    android.webkit.WebResourceRequest picture = (android.webkit.WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {android.webkit.WebResourceRequest.class}, (proxy, method, args) -> false);
    shadowOf(web).getWebViewClient().onReceivedError(web, picture, null);
    assertEquals(View.GONE, error.getVisibility());
    shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", PAGE);
    assertEquals(View.VISIBLE, error.getVisibility());
    page.findViewById(R.id.ha8).performClick();
    assertEquals(View.GONE, error.getVisibility());
    assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
  }

  @Test
  public void aConfirmedDownloadIsQueuedWithTheDownloadManager() throws Exception {
    WebViewActivity page = open();
    String file = "http://127.0.0.1:18087/files/app.apk";
    shadowOf(web(page)).getDownloadListener().onDownloadStart(file, "", "", "application/vnd.android.package-archive", 10);
    AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertTrue(prompt.isShowing());
    prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // the download's work is named by the id the manager gives it (a hash of its URL)
    long id = (int) (NotificationHelper.getInstance(page).hash(file.getBytes()) & ~0L);
    List<WorkInfo> work = WorkManager.getInstance(page).getWorkInfosForUniqueWork(String.valueOf(id)).get();
    assertEquals(1, work.size());
  }
}
