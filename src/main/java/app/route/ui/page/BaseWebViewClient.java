/*
 * Tracks whether the page being loaded hit a main-frame error and passes that result on when
 * loading finishes. Each navigation request clears the flag and either error callback sets it.
 * onPageFinished then passes hasError() to the onPageReady hook for subclasses before forwarding
 * the view and URL to the PageInterrupt listener, so a subclass sees the error state of the load
 * that just ended.
 */
package app.route.ui.page;

import android.annotation.TargetApi;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.guard.x.NativeBridge;

import app.text.crypt.codec.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseWebViewClient extends WebViewClient {
   // Non-zero once a load error was reported for the current page.
   private int errorFlag;
   private PageInterrupt listener;

   public BaseWebViewClient(PageInterrupt listener) {
      this.listener = listener;
   }

   public final boolean hasError() {
      return this.errorFlag != 0;
   }

   /**
    * Hook for subclasses, called before the listener; it is empty by default.
    */
   public void onPageReady(WebView view, String url, boolean error) {
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // A null view or URL skips both the hook and the listener.
      if (view != null) {
         if (url != null) {
            this.onPageReady(view, url, this.hasError());
            PageInterrupt listener = this.listener;
            if (listener != null) {
               listener.loadUrl(view, url);
            }

         }
      }
   }

   public final PageInterrupt getListener() {
      return this.listener;
   }

   public final void setListener(PageInterrupt listener) {
      this.listener = listener;
   }

   public final void setError(boolean error) {
      this.errorFlag = error ? 1 : 0;
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Clearing the flag here keeps an error from an earlier page out of the next load's
      // onPageReady call.
      this.setError(false);
      // A null view or URL makes this return true, so the WebView does not load it itself.
      return view == null ? true : (url == null ? true : super.shouldOverrideUrlLoading(view, url));
   }

   @Override
   @TargetApi(24)
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      this.setError(false);
      return super.shouldOverrideUrlLoading(view, request);
   }

   @Override
   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      // Throws if description or failingUrl is null; the view may be null.
      Intrinsics.checkNotNullParameter(description, NativeBridge.decodeString(new byte[]{}, 233));
      Intrinsics.checkNotNullParameter(failingUrl, StringDecoder.decode(new byte[]{}, 20));
      super.onReceivedError(view, errorCode, description, failingUrl);
      this.setError(true);
   }

   @Override
   @TargetApi(23)
   public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      Intrinsics.checkNotNullParameter(view, NativeBridge.decodeString(new byte[]{}, 149));
      Intrinsics.checkNotNullParameter(request, NativeBridge.decodeString(new byte[]{}, 139));
      Intrinsics.checkNotNullParameter(error, StringDecoder.decode(new byte[]{}, 36));
      // Only main-frame failures set the flag; errors in images, scripts or subframes leave it as
      // it was.
      if (request.isForMainFrame()) {
         super.onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
         this.setError(true);
      }

   }
}
