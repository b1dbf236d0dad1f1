/*
 * Tracks native ad requests and the controllers that show them, both keyed by non-negative ad id,
 * and turns a request into an on-screen view. startAd and displayAd pick a view class for a
 * request and pass it to showAd, and loadAd does the same for a countdown view. showAd records the
 * controller in shownAds and attaches a close listener that later removes both map entries for
 * that id. closeAdByName, closeShownAd, onAdAction and updateAd find a live controller by name or
 * id and act on it. Requests must be stored with putAdRequest for the name lookup and the cleanup
 * to find them.
 */
package com.talvelor.ads;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vhu.x.NativeBridge;

import ads.sdk.core.AdSdkManager;
import app.assets.config.LogUtils;
import ads.nativead.model.BaseNativeAd;
import ads.nativead.model.NativeAdInfo;
import app.ad.core.nativead.dialog.AdInstance;
import adsdk.ads.nativead.view.banner.BannerAdView;
import ad.interstitial.dialog.BannerTemplateView;
import ad.interstitial.dialog.CountdownTemplateView;
import ad.interstitial.dialog.InterstitialAdView;
import ad.interstitial.dialog.InterstitialDialogView;
import ad.interstitial.dialog.NativeAdOverlayView;
import ad.interstitial.dialog.NativeAdView;
import ad.interstitial.dialog.NativeBannerAd;
import ads.banner.view.AdController;
import ads.banner.view.CloseListener;
import ad.display.ActivityBridge;
import ad.display.AdManager;
import ad.display.AdRequest;
import lib.util.log.format.LogFormatter;
import lib.util.text.codec.StringDecoder;

public class AdQueueManager {

	/**
	 * Requests keyed by ad id; putAdRequest keeps the first one stored for an id and ignores later
	 * ones.
	 */
	private SparseArray<BaseNativeAd> adRequests = new SparseArray<>();
	/**
	 * Controllers now on screen, keyed by ad id; putShownAd replaces any earlier controller for
	 * the same id.
	 */
	private SparseArray<AdController> shownAds = new SparseArray<>();
	/**
	 * The countdown view from loadAd or from a close on a request whose id is -1; it is reset to
	 * null only in the second case.
	 */
	private CountdownTemplateView currentAd;

	/**
	 * Tag for the log lines in removeAdRequest and startAd.
	 */
	public String logTag = NativeBridge.decodeString(new byte[] {  }, 87);

	/**
	 * A negative id is ignored, and so is an id that already has a request, so the first request
	 * stored for an id wins.
	 */
	public void putAdRequest(int adId, Object obj) {
		if (adId >= 0) {
			if (adRequests.get(adId) == null) {
				adRequests.put(adId, (BaseNativeAd)obj);
			}
		}
	}

	public AdController getShownAd(int adId) {
		if (adId >= 0) {
			return shownAds.get(adId);
		}
		return null;
	}

	/**
	 * Any earlier countdown view is closed before the new one replaces it.
	 */
	public void loadAd(BaseNativeAd nativeAdInfo) {
		if (currentAd != null) {
			currentAd.closeAd();
		}
		AdRequest adRequest = nativeAdInfo.getRequest();
		currentAd = new CountdownTemplateView(
				AdSdkManager.getInstance().getApplication(), (NativeAdInfo)nativeAdInfo);

		showAd(adRequest, AdManager.getInstance().createContainerCallback(adRequest), currentAd);
	}

	/**
	 * The listener must be attached before the controller is shown, so that closing it clears the
	 * map entries for this id.
	 */
	private void showAd(AdRequest adRequest, final ActivityBridge callback, AdController adController) {
		((AdController)adController).setOnCloseListener(new CloseListener() {
			@Override
			public void onClose() {
				// For id -1 nothing was stored, since putShownAd skips negative ids, so only the
				// currentAd reference is cleared.
				if (adRequest.getAdId() != -1) {
					removeShownAd(adRequest.getAdId());
					removeAdRequest(adRequest.getAdId());
				} else {
					currentAd = null;
				}
			}
		});
		putShownAd(adRequest.getAdId(), adController);

		// With no callback, a container callback is built from the request, as loadAd does.
		if (callback != null) {
			AdController adController1 = adController;
			adController1.showAd(callback);
		} else {
			AdController adController2 = adController;
			adController2.showAd(AdManager.getInstance().createContainerCallback(adRequest));
		}
	}

	public void putShownAd(int adId, AdController adController) {
		if (adId >= 0) {
			shownAds.put(adId, adController);
		}
	}

	/**
	 * Goes through the stored requests in key order and closes the shown controller of the first
	 * request whose ad name matches. A match with no shown controller is skipped. Any exception,
	 * such as a NullPointerException from a request that is null, is caught and logged.
	 */
	public void closeAdByName(String adName) {
		try {

			int adRequestCount = adRequests.size();
			int i = 0;

			while (i < adRequestCount) {

				BaseNativeAd nativeAd = adRequests.valueAt(i);
				AdRequest adRequest = nativeAd.getRequest();

				LogUtils.logDebug(StringDecoder.decodeString(new byte[]{  }, 101), 
						StringDecoder.decodeString(new byte[]{  }, 213) + adRequest.getAdName());
				if (TextUtils.equals(adRequest.getAdName(), adName)) {
					AdController adController = shownAds.get(adRequest.getAdId());
					if (adController != null) {
						LogUtils.logDebugPlain(StringDecoder.decodeString(new byte[]{  }, 57), 
								StringDecoder.decodeString(new byte[]{  }, 133) + adRequest.getAdId());
						closeShownAd(adRequest.getAdId());
						break;
					}
				}
				++i;
			}

		} catch (Exception e) {
			LogUtils.logDebugWithCauseA(NativeBridge.decodeString(new byte[]{  }, 127), NativeBridge.decodeString(new byte[]{  }, 18), e);
		}
	}


	/**
	 * Logs the map size before and after removal. An id with no stored request is only logged.
	 */
	public void removeAdRequest(int adId) {
		LogUtils.logDebug(this.logTag, NativeBridge.decodeString(new byte[]{  }, 211));
		if (this.adRequests.get(adId) != null) {
			StringBuilder builder = new StringBuilder();
			LogFormatter.appendDecoded(new byte[]{  }, 14, builder, adId);
			LogUtils.logDebug(this.logTag, builder.append(StringDecoder.decodeString(new byte[]{  }, 0)).append(this.adRequests.size()).toString());
			this.adRequests.remove(adId);
			LogUtils.logDebug(this.logTag, NativeBridge.decodeString(new byte[]{  }, 34) + this.adRequests.size());
		} else {
			LogUtils.logDebug(this.logTag, StringDecoder.decodeString(new byte[]{  }, 77) + adId);
		}

	}
	
	public Object getAdRequest(int adId) {
		if (adId >= 0) {
			return adRequests.get(adId);
		}
		return null;
	}

	/**
	 * Any Throwable is caught, including a ClassCastException when nativeAd is not a NativeAdInfo,
	 * and false is returned.
	 */
	public boolean displayAd(BaseNativeAd nativeAd, ActivityBridge callback) {
		try {
			this.showAd(nativeAd.getRequest(), callback, new NativeAdOverlayView(AdSdkManager.getInstance().getApplication(), (NativeAdInfo)nativeAd));
			return true;
		} catch (Throwable e) {
			e.printStackTrace();
			return false;
		}
	}

	// Picks the renderer from the ad source and its format
	private AdController createAd(Context context, AdRequest adRequest, NativeAdInfo nativeAdInfo) {
		AdController adNative = null;

		String adSource = adRequest.getSourceName();

		byte sourceIndex = -1;
		// The hash code narrows the candidates, and equals confirms the match before an index is
		// set, because different strings can share a hash. A source that matches nothing leaves
		// -1, so no view is built and startAd treats the null result as an error.
		switch(adSource.hashCode()) {
			case -1396342996:
				if (adSource.equals(NativeBridge.decodeString(new byte[] {  }, 117))) {
					sourceIndex = 2;
				}
				break;
			case -985760068:
				if (adSource.equals(NativeBridge.decodeString(new byte[] {  }, 120))) {
					sourceIndex = 3;
				}
				break;
			case 108417:
				if (adSource.equals(NativeBridge.decodeString(new byte[] {  }, 83))) {
					sourceIndex = 1;
				}
				break;
			case 3226745:
				if (adSource.equals(StringDecoder.decodeString(new byte[] {  }, 122))) {
					sourceIndex = 0;
				}
		}

		switch(sourceIndex) {
			case 0:
				adNative = new NativeBannerAd(context, nativeAdInfo);
				break;
			case 1:
				adNative = new InterstitialAdView(context, nativeAdInfo);
				break;
			case 2:
				// Format 5 gets AdInstance, formats 6 to 8 get BannerTemplateView, and any other
				// format gets BannerAdView. For example, format 7 fails both tests and gets
				// BannerTemplateView, while format 3 passes the <= 5 test and gets BannerAdView.
				if (adRequest.getFormat() == 5) {
					adNative = new AdInstance(context, nativeAdInfo);
				} else if (adRequest.getFormat() <= 5 || adRequest.getFormat() >= 9) {
					adNative = new BannerAdView(context, nativeAdInfo);
				} else {
					adNative = new BannerTemplateView(context, nativeAdInfo);
				}
				break;
			case 3:
				// Formats 16, 17 and 18 get NativeAdView, and every other format gets
				// InterstitialDialogView.
				switch(adRequest.getFormat()) {
					case 16:
					case 17:
					case 18:
						adNative = new NativeAdView(context, nativeAdInfo);
						break;
					default:
						adNative = new InterstitialDialogView(context, nativeAdInfo);
				}
		}

		return (AdController)adNative;
	}

	public void onAdAction(int adId, int actionType, Object obj) {
		AdController adController = shownAds.get(adId);
		// Only action type 1 does anything: it forwards a click to the shown controller for that
		// id.
		if (actionType == 1 && adController != null) {
			adController.onClick();
		}
	}

	// Builds the view for the request's type and shows it; unknown types are dropped from the queue
	public boolean startAd(AdRequest adRequest, ActivityBridge callback) {
		// Flow: resolve the handler, map the type string to an index, build the view, then show
		// it. A missing handler returns false and leaves the stored request in place. An unknown
		// type or a null view sets an error on the request and removes it.
		LogUtils.logDebugTagged(logTag, StringDecoder.decodeString(new byte[] {  }, 113) + adRequest.getAdId());
		String adStyle2 = adRequest.getType();
		BaseNativeAd hAdFile = AdManager.getInstance().getAdHandler(adRequest);

		Application context = AdSdkManager.getInstance().getApplication();
		// Casting null is allowed in Java, so this line cannot fail before the null check below.
		NativeAdInfo nativeAdInfo1 = (NativeAdInfo)hAdFile;
		AdController adNative = null;
		String adSource = adRequest.getAdSource();

		if (hAdFile == null) {
			LogUtils.logDebugTagged(logTag,
					NativeBridge.decodeString(new byte[] {  }, 62));
			return false;
		}

		byte typeIndex = -1;
		// Same hash-then-equals matching as in createAd; index 2 hands the choice of view to
		// createAd, based on the ad source and format.
		switch(adStyle2.hashCode()) {
			case -1643404568:
				if (adStyle2.equals(StringDecoder.decodeString(new byte[] {  }, 187))) {
					typeIndex = 1;
				}
				break;
			case 108417:
				if (adStyle2.equals(StringDecoder.decodeString(new byte[] {  }, 159))) {
					typeIndex = 2;
				}
				break;
			case 115328330:
				if (adStyle2.equals(StringDecoder.decodeString(new byte[] {  }, 74))) {
					typeIndex = 0;
				}
		}

		switch(typeIndex) {
			case 0:
				adNative = new NativeAdOverlayView(context, (NativeAdInfo)hAdFile);
				// The overlay case copies one request parameter to another key and sets a fixed
				// parameter before the view is shown.
				adRequest.putParam(NativeBridge.decodeString(new byte[] {  }, 6), adRequest.getParam(NativeBridge.decodeString(new byte[] {  }, 128)));
				adRequest.putParam(StringDecoder.decodeString(new byte[] {  }, 197), StringDecoder.decodeString(new byte[] {  }, 90));
				break;
			case 1:
				adNative = new CountdownTemplateView(context, nativeAdInfo1);
				break;
			case 2:
				adNative = createAd(context, adRequest, nativeAdInfo1);
				break;
			default:
				adRequest.setError(StringDecoder.decodeString(new byte[] {  }, 99), StringDecoder.decodeString(new byte[] {  }, 195) + adSource);
				LogUtils.logDebugTagged(logTag, StringDecoder.decodeString(new byte[] {  }, 123) + adSource);
				this.removeAdRequest(adRequest.getAdId());
				return false;
		}

		// A null view can only come from createAd, when the source or format matched no case.
		if (adNative == null) {
			adRequest.setError(StringDecoder.decodeString(new byte[] {  }, 65), StringDecoder.decodeString(new byte[] {  }, 37));
			LogUtils.logDebugTagged(logTag,
					StringDecoder.decodeString(new byte[] {  }, 180));
			this.removeAdRequest(adRequest.getAdId());
			return false;

		} else {
			this.showAd(adRequest, callback, adNative);
			return true;

		}
	}

	/**
	 * Only closes the controller; the map entries are cleared by the close listener that showAd
	 * attached.
	 */
	public void closeShownAd(int adId) {
		AdController adController = getShownAd(adId);
		if (adController != null) {
			adController.closeAd();
		}
	}

	public void removeShownAd(int adId) {
		if (adId >= 0) {
			shownAds.remove(adId);
		}
	}
	
	/**
	 * Merges the new data into the request held by AdManager, then closes the controller showing
	 * that id, if there is one. Returns false on every path.
	 */
	public boolean updateAd(AdRequest updatedAdRequest) {
		AdRequest currentAd = AdManager.getInstance().getAdItemById(updatedAdRequest.getAdId());
		if (currentAd != null) {
			currentAd.update(updatedAdRequest);
			AdController shownAd = shownAds.get(updatedAdRequest.getAdId());
			if (shownAd != null) {
				shownAd.closeAd();
			}
		}
		return false;
	}

}
