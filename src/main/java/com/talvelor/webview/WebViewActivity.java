/*
 * Hosts one full-screen WebView whose page address, header title and bar-hiding flag arrive as
 * intent extras, and hands results back to the starting activity through setResult. onCreate
 * configures WebSettings, loads the page and installs four helpers: PageClient switches the
 * loading and error views using the shared errorState field, ChromeClient shows alerts, sets the
 * header title and starts file picking, DownloadHandler asks before passing a download to
 * CacheManager, and JsBridge lets page script close the activity or set a result. File picking
 * spans two calls: onShowFileChooser stores filePathCallback, then onActivityResult answers it and
 * clears it. Every back action finishes the activity rather than stepping back through page
 * history.
 */
package com.talvelor.webview;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.webshell.app.R;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vhu.x.NLMEqz;

import java.math.BigDecimal;

import app.assets.config.LogUtils;
import app.intent.launcher.ShareData;
import app.log.core.impl.sink.ErrorLogger;
import download.worker.CacheManager;
import o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0;

public class WebViewActivity extends Activity {
	/**
	 * Result code set by onFreegetButtonClick and JsBridge.submitResult; RESULT_BACK_TO_HOST is
	 * set only by JsBridge.submitAlternateResult.
	 */
	public static final int RESULT_FREEGET = 2;//freeget result
	public static final int RESULT_BACK_TO_HOST = 3;
	private WebView webView;
	/**
	 * Progress indicator that is shown when a page starts or is reloaded and hidden when it
	 * finishes or fails.
	 */
	public View loadingView = null;
	/**
	 * Error layout, shown after a main-frame load error and hidden again when a new load starts or
	 * a link is followed.
	 */
	private RelativeLayout loadingLayout;
	private int progress;
	private TextView titleView;
	/**
	 * Pending answer to the page's file input, stored by ChromeClient.onShowFileChooser and
	 * consumed once by onActivityResult.
	 */
	private ValueCallback<Uri[]> filePathCallback;
	/**
	 * 0 while loading normally, 1 after a load error; only the header click resets it to 0, so
	 * onPageFinished keeps showing the error layout until then.
	 */
	private int errorState = 0;
	
	/**
	 * Builds the screen, applies the WebView settings, reads the url, hideBar and title extras and
	 * starts the first load; without a url it shows a toast and finishes.
	 */
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.getPackageName();

		setContentView(R.layout.pf1);

		loadingView = this.findViewById(R.id.sa6);
		loadingLayout = (RelativeLayout) findViewById(R.id.oob);
		titleView = (TextView) findViewById(R.id.ha8);
		loadingLayout.setVisibility(View.GONE);

		//set tips language
		TextView tv = (TextView) findViewById(R.id.oev);
		if (tv != null) {
			// The tips text is replaced only when the locale language differs from the compared
			// string; otherwise the layout's own text stays.
			if (!getResources().getConfiguration().locale.getLanguage()
					.equalsIgnoreCase(oo00o0o0.oo00o0o0(new byte[]{}, 166))) {
				tv.setText(NLMEqz.oo00o0o0(new byte[]{}, 230));
			}
		}

		//set the webview
		webView = (WebView) findViewById(R.id.zok);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);

		webSettings.setDomStorageEnabled(true);
		webSettings.setAllowContentAccess(true);
		// File and content URLs may load, but script on a file URL gets no access to other file or
		// cross-origin content.
		webSettings.setAllowFileAccess(true);
		webSettings.setAllowFileAccessFromFileURLs(false);
		webSettings.setAllowUniversalAccessFromFileURLs(false);

		webSettings.setUseWideViewPort(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLoadWithOverviewMode(true);
		// Hides only the on-screen zoom buttons; pinch zoom still depends on
		// setBuiltInZoomControls below.
		webSettings.setDisplayZoomControls(false);
		//Https allows http images and media, not http scripts
		webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

		if (Build.VERSION.SDK_INT >= 26) {
			webSettings.setSafeBrowsingEnabled(true);
		}

		final Intent intent = getIntent();
		final String url = intent.getStringExtra(oo00o0o0.oo00o0o0(new byte[]{}, 156));
		final String hideBar = intent.getStringExtra(NLMEqz.oo00o0o0(new byte[]{}, 132));
		final String title = intent.getStringExtra(oo00o0o0.oo00o0o0(new byte[]{}, 70));
		// Built-in zoom is turned on only for the two matching titles; any other title, or none,
		// leaves it off.
		if(title != null && !TextUtils.isEmpty(title) && 
		(title.equals(NLMEqz.oo00o0o0(new byte[]{}, 28)) || title.equals(oo00o0o0.oo00o0o0(new byte[]{}, 220)))) {
			webSettings.setBuiltInZoomControls(true);
		} else {
			webSettings.setBuiltInZoomControls(false);
		}
		
		int ortitation = this.getResources().getConfiguration().orientation;
		if(ortitation != Configuration.ORIENTATION_LANDSCAPE) {
			if(ortitation == Configuration.ORIENTATION_PORTRAIT) {
				if(title != null && !TextUtils.isEmpty(title) && 
				title.equals(NLMEqz.oo00o0o0(new byte[]{}, 186))) {
					// In portrait with the matching title, text zoom scales with screen width
					// against a base of 860 pixels, rounded to two places and multiplied by 250.
					// At 1080 pixels: 1080/860 = 1.2558, rounded to 1.26, giving 315 percent; at
					// 720 pixels: 0.8372, rounded to 0.84, giving 210 percent.
					float scalef = (float)getResources().getDisplayMetrics().widthPixels / (float)860;
					// BigDecimal holds the exact binary value of the float, and setScale then
					// rounds it half-up to two decimals.
					BigDecimal b = new BigDecimal(scalef);
					double d1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
					int scale = (int)(d1 * 250);
					webSettings.setTextZoom(scale);  
				}
			}
		}
		if (url != null) {
			webView.loadUrl(url);
		} else {// must have url
			boolean isChinese = getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(oo00o0o0.oo00o0o0(new byte[]{}, 159));
			String toastStr = isChinese ? NLMEqz.oo00o0o0(new byte[]{}, 224) : oo00o0o0.oo00o0o0(new byte[]{}, 120);
			
			Toast toast = Toast.makeText(WebViewActivity.this, toastStr,Toast.LENGTH_SHORT);			
			toast.show();
			this.finish();
		}

		StringBuilder logBuilder = new StringBuilder();
		String logMessage = o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.oo0000O(new byte[]{}, 37, logBuilder, url);
		LogUtils.logDebugPlain(oo00o0o0.oo00o0o0(new byte[]{}, 95), logMessage);

		// Tapping the header fades it in, hides the error layout, clears errorState and reloads
		// the original url, so it also serves as the retry after an error.
		titleView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				//animation
				ObjectAnimator.ofFloat(v, View.ALPHA, 0f, 1f).setDuration(300).start();
				if (webView != null) {
					loadingLayout.setVisibility(View.GONE);
					if (!TextUtils.isEmpty(url)) {
						if (loadingView != null) {

							loadingView.setVisibility(View.VISIBLE);
						}
						errorState = 0;
						webView.loadUrl(url);//Re-enter url
					}
				}
			}
		});

		// PageClient and ChromeClient are inner classes, so they read and write this activity's
		// views and fields directly.
		webView.setWebViewClient(new PageClient());
		webView.setWebChromeClient(new ChromeClient());
		webView.setDownloadListener(new DownloadHandler());
		webView.addJavascriptInterface(new JsBridge(), NLMEqz.oo00o0o0(new byte[]{}, 11));

		if(title != null) {
			TextView htv = (TextView)findViewById(R.id.fj7);
			htv.setText(title);
		}
		
		// Any non-null hideBar value removes the kyq button and stretches the WebView to fill the
		// parent below u64 with zero margins; nothing changes if the button is absent.
		if(hideBar != null) {
			ImageButton ib1 = (ImageButton)this.findViewById(R.id.kyq);
			if(ib1 != null) {
				ViewGroup pv = (ViewGroup)ib1.getParent();
				if(pv != null) {
					pv.removeView(ib1);
				}

		    	RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
		    	RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		    	mLayoutParams.addRule(RelativeLayout.BELOW,R.id.u64);
		    	mLayoutParams.setMargins(0, 0, 0, 0);
		    	webView.setLayoutParams(mLayoutParams);
			}
		}
	}
	public void onCloseButtonClick(View source) {
		this.onBackPressed();
	}

	/**
	 * Sets RESULT_FREEGET without result data and finishes at once, unlike JsBridge.submitResult,
	 * which attaches an extra but leaves the activity open.
	 */
	public void onFreegetButtonClick(View source) {
		this.setResult(RESULT_FREEGET);
		WebViewActivity.this.finish();
	}
	
	/**
	 * Turns each WebView download into a confirmation dialog and passes confirmed urls to
	 * CacheManager.
	 */
	public class DownloadHandler implements DownloadListener {
		public Dialog downloadDialog;	
		public String pendingUrl;	

		private DownloadHandler() {
		}

		/**
		 * pendingUrl is overwritten before the guard, so while a dialog is open a newer download
		 * replaces the url the OK button will submit, and no second dialog appears.
		 */
		private void showDownloadDialog(String url) {
			pendingUrl = url;

			if (downloadDialog != null) {
				return;
			}

			String title = oo00o0o0.oo00o0o0(new byte[]{}, 120);
			String message = oo00o0o0.oo00o0o0(new byte[]{}, 22);
			String ok = oo00o0o0.oo00o0o0(new byte[]{}, 213);
			String cancel = oo00o0o0.oo00o0o0(new byte[]{}, 136);
			boolean isChinese = getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(oo00o0o0.oo00o0o0(new byte[]{}, 186));
			if (!isChinese) {
				title = NLMEqz.oo00o0o0(new byte[]{}, 224);
				message = NLMEqz.oo00o0o0(new byte[]{}, 226);
				ok = NLMEqz.oo00o0o0(new byte[]{}, 67);
				cancel = NLMEqz.oo00o0o0(new byte[]{}, 171);
			}

			downloadDialog = new AlertDialog.Builder(WebViewActivity.this)
					.setTitle(title)
					.setMessage(message)
					.setPositiveButton(ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							downloadConfirmed(pendingUrl);
							downloadDialog = null;
						}
					})	
					.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							downloadDialog = null;
						}
					}).show();

			// Touches outside are ignored, so the dialog closes through its two buttons, each of
			// which clears downloadDialog so the next download can open a new one.
			downloadDialog.setCanceledOnTouchOutside(false);
		}

		/**
		 * Only imagePath, which holds the url, and description go into the CacheRequest; the other
		 * ShareData fields are set but not passed on.
		 */
		private void downloadConfirmed(String url)
		{
			ShareData data = new ShareData();
			data.scene = 0;
			data.flags = 0;
			data.count = 1;			
			boolean isChinese = getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(oo00o0o0.oo00o0o0(new byte[]{}, 46));
			data.description = isChinese ? NLMEqz.oo00o0o0(new byte[]{}, 0) : NLMEqz.oo00o0o0(new byte[]{}, 7);
			data.imagePath = url;
			data.priority = 0;

			CacheManager dldMgr = CacheManager.getInstance(WebViewActivity.this);

			final CacheManager.CacheRequest request = new CacheManager.CacheRequest(data.imagePath);
			request.setName(data.description)
					.setExtra(oo00o0o0.oo00o0o0(new byte[]{}, 161) + System.currentTimeMillis());
			dldMgr.submit(request);
		}	

		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
			showDownloadDialog(url);
		}   
	}  
  	/**
  	 * Handles alerts, progress, title updates and file input requests for the page.
  	 */
  	public class ChromeClient extends WebChromeClient {
		private ChromeClient() {
		}

		/**
		 * The alert cannot be cancelled, and its key listener consumes every key, back included,
		 * so only the button closes it. result.confirm() runs straight after show, so page script
		 * carries on without waiting for the user, and returning true stops WebView from showing
		 * its own dialog.
		 */
		@Override
		public boolean onJsAlert(WebView view, String url, final String message,
								 JsResult result) {

			StringBuilder logBuilder = new StringBuilder();
			String logMessage = o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.oOOOoO0o(new byte[]{}, 76, logBuilder, message);
			ErrorLogger.Logger2.fatal(oo00o0o0.oo00o0o0(new byte[]{}, 0), logMessage);

			AlertDialog.Builder b2 = new AlertDialog.Builder(view.getContext());
			String title  =NLMEqz.oo00o0o0(new byte[]{}, 180);
			String yes = NLMEqz.oo00o0o0(new byte[]{}, 20);
			boolean iszh = getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(oo00o0o0.oo00o0o0(new byte[]{}, 229));
			if(!iszh) {
				title = NLMEqz.oo00o0o0(new byte[]{}, 4);
				yes = oo00o0o0.oo00o0o0(new byte[]{}, 50);
			}
			b2.setTitle(title)  //title
					.setMessage(message)        //message
					.setPositiveButton(yes, null);

			b2.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

					StringBuilder keyBuilder = new StringBuilder();
					o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.o0o0O0oO(new byte[]{}, 85, keyBuilder, keyCode);
					String keyMessage = keyBuilder.append(NLMEqz.oo00o0o0(new byte[]{}, 229)).append(event).toString();
					ErrorLogger.Logger2.trace(NLMEqz.oo00o0o0(new byte[]{}, 108), keyMessage);
					return true;
				}
			});

			b2.setCancelable(false);
			b2.create().show();
			result.confirm();
			return true;
		}
		@Override  
		public void onProgressChanged(WebView view, int newProgress) {  
			super.onProgressChanged(view, newProgress);  
			StringBuilder logBuilder = new StringBuilder();
			String logMessage = o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.oooo0oo0(new byte[]{}, 112, logBuilder, newProgress);
			ErrorLogger.Logger2.fatal(oo00o0o0.oo00o0o0(new byte[]{}, 142), logMessage);//webView加载的进度条 
			// Stores the latest load percentage, from 0 to 100, in the activity field.
			progress = newProgress;

		}  

		@Override  
		public void onReceivedTitle(WebView view, String title) {  
			super.onReceivedTitle(view, title);  
			StringBuilder logBuilder = new StringBuilder();
			String logMessage = o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.oo0000O(new byte[]{}, 99, logBuilder, title);
			ErrorLogger.Logger2.fatal(NLMEqz.oo00o0o0(new byte[]{}, 152), logMessage);
			//set title
			final Intent intent = getIntent();
			// The page title replaces the header text only when this extra is missing or empty, so
			// a title passed in the intent stays in place.
			String htitle = intent.getStringExtra(NLMEqz.oo00o0o0(new byte[]{}, 249));
			TextView htv = (TextView)WebViewActivity.this.findViewById(R.id.fj7);
			if(htitle == null || htitle.length() == 0) {
				htv.setText(title);
			}
		}
		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
			ErrorLogger.Logger2.fatal(oo00o0o0.oo00o0o0(new byte[]{}, 103), oo00o0o0.oo00o0o0(new byte[]{}, 159));

			// Returning true promises WebView that filePathCallback will be answered;
			// onActivityResult does that when the chooser returns.
			WebViewActivity.this.filePathCallback = filePathCallback;
			WebViewActivity.this.openFileChooser();
			return true;
		}
	}

	/**
	 * 由于重载了onShowFileChooser方法所以需要重写onActivityResult方法进行文件选择匹配
	 */

	private void openFileChooser() {
		// Opens a system chooser with request code 0x9001, which onActivityResult matches before
		// answering filePathCallback.
		Intent intent = new Intent(NLMEqz.oo00o0o0(new byte[]{}, 199));
		intent.addCategory(oo00o0o0.oo00o0o0(new byte[]{}, 140));
		intent.setType(oo00o0o0.oo00o0o0(new byte[]{}, 103));
		startActivityForResult(Intent.createChooser(intent, oo00o0o0.oo00o0o0(new byte[]{}, 120)), 0x9001);
	}

	/**
	 * On RESULT_OK for 0x9001 the page receives a one-element array, holding null if no data came
	 * back; on RESULT_CANCELED it receives null. Other request codes with RESULT_OK, other result
	 * codes, or no pending callback return early without clearing the field.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		StringBuilder logBuilder = new StringBuilder();
		o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.Ooooo00(new byte[]{}, 186, logBuilder, requestCode);
		String logMessage = o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.o0OOo0OO(new byte[]{}, 14, logBuilder);
		ErrorLogger.Logger2.fatal(oo00o0o0.oo00o0o0(new byte[]{}, 255), logMessage);
		if (resultCode == RESULT_OK) {
			if (requestCode != 0x9001 || filePathCallback == null) {
				return;
			}
			Uri uri = data == null ? null : data.getData();
			filePathCallback.onReceiveValue(new Uri[]{uri});
		} else {
			if (resultCode != RESULT_CANCELED || filePathCallback == null) {
				return;
			}
			filePathCallback.onReceiveValue(null);
		}
		filePathCallback = null;
	}

	//pagecilent
	public class PageClient extends WebViewClient {
		/**
		 * Controls which views show during loading and errors and decides which links leave the
		 * WebView.
		 */
		private PageClient() {
		}

		/**
		 * If an error came first, the error layout is shown again here, so the error state
		 * survives the page finish that follows the error page load.
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			ErrorLogger.Logger2.fatal(NLMEqz.oo00o0o0(new byte[]{}, 22), NLMEqz.oo00o0o0(new byte[]{}, 122));
			if (loadingView != null) {
				loadingView.setVisibility(View.GONE);
			}

			if (errorState == 1) {
				if (loadingLayout != null) {
					loadingLayout.setVisibility(View.VISIBLE);
				}			
			}
		}
		@Override  
		public void onPageStarted(WebView view, String url, Bitmap favicon) {  
			super.onPageStarted(view, url, favicon);  

			ErrorLogger.Logger2.fatal(NLMEqz.oo00o0o0(new byte[]{}, 93), NLMEqz.oo00o0o0(new byte[]{}, 9));
			loadingLayout.setVisibility(View.GONE);
			if (loadingView != null) {
 
				loadingView.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Older error callback, used for every failure: sets errorState, hides the progress view,
		 * loads replacement content and shows the error layout.
		 */
		@Override  
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {  
			StringBuilder logBuilder = new StringBuilder();
			String logMessage = o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.oOOOoO0o(new byte[]{}, 248, logBuilder, description);
			ErrorLogger.Logger2.fatal(NLMEqz.oo00o0o0(new byte[]{}, 210), logMessage);  
			errorState = 1; 
			if (loadingView != null) {
				loadingView.setVisibility(View.GONE);
			}
			if (view != null) {
				view.loadUrl(NLMEqz.oo00o0o0(new byte[]{}, 89));

				StringBuilder urlBuilder = new StringBuilder();
				o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.ooOOoOo0(new byte[]{}, 138, urlBuilder, "");
				webView.loadUrl(urlBuilder.append(NLMEqz.oo00o0o0(new byte[]{}, 83)).toString());
			}
			if (loadingLayout != null) {
				loadingLayout.setVisibility(View.VISIBLE);
			}
		}  

		//Android Api >= 23 system will use this func
		@TargetApi(Build.VERSION_CODES.M)
		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			ErrorLogger.Logger2.fatal(oo00o0o0.oo00o0o0(new byte[]{}, 199), NLMEqz.oo00o0o0(new byte[]{}, 68) + error);
			if (!request.isForMainFrame()) {
				return;
			}
			errorState = 1;
			if (loadingView != null) {
				loadingView.setVisibility(View.GONE);
			}
			if (view != null) {
				view.loadUrl(oo00o0o0.oo00o0o0(new byte[]{}, 160));
				StringBuilder urlBuilder = new StringBuilder();
				o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.ooOOoOo0(new byte[]{}, 153, urlBuilder, "");
				webView.loadUrl(urlBuilder.append(NLMEqz.oo00o0o0(new byte[]{}, 80)).toString());
			}

			if (loadingLayout != null) {
				loadingLayout.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Urls starting with either of two prefixes stay in the WebView (false). Any other url
		 * goes to startActivity with an intent built from it; if that throws, false lets the
		 * WebView load it instead, and if it succeeds, true stops the WebView from loading it.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			ErrorLogger.Logger2.fatal(NLMEqz.oo00o0o0(new byte[]{}, 201), oo00o0o0.oo00o0o0(new byte[]{}, 213));
			loadingLayout.setVisibility(View.GONE);
			if (url.startsWith(oo00o0o0.oo00o0o0(new byte[]{}, 38))) {
				return false;
			}
			if (url.startsWith(NLMEqz.oo00o0o0(new byte[]{}, 118))) {
				return false;
			}
			try {
				Uri uri = Uri.parse(url);
				final Intent intent = new Intent(NLMEqz.oo00o0o0(new byte[]{}, 152), uri);
				startActivity(intent);
			} catch(Exception e) {
				return false;
			}

			return true;
		}
	}
	/**
	 * Finishes directly without calling WebView.goBack, so the close button, the back key and
	 * JsBridge.goBack all leave the activity.
	 */
	@Override
	public void onBackPressed() {

		WebViewActivity.this.finish();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here and routed to onBackPressed; other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.onBackPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Registered with addJavascriptInterface, so page script can call these annotated methods by
	 * name on the injected object.
	 */
	public final class JsBridge {

		@JavascriptInterface
		public void goBack() {
			WebViewActivity.this.onBackPressed();
		}

		@JavascriptInterface
		public void submitResult(String result) {
			Intent intent = new Intent();
			intent.putExtra(NLMEqz.oo00o0o0(new byte[]{}, 181), result);
			WebViewActivity.this.setResult(RESULT_FREEGET, intent);
		}

		@JavascriptInterface
		public void submitAlternateResult(String result) {
			Intent intent = new Intent();
			intent.putExtra(oo00o0o0.oo00o0o0(new byte[]{}, 102), result);
			WebViewActivity.this.setResult(RESULT_BACK_TO_HOST, intent);
		}
	}

}
