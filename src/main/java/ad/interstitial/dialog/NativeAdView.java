/*
 * Builds a full-screen native ad view on top of BannerAdView. initLayout inflates one of two
 * layouts chosen by the request format, and initViews fills title, description and call-to-action
 * text from the NativeAdInfo, registers clickable views and prepares a ViewBinder builder.
 * setImageViewParams and setMediaViewParams each stack background layers, the ad content and a
 * bottom-right logo row into the aspect-ratio media container. handleViewEvent reveals the close
 * button, immediately or after the request's delay, and starts a pulsing animation. closeAd
 * recycles the cached bitmap, and download callbacks rewrite the call-to-action label.
 */
package ad.interstitial.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.image.ImageLoader2;
import app.assets.config.LogUtils;
import ads.nativead.model.NativeAdInfo;
import ads.banner.view.BannerAdView;
import ads.nativead.model.ViewBinder;
import ads.nativead.model.BaseNativeAd.DownloadListener2;
import ad.display.ActivityBridge;
import ad.display.AdRequest;
import ad.text.codec.base.decode.StringDecoder;
import com.bridge.x.NativeBridge;
import com.cqqua.AspectRatioLayout;

/**
 * adInfo, adRequest, clickableViews, binderBuilder and animator are not declared here, so they
 * come from BannerAdView and are shared with it.
 */
public class NativeAdView extends BannerAdView {
    private static final String logTag = null;
    private TextView titleView;
    private TextView descriptionView;

    private View contentView;
    private ImageView closeView;
    private TextView callToActionView;
    private LinearLayout rootLayout;
    private AspectRatioLayout mediaContainer;

    /**
     * layoutId and adType are set by initLayout. insertSeparator reads adType, so initLayout must
     * run before any label is formatted.
     */
    private int layoutId;
    private int adType;
    /**
     * Holds either the RGB_565 copy made in setImageViewParams or the bitmap loaded from the image
     * URL. closeAd recycles it.
     */
    private Bitmap cachedBitmap;

    public NativeAdView(Context context, NativeAdInfo adInfo) {
        super(context, adInfo);
    }

    @Override
    public String getAdType() {
        return NativeBridge.decodeString(new byte[]{},92);
    }

    /**
     * initLayout has to run first, because every findViewById below looks inside the layout it
     * inflates.
     */
    @Override
    public void initViews() {
        initLayout();
        contentView = findViewById(R.id.hz8);
        // The binder's ids point at the same views as the fields below: s0m is titleView, nax is
        // descriptionView, ahv is callToActionView, heh is the media container, and plx is the
        // code-built logo row.
        binderBuilder = new ViewBinder.Builder(contentView)
                .setIconId(R.id.ahv)
                .setMediaViewId(R.id.heh)
                .setExtraId(R.id.plx)
                .setDescId(R.id.s0m)
                .setCallToActionId(R.id.nax);
        closeView = (ImageView) findViewById(R.id.rwl);
        // rootLayout is built in code rather than inflated. It receives the binder's extra id and
        // is later added as the logo row at the bottom-right of the media container.
        rootLayout = new LinearLayout(getContext());
        titleView = (TextView) findViewById(R.id.s0m);
        mediaContainer = (AspectRatioLayout) findViewById(R.id.heh);
        descriptionView = (TextView) findViewById(R.id.nax);
        callToActionView = (TextView) findViewById(R.id.ahv);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        rootLayout.setId(R.id.plx);

        clickableViews.add(contentView);
        clickableViews.add(mediaContainer);
        clickableViews.add(callToActionView);

        String description = "";
        if (!TextUtils.isEmpty(adInfo.getDesc())) {
            description = adInfo.getDesc();
        }
        // An empty description makes the view INVISIBLE rather than GONE, so the view keeps its
        // space in the layout.
        if (!TextUtils.isEmpty(description)) {
            descriptionView.setText(description);
        } else {
            descriptionView.setVisibility(View.INVISIBLE);
        }
        // When the ad has no button text, a fixed label is used instead. Both paths go through
        // insertSeparator, so a 4-character label is split in format 16.
        String buttonText = adInfo.getButtonText();
        if (!TextUtils.isEmpty(buttonText)) {
            buttonText = insertSeparator(buttonText);
        } else {
            buttonText = insertSeparator(NativeBridge.decodeString(new byte[]{},179));
        }
        callToActionView.setText(buttonText);
        // The inflated layout may lack a title view. The title is only made clickable when that
        // view exists.
        if (titleView != null) {
            String title = "";
            if (!TextUtils.isEmpty(adInfo.getTitle())) {
                title = adInfo.getTitle();
            } else {
                title = StringDecoder.decode(new byte[]{},235);
            }
            titleView.setText(title);
            clickableViews.add(titleView);
        }
        setViewListener(callToActionView);
        // The close button stays hidden until handleViewEvent shows it.
        closeView.setVisibility(View.INVISIBLE);
    }

    private void setViewListener(TextView promptView) {
        // 设置监听器
        NativeAdView.this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Start and finish replace the label with fixed texts, and failure restores the ad's own
        // button text. In each case this happens only when the ad has non-empty button text and
        // promptView is not null. Progress updates leave the label unchanged.
        adInfo.setDownloadListener(new DownloadListener2() {
            @Override
            public void onDownloadStart() {
                if (!TextUtils.isEmpty(getStartAdInfo(NativeAdView.this).getButtonText())
                        &&promptView!=null)
                    promptView.setText(formatText(NativeAdView.this,StringDecoder.decode(new byte[]{},237)));
            }

            @Override
            public void onDownloadProgress(int i) {
            }

            @Override
            public void onDownloadFinished() {
                if (!TextUtils.isEmpty(getFinishedAdInfo(NativeAdView.this).getButtonText())
                        &&promptView!=null)
                    promptView.setText(formatText(NativeAdView.this,StringDecoder.decode(new byte[]{},189)));
            }

            @Override
            public void onDownloadFailed(int retryLimit, String errorMsg) {
                if (!TextUtils.isEmpty(getFailedAdInfo(NativeAdView.this).getButtonText())
                        &&promptView!=null)
                    promptView.setText(formatText(NativeAdView.this,getAdInfo(NativeAdView.this).getButtonText()));
            }
        });

        // This listener runs on every layout pass until the inner ad root (dap) is at least as
        // large as contentView in both dimensions, and then it unregisters itself. Example:
        // content 1080x1920 with a root of 1080x1500 makes pah smaller than ph, so the root is
        // resized to 1080x1920. On the next pass neither size is smaller, so the listener is
        // removed.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // contentView的宽度和高度
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getContentView(NativeAdView.this).getLayoutParams();
                int pw = getContentView(NativeAdView.this).getWidth();
                int ph = getContentView(NativeAdView.this).getHeight();

                View adRootView = getContentView(NativeAdView.this).findViewById(R.id.dap);
                int paw = adRootView.getWidth();
                int pah = adRootView.getHeight();

                if (paw < pw || pah < ph) {
                    params.width = pw;
                    params.height = ph;
                    adRootView.setLayoutParams(params);
                } else {
                    getContentView(NativeAdView.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // closeAd also recycles cachedBitmap through the override below.
                closeAd();
            }
        });
    }

    @Override
    public boolean buildLayout() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);
        return true;
    }

    /**
     * 设置ImageView的布局参数
     */
    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap); // 设置ImageView显示的Bitmap
        imageView.setId(R.id.svi);

        // 设置布局参数
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // The background layer uses a mutable RGB_565 copy with no alpha, at 2 bytes per pixel.
        // That copy, not the caller's bitmap, is what closeAd later recycles.
        cachedBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        addImageLayers(mediaContainer, cachedBitmap);
        mediaContainer.addView(imageView, layoutParams);

        FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        rootLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mediaContainer.addView(rootLayout, rootLayoutParams);
        setGGLogo(rootLayout);
    }

    /**
     * 设置MediaView的布局参数
     */
    @Override
    public void setMediaViewParams(View mediaView) {
        // 设置布局参数
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;

        //设置媒体容器的宽高比
        float ratio = 1.6f;
        mediaContainer.setRatio(ratio);
        LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{},255), StringDecoder.decode(new byte[]{},1) + ratio);

        // If the ad has no big bitmap, addImageLayers falls back to loading the image URL, or to a
        // solid color when there is no URL.
        Bitmap bigCoverBitmap = adInfo.getBigBitmap();
        addImageLayers(mediaContainer, bigCoverBitmap);
        // A ConstraintLayout media view is added with its own layout params. Any other view is
        // stretched to fill the container and centered.
        if (mediaView instanceof ConstraintLayout) {
            mediaContainer.addView(mediaView);
        } else {
            mediaContainer.addView(mediaView, layoutParams);

        }
        //添加logo布局
        FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        rootLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mediaContainer.addView(rootLayout, rootLayoutParams);
        setGGLogo(rootLayout);
    }


    /**
     * Format 16 uses layout rhh and 17 uses x88. Any other value is reported through
     * adRequest.reportError and then treated as 16, so insertSeparator's format check still
     * applies.
     */
    private void initLayout() {
        adType = adRequest.getFormat();
        if (adType == 16) {
            layoutId = R.layout.rhh;
        } else if (adType == 17) {
            layoutId = R.layout.x88;
        } else {
            adType = 16;
            adRequest.reportError(NativeBridge.decodeString(new byte[]{},34),NativeBridge.decodeString(new byte[]{},223));
            layoutId = R.layout.rhh;
        }

        // The inflated layout matches the parent's width, wraps its own height, and is centered.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(View.inflate(getContext(), layoutId, null), layoutParams);
        setBackgroundColor(Color.parseColor(NativeBridge.decodeString(new byte[]{},125)));
    }

    /**
     * Handles three cases. With a bitmap, it adds an image layer plus the xbs overlay. Without a
     * bitmap but with a URL, it adds an empty image layer plus the overlay and fills the image
     * when the async load completes. With neither, it fills the container with a solid color. The
     * overlay is always added after the image so it draws above it.
     */
    private void addImageLayers(AspectRatioLayout container, Bitmap img) {
        if (img != null) {
            container.addView(createImageView(getContext(), img), new FrameLayout
                    .LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams
                    .MATCH_PARENT));
            ImageView darkLayer = new ImageView(getContext());
            darkLayer.setScaleType(ImageView.ScaleType.FIT_XY);
            darkLayer.setImageResource(R.drawable.xbs);
            container.addView(darkLayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                    .MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            String imgUrl = getImageUrl();
            if(!TextUtils.isEmpty(imgUrl)){
                ImageView imageView = createImageView(getContext(), null);
                container.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                        .MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                ImageView darkLayer = new ImageView(getContext());
                darkLayer.setScaleType(ImageView.ScaleType.FIT_XY);
                darkLayer.setImageResource(R.drawable.xbs);
                container.addView(darkLayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                        .MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
                loadImage(imgUrl, new ImageLoader2.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String sourceUrl, Bitmap bitmap) {
                        // A null adRequest means the view no longer has a request, so the loaded
                        // result is dropped without touching the views.
                        if (null == getAdRequest(NativeAdView.this) ) {
                            LogUtils.logDebugPlain(StringDecoder.decode(new byte[]{},125), NativeBridge.decodeString(new byte[]{},34));
                            return;
                        }
                        // A successful callback with no bitmap is handled like a failure: the
                        // container gets a background color.
                        if (null == bitmap) {
                            LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{},62), NativeBridge.decodeString(new byte[]{},56));
                            container.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},75)));
                            return;
                        }
                        LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{},12), NativeBridge.decodeString(new byte[]{},211));
                        // The loaded bitmap becomes cachedBitmap, so closeAd recycles it even
                        // though the image view still shows it.
                        cachedBitmap = bitmap;
                        imageView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadFail(String error, String sourceUrl) {
                        // This is the same request check as on success, reached through the other
                        // accessor.
                        if ( null == getRequest(NativeAdView.this) ) {
                            LogUtils.logDebugPlain(StringDecoder.decode(new byte[]{},248), NativeBridge.decodeString(new byte[]{},221));
                            return;
                        }
                        LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{},121), NativeBridge.decodeString(new byte[]{},52) + sourceUrl);
                        container.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},142)));
                    }
                });
            }else{
                // 如果都获取不到 就直接填充颜色
                container.setBackgroundColor(Color.parseColor(NativeBridge.decodeString(new byte[]{},162)));
            }
        }
        LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{},246), NativeBridge.decodeString(new byte[]{},155));
    }


    /**
     * The label changes only in format 16 and only at exactly 4 characters, where a separator is
     * inserted after the first two. Example: "ABCD" becomes "AB" + separator + "CD". Null, empty
     * and other lengths are returned unchanged.
     */
    private String insertSeparator(String buttonText) {
        if (!TextUtils.isEmpty(buttonText)) {
            if (buttonText.length() == 4 && adType == 16) {
                return buttonText.substring(0, 2) + NativeBridge.decodeString(new byte[]{},129) + buttonText.substring(2);
            }
        }
        return buttonText;
    }

    @Override
    public void handleViewEvent(ActivityBridge activity, String name) {
        super.handleViewEvent(activity, name);
        // The delay is taken as milliseconds by postDelayed. Zero or a negative value shows the
        // close button at once.
        int time = getShowDelay(adRequest);
        if (time > 0) {
            // A no-argument Handler binds to the calling thread's Looper, so this method must run
            // on a thread that has one, such as the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getCloseView(NativeAdView.this).setVisibility(View.VISIBLE);
                }
            }, time);
        } else {
            closeView.setVisibility(View.VISIBLE);
        }


        // 创建一个呼吸效果的动画
        View goButton = contentView.findViewById(R.id.xyg);
        // Two animators on the go button each run 1.0 to 0.8 to 1.0 together. The set's 1000 ms
        // duration applies to both, and a repeat count of -1 repeats them without end.
        final AnimatorSet pulseSet = new AnimatorSet();
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(goButton, StringDecoder.decode(new byte[]{},111), 1.0f, 0.8f, 1.0f);
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(goButton, NativeBridge.decodeString(new byte[]{},55), 1.0f, 0.8f, 1.0f);
        firstAnimator.setRepeatCount(-1); // 无限重复
        secondAnimator.setRepeatCount(-1);
        pulseSet.setDuration(1000);
        pulseSet.play(firstAnimator).with(secondAnimator);


        // The set is stored in the inherited animator field before starting, so it can be reached
        // outside this method.
        this.animator = pulseSet;
        // 开始动画
        animator.start();
    }

    /**
     * The static accessors below let the anonymous listeners reach instance fields through
     * NativeAdView.this. Several of them return the same field under different names.
     */
    public static View getContentView(NativeAdView dialogNative) {
        return dialogNative.contentView;
    }

    public static ImageView getCloseView(NativeAdView dialogNative) {
        return dialogNative.closeView;
    }

    @Override
    public void closeAd() {
        super.closeAd();
        if (cachedBitmap!=null&&!cachedBitmap.isRecycled()){
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    /**
     * Applies insertSeparator, so download-state labels follow the same 4-character rule as the
     * initial label.
     */
    public static String formatText(NativeAdView dialogNative, String text) {
        return dialogNative.insertSeparator(text);
    }

    public static NativeAdInfo getStartAdInfo(NativeAdView dialogNative) {
        return dialogNative.adInfo;
    }

    public static NativeAdInfo getFinishedAdInfo(NativeAdView dialogNative) {
        return dialogNative.adInfo;
    }

    public static NativeAdInfo getFailedAdInfo(NativeAdView dialogNative) {
        return dialogNative.adInfo;
    }

    public static NativeAdInfo getAdInfo(NativeAdView dialogNative) {
        return dialogNative.adInfo;
    }

    public static AdRequest getRequest(NativeAdView dialogNative) {
        return dialogNative.adRequest;
    }

    public static AdRequest getAdRequest(NativeAdView dialogNative) {
        return dialogNative.adRequest;
    }

    /**
     * Stores the bitmap as cachedBitmap and returns it unchanged. The previous value is not
     * recycled here.
     */
    public static Bitmap setCachedBitmap(NativeAdView dialogNative, Bitmap bitmap) {
        dialogNative.cachedBitmap = bitmap;
        return bitmap;
    }
}
