/*
 * Abstract native-ad banner view that gathers the ad's creative, registers the clickable views and
 * hands itself to a host for display. setAdResources is the entry point. It uses the ad's own
 * media view if there is one, else a cached big bitmap, else it loads the first usable image URL
 * asynchronously. Only once a creative is ready does it register the binder and call
 * handleViewEvent. handleViewEvent restarts the ad request, either directly or through a deferred
 * start when the delay is -1, and then passes this view to the bridge, or to AdManager's container
 * when no bridge is given. The inherited fields nativeAd, adRequest, binderBuilder and
 * resourcesReady are the state these steps share.
 */
package ads.banner.view;

import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vhu.x.NativeBridge;

import java.util.List;

import app.download.sdk.util.display.DensityUtil;
import app.image.ImageLoader2;
import app.assets.config.LogUtils;
import ads.nativead.model.BaseNativeAd;
import ads.nativead.model.NativeAdInfo;
import ads.nativead.model.ViewBinder;
import ad.display.ActivityBridge;
import ad.display.AdManager;
import ad.display.AdRequest;
import sdk.text.decode.basic.StringDecoder;
import sdk.text.format.basic.ByteStringDecoder;

public abstract class BannerAdView extends BaseAdView {

    /*
     * 获取原生广告图片
     */
    public String getImageUrl() {
        // Returns the first non-empty image URL in list order and falls back to the icon URL; null
        // only when no native ad is set.
        if (this.nativeAd != null) {
            List<String> imageList = this.nativeAd.getImageList();
            if (imageList != null && imageList.size() > 0) {
                for (String url : imageList) {
                    if (!TextUtils.isEmpty(url)) {
                        return url;
                    }
                }
            }
            // Reached both when the list is missing and when every entry is empty, e.g. a list of
            // "" and null falls through to here.
            return this.nativeAd.getIconUrl();
        }
        return null;
    }


    /**
     * 加载广告图片
     */
    public void loadImage(String imgUrl, ImageLoader2.LoadCallback callback) {
        // Delegates to the shared ImageLoader2 instance with this view's context; the result
        // arrives through the callback, not a return value.
        Context context = this.getContext();
        ImageLoader2.sharedInstance().load(context, imgUrl, callback);
    }

    /**
     * 创建以显示大图的 ImageView。
     */
    public ImageView createImageView(Context context, Bitmap bitmap) {
        // CENTER_CROP fills the view and trims the overflow instead of letterboxing; with no
        // bitmap a solid placeholder background colour is shown instead.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setTag(StringDecoder.decodeString(new byte[]{}, 34));
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 63)));
        }
        return imageView;
    }

    /**
     * 设置原生广告素材，就绪后注册并展示
     */
    @Override
    public void setAdResources(ActivityBridge activity) {
        // Sources are tried in order: the SDK's media view, an already cached big bitmap, then a
        // network load of getImageUrl(); nativeAd must be non-null here.
        View mediaView = this.nativeAd.getMediaView();
        if (mediaView != null) {
            // Android views allow a single parent, so the media view is detached from any earlier
            // container before it is laid out here.
            if (mediaView.getParent() != null) {
                ViewGroup parent = (ViewGroup) mediaView.getParent();
                parent.removeView(mediaView);
            }
            this.resourcesReady = true;
            setMediaViewParams(mediaView);
        } else {
            String imgUrl = this.getImageUrl();
            // No cached bitmap: either start an async load or, with no URL, report the failure or
            // defer a restart.
            if (this.nativeAd.getBigBitmap() == null) {
                if (!TextUtils.isEmpty(imgUrl)) {

                    this.loadImage(imgUrl, new ImageLoader2.LoadCallback() {
                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            // Read at callback time because the load is asynchronous, so the
                            // request is checked again here.
                            final AdRequest adRequest = BannerAdView.this.adRequest;
                            if (adRequest == null) {
                                LogUtils.logDebugPlain(StringDecoder.decodeString(new byte[]{}, 113), StringDecoder.decodeString(new byte[]{}, 12));
                                return;
                            }
                            if (bitmap == null) {
                                adRequest.report(StringDecoder.decodeString(new byte[]{}, 221), StringDecoder.decodeString(new byte[]{}, 63), "", "");
                                return;
                            }
                            // A recycled bitmap can no longer be drawn, so it is reported rather
                            // than cached.
                            if (bitmap.isRecycled()) {
                                adRequest.report(StringDecoder.decodeString(new byte[]{}, 169), StringDecoder.decodeString(new byte[]{}, 16), "", "");
                                return;
                            }
                            // Caching the bitmap on the ad lets a later setAdResources call take
                            // the cached branch and skip the reload.
                            BannerAdView.this.nativeAd.setBigBitmap(bitmap);
                            BannerAdView.this.resourcesReady = true;
                            BannerAdView.this.setImageViewParams(bitmap);
                            // Repeats the tail of setAdResources, which this path skips because
                            // the missing-bitmap branch returns early.
                            if (BannerAdView.this.binderBuilder != null) {
                                BannerAdView.this.registerBinder(BannerAdView.this.binderBuilder.build());

                            }
                            BannerAdView.this.handleViewEvent(activity, BannerAdView.this.getPlacementName());
                        }

                        @Override
                        public void onLoadFail(String url, String errorMessage) {
                            final AdRequest adRequest = BannerAdView.this.adRequest;
                            if (adRequest == null) {
                                LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 130), NativeBridge.decodeString(new byte[]{}, 87));
                                return;
                            }
                            // A delay of -1 selects a deferred restart of the request instead of a
                            // failure report; any other value reports the loader's error message.
                            if (adRequest.getDelayMillis() != -1) {
                                adRequest.report(NativeBridge.decodeString(new byte[]{}, 76), errorMessage, "", "");
                            } else {
                                AdRequest.startDelayed(adRequest.resolveKey(NativeBridge.decodeString(new byte[]{}, 127)), AdRequest.DelayedStartTask.DEFERRED, adRequest.getTarget());
                            }
                        }
                    });

                } else {
                    // No URL at all: the same choice between reporting and deferring as a failed
                    // load, but with no error message from the loader.
                    AdRequest adRequest = this.adRequest;
                    if (adRequest == null) {
                        return;
                    }
                    if (adRequest.getDelayMillis() != -1) {
                        adRequest.report(
                                NativeBridge.decodeString(new byte[]{}, 73),
                                StringDecoder.decodeString(new byte[]{}, 129),
                                "", "");
                    } else {

                        AdRequest.startDelayed(adRequest.resolveKey(
                                NativeBridge.decodeString(new byte[]{}, 24)),
                                AdRequest.DelayedStartTask.DEFERRED, adRequest.getTarget()
                        );
                    }

                }
                // Returning here is required: on the async path registration happens in the
                // callback, and on the no-URL path nothing was prepared, so the shared tail below
                // must not run.
                return;
            } else {
                this.resourcesReady = true;
                this.setImageViewParams(this.nativeAd.getBigBitmap());
            }
        }
        // Reached synchronously only in the media-view and cached-bitmap cases; binder
        // registration comes before handleViewEvent hands the view to the host.
        if (this.resourcesReady) {

            if (this.binderBuilder != null) {
                this.registerBinder(this.binderBuilder.build());
            }
            this.handleViewEvent(activity, this.getPlacementName());
        }
    }


    /**
     * 注册需要响应广告点击事件的view
     */
    @Override
    public void registerBinder(ViewBinder binder) {
        // The two registrations are tried independently, each with its own catch. A
        // ClassCastException from the FrameLayout params cast, raised when the root holds another
        // params type, therefore does not block the looser ViewGroup registration.
        try {
            nativeAd.registerView(binder, childViews, (FrameLayout.LayoutParams) binder.getRootView().getLayoutParams());
        } catch (Exception e) {
            LogUtils.logDebugWithCauseA(NativeBridge.decodeString(new byte[]{}, 58), StringDecoder.decodeString(new byte[]{}, 64), e);
        }
        try {
            this.nativeAd.registerViewGroupLoose((ViewGroup) binder.getRootView(), childViews, binder.getRootView().getLayoutParams());
        } catch (Exception e) {
            LogUtils.logDebugWithCauseA(StringDecoder.decodeString(new byte[]{}, 226), NativeBridge.decodeString(new byte[]{}, 3), e);
        }
    }

    /**
     * 绑定下载 按钮
     */
    public void setDownloadListener(final TextView tvDownload) {
        // Maps download callbacks onto the button text. Each callback tolerates a null button, and
        // a failure restores the ad's own button text only if that text is non-empty.
        nativeAd.setDownloadListener(new BaseNativeAd.DownloadListener2() {
            @Override
            public void onDownloadStart() {
                if (tvDownload != null) {
                    tvDownload.setText(NativeBridge.decodeString(new byte[]{}, 193));
                }
            }

            @Override
            public void onDownloadProgress(int process) {
                if (tvDownload != null) {
                    StringBuilder builder = new StringBuilder();
                    // The progress value is formatted into the builder by the decoder, and a
                    // suffix is appended before the text is shown.
                    ByteStringDecoder.appendDecoded(new byte[]{}, 161, builder, process);
                    tvDownload.setText(builder.append(StringDecoder.decodeString(new byte[]{}, 0)).toString());
                }
            }

            @Override
            public void onDownloadFinished() {
                if (tvDownload != null) {
                    tvDownload.setText(StringDecoder.decodeString(new byte[]{}, 57));
                }
            }

            @Override
            public void onDownloadFailed(int progress, String msg) {
                if (tvDownload != null && !TextUtils.isEmpty(nativeAd.getButtonText())) {
                    tvDownload.setText(nativeAd.getButtonText());
                }
            }
        });
    }

    /**
     * 绑GG广告标签
     */
    public void setGGLogo(final LinearLayout view) {

        // Builds an optional source label and then a fixed-height logo, appending both to the
        // given layout in that order.
        if (this.nativeAd == null) {
            return;
        }

        // The source label is added only when the ad reports a non-empty source.
        if (!TextUtils.isEmpty(this.nativeAd.getAdSource())) {
            TextView adSource = new TextView(getContext());
            adSource.setId(R.id.biu);
            adSource.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 48)));
            adSource.setText(this.nativeAd.getAdSource());
            // 5dp of horizontal padding, converted to pixels for the screen density.
            adSource.setPadding(DensityUtil.dipToPx(getContext(), 5), 0, DensityUtil.dipToPx(getContext(), 5), 0);
            adSource.setGravity(Gravity.CENTER);
            adSource.setTextColor(Color.WHITE);
            adSource.setTextSize(10);
            adSource.setText(nativeAd.getAdSource());
            view.addView(adSource, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
        }


        // Height fixed at 15dp; for a bitmap, e.g. 120x40 at a 45px height, the width is 120*45/40
        // = 135px, and integer division truncates.
        int logoHeight = DensityUtil.dipToPx(getContext(), 15);
        ImageView logoImg = new ImageView(getContext());
        int logoWide;
        if (nativeAd.getLogoBitmap() != null) {
            // keep the logo's aspect ratio at the fixed height
            logoWide = nativeAd.getLogoBitmap().getWidth() * logoHeight / nativeAd.getLogoBitmap().getHeight();
            logoImg.setImageBitmap(this.nativeAd.getLogoBitmap());
        } else {
            // Without a bitmap a bundled drawable is shown at a fixed 30x15dp.
            logoWide = DensityUtil.dipToPx(getContext(), 30);
            logoImg.setImageResource(R.drawable.n2b);
        }
        logoImg.setId(R.id.i8w);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                logoWide,
                DensityUtil.dipToPx(getContext(), 15)
        );
        // A 10dp left margin separates the logo from the source label or from the layout's start.
        lp.leftMargin = DensityUtil.dipToPx(getContext(), 10);
        view.addView(logoImg, lp);
    }


    /**
     * 绑定一些必要事件，并交给宿主展示
     */
    @Override
    public void handleViewEvent(ActivityBridge bridge, String placementName) {
        // The request is reset and prepared before it starts; a delay of -1 schedules an IMMEDIATE
        // DelayedStartTask instead of calling start() directly.
        if (this.adRequest != null) {
            this.adRequest.reset();
            this.adRequest.reset();
            this.adRequest.prepare();
            if (this.adRequest.getDelayMillis() != -1) {
                this.adRequest.start();
            } else {
                AdRequest.startDelayed(this.adRequest.resolveKey(
                        StringDecoder.decodeString(new byte[]{}, 79)),
                        AdRequest.DelayedStartTask.IMMEDIATE,
                        this.adRequest.getTarget()
                );
            }
        }
        // Display failures are logged and swallowed so they don't reach the caller; with no bridge
        // the view goes to AdManager's container for the placement.
        try {
            if (bridge != null) {
                bridge.onViewEvent(this, placementName);
            } else {
                AdManager.getInstance3().addViewToContainer(this, placementName);
            }
        } catch (Exception e) {
            LogUtils.logDebugWithCauseA(NativeBridge.decodeString(new byte[]{}, 57), NativeBridge.decodeString(new byte[]{}, 67), e);
        }
    }


    public int getShowDelay(AdRequest adRequest) {
        // A negative option value falls back to 1000 while zero and positive values pass through,
        // so -1 gives 1000 and 0 gives 0.
        int delay = adRequest.getIntOption(NativeBridge.decodeString(new byte[]{}, 192));
        if (delay < 0) {
            return 1000;
        }
        return delay;
    }


    @Override
    public void setViewBinder(ViewBinder binder) {
        // Both overrides are thin aliases: binding a view registers it at once, and binding an
        // activity shows the view without checking resourcesReady.
        registerBinder(binder);
    }

    @Override
    public void bindActivity(ActivityBridge bridge, String placementName) {
        handleViewEvent(bridge, placementName);
    }

    /**
     * Constructors chain down to the four-argument form with null attributes and style 0, and pass
     * the ad info on to BaseAdView.
     */
    public BannerAdView(Context context, NativeAdInfo nativeAdInfo) {
        this(context, null, nativeAdInfo);
    }

    public BannerAdView(Context context, AttributeSet attrs, NativeAdInfo nativeAdInfo) {
        this(context, attrs, 0, nativeAdInfo);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, NativeAdInfo nativeAdInfo) {
        super(context, attrs, defStyleAttr, nativeAdInfo);
    }

}
