/*
 * Holds the content of one loaded native ad, which is its title, description, button text, icon
 * address, image addresses, bitmaps and media view, along with the AdRequest it was loaded for and
 * the callbacks that an ad source or app hooks in. Rendering code calls registerView or
 * registerViewGroup. Each first records the registration on the request and then passes the views
 * to the registration listener the source installed. destroy tears the object down: it tells the
 * request, recycles the large bitmap, drops the data, images, several listeners and the media
 * view, and finally releases the request.
 */
package ads.nativead.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.sdk.assets.util.config.AdViewModel;
import ad.display.AdRequest;
import ads.support.text.codec.StringDecoder;

public class BaseNativeAd {
    public static final String AD_TYPE_KEY = null;
    public static final String TITLE_KEY = null;
    public static final String DESC_KEY = null;
    public static final String ICON_URL_KEY = null;
    public VideoAdListener mMediaListener;
    /**
     * Source-specific payload with no fixed type; destroy sets it to null.
     */
    public Object data;
    public View mediaView;
    public Bitmap bigBitmap;
    public Bitmap mLogoBitmap;
    public String mButtonText;
    public String mTitle;
    public HashMap extInfo;
    public String renderType;
    public String mAdSource;
    public String mDesc;
    public String mIconUrl;
    /**
     * Starts as an empty list so images can be appended right after construction. destroy clears
     * it and sets it to null, so getImageList returns null afterwards.
     */
    public List<String> mImageList = new ArrayList<>();
    /**
     * May be null, and each call made on it in this class checks for null first.
     */
    public AdRequest mADParam;
    public IconLoadListener mIconLoadSuccessListener;
    public DownloadListener2 mDownloadListener;
    public RegisterViewListener mRegisterViewListener;
    public RegisterListener mRegisterListener;

    public BaseNativeAd() {

    }

    /**
     * The context is not kept; only the request is stored.
     */
    public BaseNativeAd(Context context, AdRequest param) {
        mADParam = param;
    }

    public void setBigBitmap(Bitmap bitmap) {
        bigBitmap = bitmap;
    }

    public String getRenderType() {
        return renderType;
    }

    public void setMediaListener(VideoAdListener listener) {
        mMediaListener = listener;
    }

    public void registerView(ViewBinder viewBinder, List<View> clickView, FrameLayout.LayoutParams params) {
        // A null request or a status of -1 skips the request step, but the listener call below
        // still happens either way. The request is marked before it is notified.
        if (mADParam != null && mADParam.getStatus() != -1) {
            mADParam.markRegistered();
            mADParam.notifyRegistered();
        }
        // The listener does the actual view binding. With no listener set, only the request is
        // updated.
        if (mRegisterViewListener != null) {
            mRegisterViewListener.registerAd(viewBinder, clickView, params);
        }
    }

    public AdRequest getADParam() {
        return mADParam;
    }

    // The request this ad was loaded for, as the ad queue names it.
    public AdRequest getRequest() {
        return getADParam();
    }

    public View getMediaView() {
        return mediaView;
    }

    public List<String> getImageList() {
        return mImageList;
    }

    public void registerViewGroup(ViewGroup viewGroup, List<View> clickView, FrameLayout.LayoutParams params) {
        // Same request step as registerView; only the listener differs, taking a ViewGroup instead
        // of a ViewBinder.
        if (mADParam != null && mADParam.getStatus() != -1) {
            mADParam.markRegistered();
            mADParam.notifyRegistered();
        }
        if (mRegisterListener != null) {
            mRegisterListener.registerAd(viewGroup, clickView, params);
        }

    }

    public String getDesc() {
        return mDesc;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public void setDownloadListener(DownloadListener2 l) {
        mDownloadListener = l;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setAdSource(String source) {
        mAdSource = source;
    }

    /**
     * The request is told first through onDestroy and released last, after the bitmaps, data,
     * images and listeners have been dropped.
     */
    public void destroy() {
        if (mADParam != null) {
            mADParam.onDestroy();
        }
        AdViewModel.log(NativeBridge.decodeString(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 19));
        // Recycling frees the pixel memory, and the isRecycled check avoids recycling a bitmap
        // that was already recycled elsewhere. getBigBitmap returns null after this.
        if (bigBitmap != null && !bigBitmap.isRecycled()) {
            bigBitmap.recycle();
        }
        bigBitmap = null;
        // The logo bitmap is only dereferenced, not recycled.
        mLogoBitmap = null;
        if (data != null) {
            data = null;
        }
        if (mImageList != null) {
            mImageList.clear();
            mImageList = null;
        }
        if (mIconLoadSuccessListener != null) {
            mIconLoadSuccessListener = null;
        }
        if (mRegisterListener != null) {
            mRegisterListener = null;
        }
        if (mDownloadListener != null) {
            mDownloadListener = null;
        }
        if (mMediaListener != null) {
            mMediaListener = null;
        }
        if (mADParam != null) {
            mADParam.release();
        }

        if (mediaView != null) {
            mediaView = null;
        }

    }

    public Bitmap getLogoBitmap() {
        return mLogoBitmap;
    }

    public Bitmap getBigBitmap() {
        return bigBitmap;
    }

    public String getAdSource() {
        return mAdSource;
    }

    public void setIconLoadSuccessListener(IconLoadListener l) {
        mIconLoadSuccessListener = l;
    }

    public void registerViewGroupLoose(ViewGroup viewGroup, List<View> clickView, ViewGroup.LayoutParams params) {
        // The cast throws ClassCastException when params is another LayoutParams subclass, such as
        // LinearLayout.LayoutParams. A null params passes through the cast unchanged.
        registerViewGroup(viewGroup, clickView, (FrameLayout.LayoutParams) params);
    }

    public String getButtonText() {
        return mButtonText;
    }

    /**
     * Receives the icon bitmap once it has been loaded.
     */
    public interface IconLoadListener {
        void onIconLoaded(Bitmap bitmap);
    }

    public interface VideoAdListener {

        void onProgressUpdate(long currentTime, long totalTime);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onVideoLoad();

        void onVideoAdError(int errorCode, String msg);

        void onVideoAdComplete();

    }

    public interface DownloadListener2 {
        /**
         * 下载开始
         */
        void onDownloadStart();

        /**
         * 下载失败
         */
        void onDownloadFailed(int errorCode, String errorMsg);

        /**
         * 下载完成
         */
        void onDownloadFinished();

        /**
         * 下载进度更新
         */
        void onDownloadProgress(int percent);

    }

    public interface RegisterViewListener {

        void registerAd(ViewBinder binder, List<View> clickView, FrameLayout.LayoutParams params);
    }

    public interface RegisterListener {

        void registerAd(ViewGroup viewGroup, List<View> clickView, FrameLayout.LayoutParams params);
    }
}
